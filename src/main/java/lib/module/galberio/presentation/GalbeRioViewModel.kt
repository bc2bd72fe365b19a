/*
 * Keeps a project list as observable state and runs a multi-step file upload that reports its
 * outcome through callbacks. fetchList loads the list through GalbeRioRepository and publishes
 * either the loaded list or, on failure, an empty list. uploadFile runs these steps in order:
 * optional key checks, token fetch, prepare, upload to a signed URL, send the request, insert a
 * queue record, then call successCallback. A failure at any step stops the chain and passes a
 * step-specific UploadEvent to errorCallback. Both launchers run in viewModelScope, so their work
 * is cancelled when the ViewModel is cleared.
 */
package lib.module.galberio.presentation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.apibackend.R
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.example.apibackend.data.local.domain.model.DataQueueModel
import com.google.gson.reflect.TypeToken
import com.helper.ads.library.core.utils.KeyUtils
import e2.UploadTransaction
import k2.QueueStatus
import kc.UploadInfo
import kc.UploadRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import lc.GalbeRioRepository
import lib.module.galberio.domain.model.GalbeRioDataModel
import m2.AddQueueUseCase
import m2.DeleteUseCase
import t2.UploadEvent

class GalbeRioViewModel(
    private val context: Context,
    private val transaction: UploadTransaction,
    private val deleteUsecase: DeleteUseCase,
    private val addQueueAddUsecase: AddQueueUseCase,
) : ViewModel() {

    /**
     * This is a plain mutable field, not part of galbeRioListState, so setting it emits nothing to
     * observers.
     */
    var itemUrl: GalbeRioDataModel? = null
    /**
     * A null value means nothing has loaded yet, and an empty list means the last fetch failed.
     */
    val galbeRioListState: MutableStateFlow<List<GalbeRioDataModel>?> = MutableStateFlow(null)


    /**
     * Switches to the IO dispatcher so callers on the main thread are not blocked, and deletes by
     * the queue's id.
     */
    suspend fun deleteQueueItem(queue: DataQueueModel): Unit = withContext(Dispatchers.IO) {
        deleteUsecase.delete(queue.id)
    }

    /**
     * Records the uri with status IN_PROGRESS through addQueue on the IO dispatcher and returns
     * whatever addQueue returns.
     */
    suspend fun editToInProgress(uri: String) = withContext(Dispatchers.IO) {
        addQueueAddUsecase.addQueue(uri, QueueStatus.IN_PROGRESS)
    }

    fun fetchList(projectId: String): Job {
        return viewModelScope.launch {

            val result = GalbeRioRepository.fetch(context, projectId)

            when {
                // A Result is either success or failure, so exactly one of these two checks emits.
                result.isSuccess -> galbeRioListState.emit(result.getOrNull())
            }

            when {
                // A failure emits an empty list, which moves observers out of the null "not
                // loaded" state.
                result.exceptionOrNull() != null -> galbeRioListState.emit(emptyList())
            }
        }
    }


    /**
     * Returns the Job so the caller can cancel the upload. Both callbacks run inside
     * viewModelScope, on its main dispatcher.
     */
    fun uploadFile(
        filePath: String,
        destUrl: String,
        destType: String,
        keys: ApiBackendRemoteKeys?, successCallback: (data: Any?) -> Unit,
        errorCallback: (error: Any?) -> Unit
    ): Job {
        return viewModelScope.launch {
            try {

                val uri = Uri.parse(filePath)
                val uploadRequest = UploadRequest(false)
                uploadRequest.destType = destType
                uploadRequest.destUrl = destUrl

                // This local shadows the constructor field, so every later step uses the
                // transaction bound to this uri.
                val transaction = transaction.forUri(uri.toString())

                with(keys) {
                    when {
                        keys != null -> {
                            // The outdated check runs only when enabledKey is valid, while the
                            // stale check below runs whenever keys is non-null.
                            if (KeyUtils.valid(keys.enabledKey)) {
                                with(transaction.remoteKeys()) {
                                    val value = KeyUtils.millis(keys.outdatedKey)
                                    if (isOutdated(uploadRequest.key, value)) {
                                        errorCallback(UploadEvent.Outdated)
                                        // return@launch ends the coroutine, so no later step runs
                                        // and no second callback fires.
                                        return@launch
                                    }
                                }
                            }

                            with(transaction.remoteKeys()) {
                                val value = KeyUtils.millis(keys.staleKey)
                                if (isStale(uploadRequest.key, value)) {
                                    errorCallback(UploadEvent.Stale)
                                    return@launch
                                }
                            }
                        }
                    }
                }

                // A missing token aborts the upload before any network step starts.
                val registrationToken = transaction.fetchToken() ?: run {
                    errorCallback(UploadEvent.Error(R.string.api_backend_error_registration_token))

                    return@launch
                }
                uploadRequest.token = registrationToken
                val prepareResult = transaction.uploadApi().prepare()


                // Because each stage's Result is either success or failure, each path through
                // these checks reaches exactly one callback.
                when {
                    prepareResult.isSuccess -> {
                        val prepared = prepareResult.getOrThrow()

                        // The key from prepare replaces the request's earlier key before
                        // sendRequest uses it.
                        uploadRequest.key = prepared.key

                        val packageName = transaction.context().packageName
                        uploadRequest.packageName = packageName
                        val uploadResult =
                            transaction.uploadApi().upload(transaction.file(), prepared.signedUrl)

                        when {
                            uploadResult.isSuccess -> {
                                // TypeToken supplies the reflective Type that sendRequest needs to
                                // deserialize the response as UploadInfo.
                                val type = TypeToken.get(UploadInfo::class.java).type
                                val runResult =
                                    transaction.uploadApi().sendRequest(uploadRequest, type)
                                when {
                                    runResult.isSuccess -> {
                                        val data = runResult.getOrThrow()
                                        val queue = data.toQueueModel(
                                            uploadRequest.token,
                                            Uri.fromFile(transaction.file()).toString()
                                        )
                                        // The insert happens before successCallback, so if the
                                        // insert throws, the catch reports an upload error and
                                        // success is never signalled.
                                        transaction.addQueue().insert(queue)

                                        successCallback(data)
                                    }
                                }

                                when {
                                    runResult.exceptionOrNull() != null -> {
                                        errorCallback(UploadEvent.Error(R.string.api_backend_error_run))
                                    }
                                }
                            }
                        }

                        when {
                            uploadResult.exceptionOrNull() != null -> {
                                errorCallback(UploadEvent.Error(R.string.api_backend_error_on_upload))
                            }
                        }
                    }
                }

                when {
                    prepareResult.exceptionOrNull() != null -> {
                        errorCallback(UploadEvent.Error(R.string.api_backend_error_on_pre_upload))
                    }
                }

            } catch (ex: Exception) {
                // Cancellation is rethrown so that cancelling the Job is not reported as an upload
                // error.
                if (ex is CancellationException) throw ex
                ex.printStackTrace()
                errorCallback(UploadEvent.Error(R.string.api_backend_error_on_upload))
            }
        }
    }
}
