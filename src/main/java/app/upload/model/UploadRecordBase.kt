/*
 * Holds upload fields that Gson reads from JSON under snake_case keys, and turns them into a queue
 * item marked in progress.
 */
package app.upload.model

import com.google.gson.annotations.SerializedName
import queue.QueueItem
import queue.QueueStatus

abstract class UploadRecordBase (
    @SerializedName("app")
    private val app: String = "",

    @SerializedName("input_id")
    private val inputId: String? = null,

    @SerializedName("output_id")
    private val outputId: String = "",

    @SerializedName("notification_sender")
    private val notificationSender: String = "",

    @SerializedName("registration_token")
    private val registrationToken: String = ""
) {

    /**
     * The parameter app shadows the field, so this.app passes the JSON value and the bare app
     * passes the caller's value; outputId and sourceUri go in alongside them.
     */
    fun toUploadRecord(app: String?, sourceUri: String): QueueItem {
        return QueueItem(
            outputId,
            QueueStatus.IN_PROGRESS,
            this.app,
            sourceUri,
            app,
            )
    }
}
