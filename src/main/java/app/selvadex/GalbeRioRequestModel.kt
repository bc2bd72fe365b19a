/*
 * Describes the JSON body of a face swap upload request: Gson maps each property to its snake_case
 * key, and every field except watermark has a default value.
 */
package app.selvadex

import app.upload.model.UploadRequest
import fcm.FcmType as ProcessType
import com.google.gson.annotations.SerializedName

/**
 * Only watermark must be given, and the parent UploadRequest is always built with the FACE_SWAP
 * type value and false.
 */
data class GalbeRioRequestModel(
    @SerializedName("watermark")
    val watermark: Boolean,
    @SerializedName("processors")
    val processors: List<String> = listOf("face_swapper", "face_enhancer", "frame_enhancer"),
    @SerializedName("output_file_name")
    val outputFileName: String = "face_swap_photo.jpg",
    @SerializedName("face_enhancer_model")
    val faceEnhancerModel: String? = "gfpgan_1.4",
    @SerializedName("face_enhancer_blend")
    val faceEnhancerBlend: Int = 80,
    @SerializedName("frame_enhancer_model")
    val frameEnhancerModel: String? = "real_esrgan_x2",
    @SerializedName("frame_enhancer_blend")
    val frameEnhancerBlend: Int = 80,
    @SerializedName("face_swapper_model")
    val faceSwapperModel: String = "hyperswap_1c_256"
) : UploadRequest(ProcessType.FACE_SWAP.value, false)
