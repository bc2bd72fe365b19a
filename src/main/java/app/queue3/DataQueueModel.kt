/*
 * Holds one queue entry and tells a RecyclerView differ how to compare entries: items match when
 * outputId is equal, and contents match when the data-class hash over all eight properties is
 * equal.
 */
package app.queue3

import androidx.recyclerview.widget.DiffUtil
import java.util.Calendar
import java.util.Date

/**
 * dateRequest defaults to the moment the instance is built, so it takes part in the content hash.
 */
data class DataQueueModel(
    val outputId: String,
    val status: QueueStatus,
    val app: String,
    val sourceUri: String,
    val destUrl: String? = null,
    val folderPath: String? = null,
    val dateRequest: Date = Calendar.getInstance().time,
    val dateResponse: Date? = null
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataQueueModel>() {
            override fun areItemsTheSame(oldItem: DataQueueModel, newItem: DataQueueModel): Boolean {
                return oldItem.outputId == newItem.outputId
            }

            override fun areContentsTheSame(oldItem: DataQueueModel, newItem: DataQueueModel): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }
}
