/*
 * Maps a face swap upload result from JSON into nullable fields, tagging the record with the
 * FACE_SWAP type value.
 */
package app.selvadex

import app.upload.model.UploadRecordBase
import fcm.FcmType as ProcessType
import com.google.gson.annotations.SerializedName

data class GalbeRioResponseModel(
    @SerializedName("dest_url")
    val destinationUrl: String? = null,
    @SerializedName("watermark")
    val watermark: Boolean? = null,
): UploadRecordBase(ProcessType.FACE_SWAP.value)
