/*
 * Holds an upload reply parsed by Gson; every field defaults to null, so a key absent from the
 * JSON reads as null.
 */
package app.upload.model

import com.google.gson.annotations.SerializedName

class UploadResponse (
    @SerializedName("download_url") val  downloadUrl: String? =null,
    @SerializedName("result") val  result: String?=null,
    @SerializedName("notification_sender") val notificationSender: String? =null,
    @SerializedName("app") val app: String? = null,
    @SerializedName("output_id") val outputId: String? = null,
    @SerializedName("category") val category: String? = null
    )
