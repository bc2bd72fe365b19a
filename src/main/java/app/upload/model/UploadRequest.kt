/*
 * Carries the fields of an upload request, each mapped by Gson to a snake_case JSON key.
 */
package app.upload.model

import com.google.gson.annotations.SerializedName

/**
 * flag has no annotation, so Gson keys it by its own name.
 */
abstract class UploadRequest(
    @SerializedName("app") val app: String,
    val flag: Boolean
) {
    /**
     * These fields stay null until set after construction.
     */
    @SerializedName("dest_url") var destUrl: String? = null
    @SerializedName("target_id") var targetId: String? = null
    @SerializedName("input_id") var inputId: String? = null
    @SerializedName("mask_id") var maskId: String? = null
    @SerializedName("registration_token") var registrationToken: String? = null
    @SerializedName("notification_sender") var notificationSender: String? = null
}
