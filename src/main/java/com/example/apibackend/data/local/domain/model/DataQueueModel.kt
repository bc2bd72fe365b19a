/*
 * Immutable record of one queue entry, with a single shared DiffUtil callback for list adapters.
 */
package com.example.apibackend.data.local.domain.model

import androidx.recyclerview.widget.DiffUtil
import queue.QueueStatus
import java.util.Calendar
import java.util.Date

data class DataQueueModel(
    val outputId: String,
    val status: QueueStatus,
    val app: String,
    val sourceUri: String,
    val destUrl: String? = null,
    val folderPath: String? = null,
    val dateRequest: Date = Calendar.getInstance().time,
    val dateResponse: Date? = null,
) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DataQueueModel>() {
            override fun areItemsTheSame(oldItem: DataQueueModel, newItem: DataQueueModel): Boolean {
                // A data class's hashCode covers every constructor property, so this compares all
                // of them, not a single key.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(
                oldItem: DataQueueModel,
                newItem: DataQueueModel
            ): Boolean {
                // Contents count as unchanged whenever outputId matches, whatever the other fields
                // hold.
                return oldItem.outputId == newItem.outputId
            }
        }

        fun getDiffCallback(): DiffUtil.ItemCallback<DataQueueModel> {
            return DIFF_CALLBACK
        }
    }
}
