/*
 * Sealed set of crop events: CropProgress steps carry the cropped image or mask bitmap as they are
 * produced, while CropResult cases report detection failure, request success, or failure carrying
 * an UploadOutcome.
 */
package lib.module.objectremovermodule.presentation

import android.graphics.Bitmap
import app.galnorio.CroppedImage
import app.upload.model.UploadOutcome

sealed interface CropEvent {
    sealed interface CropProgress : CropEvent {
        data object Started : CropProgress
        data class CropPositionDetected(val croppedImage: CroppedImage) : CropProgress
        data class MaskCreated(val bitmap: Bitmap) : CropProgress
    }

    sealed interface CropResult : CropEvent {
        data object CropPositionDetectFailed : CropResult
        data object RequestSentSuccessfully : CropResult
        data class RequestSentFailed(val error: UploadOutcome) : CropResult
    }
}
