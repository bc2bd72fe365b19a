/*
 * Gson model for an upload response with a nullable destination URL and a nullable watermark flag.
 */
package app.photo.api

import app.upload.model.UploadRecordBase
import com.google.gson.annotations.SerializedName

data class WeldaRexResponseModel(
    @SerializedName("dest_url")
    val destinationUrl: String? = null,
    @SerializedName("watermark")
    val watermark: Boolean? = null,
) : UploadRecordBase()
