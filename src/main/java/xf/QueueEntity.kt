package xf

import queue.QueueStatus
import java.util.Date

/**
 * One row of data_Queue_table (see DataQueueDatabase_Impl for the schema).
 */
data class QueueEntity(
    val outputId: String,
    val status: QueueStatus,
    val app: String,
    val sourceUri: String,
    val destUrl: String?,
    val folderPath: String?,
    val dateRequest: Date,
    val dateResponse: Date?,
)
