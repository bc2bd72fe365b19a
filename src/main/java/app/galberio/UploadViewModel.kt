/*
 * Drives a file upload through remote checks and saves the result, and also loads or updates
 * queued results for the screen. uploadFile runs one coroutine that resolves an uploader for the
 * path, checks request limits and attaches a registration token. It then pre-uploads to get an
 * input id and upload URL, uploads the file, requests generation and saves a record through the
 * uploader's DAO. Any failed step reports an UploadOutcome to errorCallback and ends the
 * coroutine, and successCallback runs only after the record is inserted. loadResults publishes
 * fetched records into state, while registerUpload and fetchStatus make their database and worker
 * calls on the IO dispatcher.
 */
package app.galberio

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.selvadex.GalbeRioRequestModel
import app.selvadex.GalbeRioResponseModel
import app.ads.RemoteConfigManager
import com.example.apibackend.R.string as ErrorResources
import backend.UploadPathResolver
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.upload.model.UploadOutcome
import app.upload.model.UploadRecordBase
import queue.QueueItem
import queue.QueueStatus
import repository.ResultRepository
import lib.module.galberio.domain.model.GalbeRioDataModel as UploadRequestItem
import lib.module.galberio.domain.model.GalbeRioDataModel as UploadRequestRecord
import upload.UploadDao
import storage.UploadWorker

internal class UploadViewModel : ViewModel() {

    /**
     * Null until loadResults finishes, then the fetched list, or an empty list when the fetch
     * failed.
     */
    val state = MutableStateFlow<List<UploadRequestRecord>?>(null)

    var request: UploadRequestItem? = null

    fun uploadFile(
        context: Context,
        filePath: String,
        destUrl: String,
        destType: String,
        remoteKeys: ApiBackendRemoteKeys?,
        successCallback: (UploadRecordBase) -> Unit,
        errorCallback: (UploadOutcome) -> Unit
    ) = viewModelScope.launch {
        try {
            val fileUri = Uri.parse(filePath)

            val request = GalbeRioRequestModel(watermark = false)
                .also {
                    it.destUrl = destUrl
                }

            val uploader = UploadPathResolver(context)
                .forPath(fileUri.toString())

            // Request limits are only enforced when remote keys are provided.
            remoteKeys?.let {
                // The daily cap is checked only when its remote flag is on, while the
                // multi-request cap below is checked whenever remoteKeys is present.
                if (RemoteConfigManager.getBoolean(it.isDailyRequestEnable)) {
                    val store = uploader.taskStore()

                    val isLimitExceeded = store.isDailyLimitReached(
                        request.app,
                        RemoteConfigManager.getLong(it.dailyRequestCountKey)
                    )
                    if (isLimitExceeded) {
                        errorCallback.invoke(UploadOutcome.DailyLimitReached)
                        return@launch
                    }
                }

                uploader
                    .taskStore()
                    .isRequestLimitReached(
                        app = request.app,
                        limit = RemoteConfigManager.getLong(it.multiRequestCountKey)
                    )
                    .takeIf { limited -> limited }?.let {
                        // Reached only when the limit is hit, because takeIf gives null otherwise;
                        // return@launch ends the whole upload, not just this lambda.
                        errorCallback.invoke(UploadOutcome.RequestLimitReached)
                        return@launch
                    }
            }

            val token = uploader.fetchRegistrationToken()
            if (token == null) {
                errorCallback.invoke(UploadOutcome.Error(ErrorResources.api_backend_error_registration_token))
                return@launch
            }
            request.registrationToken = token

            val registerResult = uploader.fileCache().preUpload()
            if (registerResult.isFailure) {
                errorCallback.invoke(UploadOutcome.Error(ErrorResources.api_backend_error_on_pre_upload))
                return@launch
            }

            // getOrThrow cannot throw here because a failure already returned above; the model
            // supplies the input id and the URL the file is uploaded to.
            val registerModel = registerResult.getOrThrow()
            request.inputId = registerModel.inputId

            // For example, with flag true the target is the new input id, and with flag false it
            // is the destination URL.
            request.targetId =
                if (request.flag) request.inputId else request.destUrl

            request.notificationSender = uploader.context().packageName

            val file = uploader.targetFile()
            val uploadResponse = uploader.fileCache().upload(file, registerModel.uploadUrl)
            if (uploadResponse.isFailure) {
                errorCallback.invoke(UploadOutcome.Error(ErrorResources.api_backend_error_on_upload))
                return@launch
            }

            val type = TypeToken
                .get(GalbeRioResponseModel::class.java)
                .type

            val response = uploader.fileCache().generate(request, type)

            if (response.isFailure) {
                errorCallback.invoke(UploadOutcome.Error(ErrorResources.api_backend_error_run))
                return@launch
            }

            val requestModel = response.getOrThrow()

            val store = uploader.uploadDao()

            val record = requestModel.toUploadRecord(
                request.destUrl,
                Uri.fromFile(uploader.targetFile()).toString()
            )

            store.insert(record)

            successCallback.invoke(requestModel)

        } catch (e: CancellationException) {
            // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
            // reported as an upload error by the catch below.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            errorCallback.invoke(UploadOutcome.Error(ErrorResources.api_backend_error_run))
        }
    }


    fun loadResults(context: Context, projectId: String): Job = viewModelScope.launch {
        ResultRepository.fetchResults(context, projectId).also {
            if (it.isSuccess) state.emit(it.getOrNull())

            // A failed fetch publishes an empty list, which differs from the initial null.
            if (it.exceptionOrNull() != null) {
                state.emit(emptyList())
            }
        }
    }

    suspend fun registerUpload(
        context: Context,
        id: String,
    ) = withContext(Dispatchers.IO) {
        val uploadDao = UploadDao(context)
        // Marks the item IN_PROGRESS; the call runs on the IO dispatcher, and its return value
        // becomes this function's result.
        uploadDao.updateStatus(id, QueueStatus.IN_PROGRESS)
    }

    suspend fun fetchStatus(
        context: Context,
        queueItem: QueueItem,
    ) = withContext(Dispatchers.IO) {

        val worker = UploadWorker(context)

        // The status is looked up by the item's outputId.
        worker.getStatus(queueItem.outputId)
    }
}
