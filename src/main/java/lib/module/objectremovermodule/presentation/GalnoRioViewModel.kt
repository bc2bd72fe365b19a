/*
 * Runs object removal for a full image and a cropped part of it. It finds where the crop sits in
 * the full image and draws the crop onto an empty bitmap of the full image's size to build a mask.
 * It then uploads the original and the mask and submits the removal request. removeObject sends
 * progress through the shared RemoverChannel in the order Started, CropPositionDetected,
 * MaskCreated, then one CropResult. It waits for runRemoval, which checks limits, fetches a token,
 * pre-uploads and uploads both files in parallel and reports through callbacks.
 */
package lib.module.objectremovermodule.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.RemoteConfigManager
import mask.MaskDetector
import app.galnorio.CroppedImage
import channel.RemoverChannel
import com.example.apibackend.R.string as ErrorResources
import upload.UploadHelper
import app.upload.model.UploadRecordBase as ApiResponse
import app.upload.model.UploadOutcome
import removal.RemoveObjectResponse
import app.upload.model.UploadRequest
import fcm.FcmType
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalnoRioViewModel : ViewModel() {

    /**
     * Single event channel for all removeObject calls on this view model; observers read every
     * progress and result event from it.
     */
    val remover = RemoverChannel()

    fun removeObject(
        context: Context,
        bmp: Bitmap,
        croppedBitmap: Bitmap
    ) = viewModelScope.launch {

        remover.send(CropEvent.CropProgress.Started)
        val detector = MaskDetector()

        val croppedImageCoordinate = detector.detectCropPosition(
            smallerImage = croppedBitmap,
            biggerImage = bmp
        )

        // A null position means the crop was not found, so only CropPositionDetectFailed is sent
        // and no mask or upload work happens.
        if (croppedImageCoordinate == null) {
            remover.send(CropEvent.CropResult.CropPositionDetectFailed)
            return@launch
        }
        remover.send(
            CropEvent.CropProgress.CropPositionDetected(
                croppedImage = CroppedImage(
                    croppedImageCoordinate.x,
                    croppedImageCoordinate.y,
                    croppedBitmap
                )
            )
        )
        val originalImage = bmp
        // For a 1000x800 base and a 100x100 crop found at (200,150), the result is 1000x800 with
        // crop pixels at x 200 to 300 and y 150 to 250, and the rest empty.
        val mask = overlayBitmaps(
            baseBitmap = originalImage,
            overlayBitmap = croppedBitmap,
            left = croppedImageCoordinate.x.toFloat(),
            top = croppedImageCoordinate.y.toFloat()
        )
        // From here the bitmap inside the CroppedImage sent above is recycled, so receivers must
        // not draw it after this point.
        croppedBitmap.recycle()
        val maskDetector = MaskDetector()
        // createMask reads the overlay first, and only then does also recycle it.
        val maskedImage = maskDetector.createMask(mask).also {
            mask.recycle()
        }
        remover.send(
            CropEvent.CropProgress.MaskCreated(
                bitmap = maskedImage
            )
        )
        val originalBitmap = originalImage
        val maskBitmap = maskedImage
        // Passing null config skips the daily and multi-request limit checks. join() makes this
        // coroutine wait until the upload job ends before the mask is recycled.
        runRemoval(
            context = context,
            originalBitmap = originalBitmap,
            maskBitmap = maskBitmap,
            commonRemoteConfig = null,
            successCallback = { result: RemoveObjectResponse ->
                remover.send(CropEvent.CropResult.RequestSentSuccessfully) },
            errorCallback = { outcome ->
                remover.send(CropEvent.CropResult.RequestSentFailed(outcome))
            }
        ).join()
        // The same bitmap was sent in MaskCreated, so receivers must be done with it once a
        // CropResult arrives.
        maskBitmap.recycle()
    }

    fun overlayBitmaps(
        baseBitmap: Bitmap,
        overlayBitmap: Bitmap,
        left: Float,
        top: Float
    ): Bitmap {
        // Create an empty bitmap with the base bitmap's size and config
        val resultBitmap = Bitmap.createBitmap(baseBitmap.width, baseBitmap.height, baseBitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)

        // Draw the overlay image at the specified position (top-left corner)
        canvas.drawBitmap(overlayBitmap, left, top, null)

        return resultBitmap
    }

    /**
     * Launches the upload flow and returns its Job. On each failure path errorCallback is called
     * once, then the coroutine returns. The response type is always RemoveObjectResponse, so T
     * must match it.
     */
    fun <T : ApiResponse> runRemoval(
        context: Context,
        originalBitmap: Bitmap,
        maskBitmap: Bitmap,
        commonRemoteConfig: ApiBackendRemoteKeys?,
        successCallback: (T) -> Unit,
        errorCallback: (UploadOutcome) -> Unit
    ) = viewModelScope.launch {
        try {
            val uploadRequest = object : UploadRequest(FcmType.OBJECT_REMOVER.value, false) {}
            val uploadHelper = UploadHelper(context).withImages(
                originalBitmap,
                maskBitmap
            )
            commonRemoteConfig?.let {
                val taskStore = uploadHelper.taskStore
                // The daily limit applies only when its remote flag is on. The multi-request limit
                // is checked whenever a config is given.
                val limitUp = RemoteConfigManager.getBoolean(it.isDailyRequestEnable)
                if (limitUp) {
                    val dailyLimit = RemoteConfigManager.getLong(commonRemoteConfig.dailyRequestCountKey)
                    val limitReached = taskStore.checkDailyLimit(uploadRequest.app, dailyLimit)
                    if (limitReached) {
                        errorCallback(UploadOutcome.DailyLimitReached)
                        return@launch
                    }
                }
                val requestLimit = RemoteConfigManager.getLong(commonRemoteConfig.multiRequestCountKey)
                val multiRequestLimitReached = taskStore.checkMultiRequestLimit(uploadRequest.app, requestLimit)
                if (multiRequestLimitReached) {
                    errorCallback(UploadOutcome.RequestLimitReached)
                    return@launch
                }
            }
            val registrationToken = uploadHelper.fetchRegistrationToken()
            if (registrationToken == null) {
                errorCallback(
                    UploadOutcome.Error(ErrorResources.api_backend_error_registration_token)
                )
                return@launch
            }
            uploadRequest.registrationToken = registrationToken
            uploadRequest.notificationSender = uploadHelper.context.packageName
            // Two pre-upload slots are requested in parallel on IO. awaitAll keeps their order, so
            // index 0 serves the original image and index 1 the mask.
            val preUploadState = withContext(Dispatchers.IO) {
                awaitAll(
                    async { uploadHelper.fileCache.requestPreUpload() },
                    async { uploadHelper.fileCache.requestPreUpload() },
                )
            }

            // A failed Result and a success with a null value both abort here, which is why the !!
            // reads below cannot hit a null.
            if (preUploadState.any { it.getOrNull() == null }) {
                errorCallback(
                    UploadOutcome.Error(ErrorResources.api_backend_error_on_pre_upload)
                )
                return@launch
            }
            uploadRequest.inputId = preUploadState[0].getOrNull()!!.inputId
            uploadRequest.maskId = preUploadState[1].getOrNull()!!.inputId
            // Sends the image file and the mask file in parallel to the URLs handed out by their
            // matching pre-upload slots.
            val uploadState = withContext(Dispatchers.IO) {
                awaitAll(
                    async {
                        uploadHelper.fileCache.upload(
                            uploadHelper.imageFile,
                            preUploadState[0].getOrNull()!!.url
                        )
                    },
                    async {
                        uploadHelper.fileCache.upload(
                            uploadHelper.maskFile,
                            preUploadState[1].getOrNull()!!.url
                        )
                    },
                )
            }
            if (uploadState.any { it.getOrNull() == null }) {
                errorCallback(
                    UploadOutcome.Error(ErrorResources.api_backend_error_on_upload)
                )
                return@launch
            }

            val response = TypeToken.get(RemoveObjectResponse::class.java).type
            val responseData: Result<T> =
                uploadHelper.fileCache.requestUpload(uploadRequest, response)
            // A Result is either a success or a failure, so exactly one of successCallback or
            // errorCallback runs here.
            responseData.onSuccess {
                successCallback(it)
            }
            responseData.exceptionOrNull()?.let {
                errorCallback(
                    UploadOutcome.Error(ErrorResources.api_backend_error_run)
                )

            }
        } catch (e: Exception) {
            // An exception thrown by any step above, including one from a callback, is reported as
            // the generic run error.
            e.printStackTrace()
            errorCallback(
                UploadOutcome.Error(ErrorResources.api_backend_error_run)
            )
        }

    }

}
