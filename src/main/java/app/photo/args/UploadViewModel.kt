/*
 * Drives a photo upload from one view model: it checks configured request limits, gets a
 * registration token, runs a pre-upload, uploads the file, triggers generation and stores the
 * result, reporting each outcome through caller callbacks. Every network and store step goes
 * through one UploadPathResolver built for the file path. The UploadFileInfo request object is
 * filled in step by step, so later calls see what earlier steps set. A separate loader publishes a
 * list through a state flow, and two suspend helpers query and delete queue records on the IO
 * dispatcher.
 */
package app.photo.args

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.apibackend.data.remote.domain.model.PhotoAnimationerData
import app.ads.RemoteConfigManager
import app.photo.api.UploadFileInfo
import app.photo.api.WeldaRexResponseModel
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.helper.ads.library.core.utils.ConfigKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.example.apibackend.R.string as ErrorResources
import backend.UploadPathResolver
import queue.QueueItem
import queue.QueueStatus
import upload.UploadDao
import app.billing2.BillingClientHolder
import app.upload.model.UploadOutcome
import app.upload.model.UploadRecordBase
import android.net.Uri
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class UploadViewModel : ViewModel() {
    var configKeys: ConfigKeys? = null
    var uploadRequest: PhotoAnimationerData? = null

    /**
     * Holds null until the first load finishes, so collectors can tell "not loaded yet" apart from
     * a loaded or failed list.
     */
    val uploadState = MutableStateFlow<List<PhotoAnimationerData>?>(null)
    /**
     * Runs in viewModelScope, so the load is cancelled with the view model. Only one of the two
     * emits runs, because a Result is either a success or carries an exception.
     */
    fun launchUploadListing(context: Context) = viewModelScope.launch {
        val result = BillingClientHolder(context).connect()
        if (result.isSuccess) {
            uploadState.emit(result.getOrNull())
        }
        if (result.exceptionOrNull() != null) {
            uploadState.emit(emptyList())
        }
    }



    /**
     * Each failure reports through errorCallback and ends the coroutine. successCallback is
     * reached only after generation and the record insert succeed. The returned Job lets the
     * caller cancel the whole chain.
     */
    fun startUploadFlow(
        context: Context,
        filePath: String,
        destUrl: String,
        keys: ApiBackendRemoteKeys?,
        successCallback: (WeldaRexResponseModel) -> Unit,
        errorCallback: (UploadOutcome) -> Unit,
    ): Job {
        return viewModelScope.launch {
            try {
                val fileUri = Uri.parse(filePath)
                val uploadRequestData = UploadFileInfo(false).also {
                    it.destUrl = destUrl
                }
                val uploadPathResolver = UploadPathResolver(context).forPath(fileUri.toString())
                // With null keys, both limit checks are skipped and the flow goes straight to the
                // token.
                if (keys != null) {
                    // The daily limit is only checked when enabled; the request limit is always checked.
                    if (RemoteConfigManager.getBoolean(keys.isDailyRequestEnable)) {
                        // Limits are read from remote config at call time and compared in the task
                        // store for this request's app, before any token or network work.
                        if (uploadPathResolver.taskStore().isDailyLimitReached(
                                uploadRequestData.app,
                                RemoteConfigManager.getLong(keys.dailyRequestCountKey),
                            )
                        ) {
                            errorCallback(UploadOutcome.DailyLimitReached)
                            return@launch
                        }
                    }
                    if (uploadPathResolver.taskStore().isRequestLimitReached(
                            uploadRequestData.app,
                            RemoteConfigManager.getLong(keys.multiRequestCountKey),
                        )
                    ) {
                        errorCallback(UploadOutcome.RequestLimitReached)
                        return@launch
                    }
                }
                // Without a token the flow stops here, before the pre-upload.
                val registrationToken = uploadPathResolver.fetchRegistrationToken()
                    ?: run {
                        errorCallback(UploadOutcome.Error(ErrorResources.api_backend_error_registration_token))
                        return@launch
                    }
                uploadRequestData.registrationToken = registrationToken
                // The pre-upload response supplies the inputId and the upload URL. Both must be
                // set before generate, which receives the filled request object.
                uploadPathResolver.fileCache().preUpload()
                    .onSuccess { preUploadResponse ->
                        uploadRequestData.inputId = preUploadResponse.inputId
                        // The target is the uploaded input when the flag is set, otherwise the destination URL.
                        uploadRequestData.targetId =
                            if (uploadRequestData.flag) uploadRequestData.inputId else uploadRequestData.destUrl
                        uploadRequestData.notificationSender = uploadPathResolver.context().packageName
                        uploadPathResolver.fileCache().upload(
                            uploadPathResolver.targetFile(),
                            preUploadResponse.uploadUrl
                        )
                            .onSuccess {
                                // Tells generate to parse its response as WeldaRexResponseModel,
                                // which the cast before successCallback relies on.
                                val typeMetadataResponse :Type=
                                    TypeToken.get(WeldaRexResponseModel::class.java).type
                                uploadPathResolver.fileCache().generate(
                                    uploadRequestData,
                                    typeMetadataResponse,
                                )
                                    .onSuccess { uploadResult ->
                                        uploadPathResolver.uploadDao()
                                            .insert(
                                                uploadResult.toUploadRecord(
                                                    uploadRequestData.destUrl,
                                                    Uri.fromFile(uploadPathResolver.targetFile()).toString()
                                                )
                                            )
                                        // The record, built from destUrl and the file URI of the
                                        // target file, is inserted before the caller hears of
                                        // success.
                                        successCallback(uploadResult as WeldaRexResponseModel)
                                    }
                                    .onFailure {
                                        errorCallback(UploadOutcome.Error(ErrorResources.api_backend_error_run))
                                    }
                            }
                            .onFailure {
                                errorCallback(UploadOutcome.Error(ErrorResources.api_backend_error_on_upload))
                            }
                    }
                    .onFailure {
                        // Each stage maps to its own error string, so the caller can tell
                        // pre-upload, upload and generate failures apart. The catch below reuses
                        // the generate message for any thrown exception.
                        errorCallback(UploadOutcome.Error(ErrorResources.api_backend_error_on_pre_upload))
                    }
            } catch (exception: Exception) {
                exception.printStackTrace()
                errorCallback(UploadOutcome.Error(ErrorResources.api_backend_error_run))
            }
        }
    }

    /**
     * Removes [item] from the queue through an [UploadDao] on the IO dispatcher.
     *
     * @param context The [Context] of the application.
     * @param item The [QueueItem] to remove.
     */
    suspend fun registerUpload(context: Context, item: QueueItem) = withContext(Dispatchers.IO) {
        // Only outputId selects the row to delete. A new UploadDao is built from the context on
        // every call.
        UploadDao(context).delete(item.outputId)
    }

    /**
     * Looks up in-progress uploads for the given [registrationToken] through an [UploadDao]
     * on the IO dispatcher.
     *
     * @param context The [Context] of the application.
     * @param registrationToken The token used to filter the uploads.
     * @return The result of the [UploadDao] query.
     */
    suspend fun fetchUploadsByToken(
        context: Context,
        registrationToken: String
    ) = withContext(Dispatchers.IO) {
        // Rows for this token in any other status are left out by the status argument.
        UploadDao(context).getUploads(registrationToken, QueueStatus.IN_PROGRESS)
    }
}
