/*
 * Holds the state and actions for an animation screen: it loads the animation list into a state
 * flow, edits saved queue entries on the IO dispatcher, and uploads a file for processing.
 * uploadFile runs one chain of steps: limit checks from remote config, a registration token, a
 * pre-upload, the file upload, a run request, and finally saving a queue entry. Each step starts
 * only after the one before it succeeds. Results and errors go back through the caller's
 * callbacks, not through the state flow, and each failed step reports its own error message.
 */
package com.example.photoanimatemodule.presentation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.apibackend.R
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.example.apibackend.data.local.domain.model.DataQueueModel
import com.example.apibackend.data.remote.domain.model.PhotoAnimationerData
import com.google.gson.reflect.TypeToken
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.RemoteConfigHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import queue.AddQueueUsecase
import queue.DeleteQueueUsecase
import remote.GetPhotoAnimationerListUseCase
import request.RunRequest
import request.RunResponse
import result.RunError
import result.RunResult
import status.QueueStatus
import transaction.Transaction

class WeldaRexViewModel (
    private val context: Context,
    internal val transaction: Transaction,
    private val getPhotoAnimationerListUC: GetPhotoAnimationerListUseCase,
    private val deleteUsecase: DeleteQueueUsecase,
    private val addQueueAddUsecase: AddQueueUsecase
) : ViewModel() {

    /**
     * Null means the list has not been fetched yet, an empty list means the fetch failed, and
     * anything else is the fetched list.
     */
    val photoAnimationerListState = MutableStateFlow<List<PhotoAnimationerData>?>(null)
    var configKeys: ConfigKeys ?= null
    var itemUrl: PhotoAnimationerData ?= null




    /**
     * The first also block emits the value only on success, and the second emits an empty list
     * only on failure, so each fetch emits exactly once.
     */
    fun fetchList() = viewModelScope.launch {
        getPhotoAnimationerListUC.fetch().also {
            if (it.isSuccess){
                photoAnimationerListState.emit(it.getOrNull())
            }

        }.also {
            it.exceptionOrNull()?.also {
                photoAnimationerListState.emit(emptyList())
            }


        }

    }

    /** Xóa 1 DataQueueModel trong danh sách */
    suspend fun deleteQueueItem(queueItem: DataQueueModel?){
        withContext(Dispatchers.IO) {
            // The caller must pass a non-null item, because a null one throws before delete is
            // called.
            deleteUsecase.delete(queueItem!!.queueId())
        }
    }

    /** Chuyển 1 DataQueueModel sang trạng thái IN_PROGRESS */
    suspend fun editToInProgress(queueId: String): DataQueueModel = withContext(Dispatchers.IO) {
         // Returns the model that updateStatus gives back, so callers get the entry with its new
         // status.
         addQueueAddUsecase.updateStatus(queueId,
            QueueStatus.IN_PROGRESS
        )
    }

    fun uploadFile(
        filePath: String,
        destUrl: String,
        keys: ApiBackendRemoteKeys?,
        successCallback: (RunResult) -> Unit,
        errorCallback: (RunError) -> Unit,
    ) = viewModelScope.launch {
        try {
            val inputUri = Uri.parse(filePath)
            val taskOnBody = RunRequest(false)
            taskOnBody.setToolUrl(destUrl)




            // Every later step, including limit checks, token, repository, file and queue, goes
            // through this handler built from the input string.
            val handler = transaction.forInput(inputUri.toString())
            // Limit checks run only when keys are given. The conditional limit is checked only if
            // the remote condition flag is true, and the plain limit is checked whenever keys are
            // present. Each failed check reports its error and ends the coroutine.
            keys?.also { remoteKeys ->
                RemoteConfigHelper.getBoolean(remoteKeys.conditionKey()).also { conditionEnabled ->
                    if (conditionEnabled) {
                        if (handler.limitChecker().isOverConditionalLimit(
                                taskOnBody.getToolUrl(),
                                RemoteConfigHelper.getLong(remoteKeys.conditionalLimitKey())
                            )
                        ) {
                            errorCallback.invoke(RunError.ConditionalLimitReached)
                            return@launch
                        }
                    }
                    if (handler.limitChecker().isOverLimit(
                            taskOnBody.getToolUrl(),
                            RemoteConfigHelper.getLong(remoteKeys.limitKey())
                        )
                    ) {
                        errorCallback.invoke(RunError.LimitReached)
                        return@launch
                    }
                }

            }
            // Without a token nothing is uploaded, and the coroutine stops after reporting the
            // failure.
            val token = handler.registrationToken() ?: run {
                errorCallback.invoke(RunError.Failure(R.string.api_backend_error_registration_token))
                return@launch
            }
            taskOnBody.setToken(token)
            // The pre-upload supplies both the upload id stored in the request and the URL that
            // the file is sent to.
            handler.repository().preUpload()
                .onSuccess { preModel ->
                    taskOnBody.setUploadId(preModel.uploadId())
                    taskOnBody.setPackageName(handler.context().packageName)
                    // push data and file, start run
                    handler.repository().upload(handler.file(), preModel.uploadUrl())
                        .onSuccess {
                            // The run call uses this type to parse its response as RunResponse.
                            val type = TypeToken.get(RunResponse::class.java).type

                            handler.repository().run(taskOnBody, type)
                                .onSuccess {
                                    // The queue entry is saved with the request id and the file
                                    // URI before the success callback runs.
                                    handler.addQueueUsecase().add(
                                        it.toQueueModel(
                                            taskOnBody.getId(), Uri.fromFile(
                                                handler.file()
                                            ).toString()
                                        )
                                    )
                                    successCallback.invoke(it)
                                }.onFailure {
                                    errorCallback.invoke(RunError.Failure(R.string.api_backend_error_run))
                                }
                        }.onFailure {
                            errorCallback.invoke(RunError.Failure(R.string.api_backend_error_on_upload))
                        }
                }.onFailure {

                    errorCallback.invoke(RunError.Failure(R.string.api_backend_error_on_pre_upload))
                }
        }catch (ex:java.lang.Exception){
            // Cancellation is rethrown so that cancelling the coroutine is not reported to the
            // caller as a run failure.
            if (ex is CancellationException) throw ex
            ex.printStackTrace()
            // Any other exception, at any step, is reported with the same message as a failed run.
            errorCallback.invoke(RunError.Failure(R.string.api_backend_error_run))
        }


    }



}
