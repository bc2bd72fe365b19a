/*
 * Base fragment that, once its view exists, collects the queue entries for the subclass's API key
 * and status and passes each emitted list to getQueue. retryTransaction sends one queue item
 * through a fixed chain: the limit checks, the registration token, pre-upload, file upload and
 * then registration. Each step runs inside the previous step's success handler. Any point where
 * the chain stops reports a RetryResult through the result callback. Only a completed registration
 * stores a local queue entry and calls onSuccess.
 */
package com.example.apibackend

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.example.apibackend.data.local.domain.model.DataQueueModel
import com.google.gson.reflect.TypeToken
import com.helper.ads.library.core.utils.TimeUtils
import com.module.librarybaseui.ui.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import queuestatus.QueueStatus
import remote.RemoteRepository
import task.BackendTask
import task.RetryResult
import task.UploadParams
import transaction.Transaction
import usecase.DataQueueGetUsecase

/**
 * Subclasses give the view binding factory plus the API key and status that pick which queue
 * entries are shown.
 */
abstract class BackendQueueFragment<VB : ViewBinding>(private val inflateFactory: (LayoutInflater) -> VB) :
    BaseFragment<VB>(inflateFactory) {

    abstract fun getResponseStatus(): QueueStatus
    abstract fun getApiKeyName(): String

    @Inject
    lateinit var remoteRepository: RemoteRepository

    @Inject
    lateinit var dataQueueGetUsecase: DataQueueGetUsecase

    @Inject
    lateinit var transaction: Transaction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // collectLatest cancels an unfinished getQueue call when a newer list arrives. The
            // collection runs in the fragment's lifecycleScope, so it stops when that lifecycle is
            // destroyed.
            dataQueueGetUsecase(getApiKeyName(), getResponseStatus()).collectLatest {
                getQueue(it)
            }
        }
    }

    abstract fun getQueue(queue: List<DataQueueModel>)

    /**
     * It is inline and reified so that T's runtime class can be read when building the type for
     * register. The callbacks are crossinline because they are called from inside nested success
     * and failure lambdas.
     */
    suspend inline fun <reified T : BackendTask> retryTransaction(
        queueId: String,
        uploadParams: UploadParams,
        remoteKeys: ApiBackendRemoteKeys?,
        crossinline onSuccess: (T) -> Unit,
        crossinline result: (RetryResult) -> Unit
    ) {
        // Every later lookup of the token, repositories, file and context goes through this
        // per-queue accessor.
        val trypAccess = transaction.forQueue(queueId)

        // Stop early when one of the remotely configured limits applies
        remoteKeys?.let { keys ->
            if (TimeUtils.isEnabled(keys.isDailyRequestEnable)) {
                // The daily limit is checked only when its remote switch is enabled.
                if (trypAccess.queueUsecase().checkPrimaryLimit(
                        uploadParams.appName(), TimeUtils.getLong(keys.dailyRequestCountKey)
                    )
                ) {
                    result(RetryResult.KeyA)
                    // This return leaves retryTransaction itself, which is allowed because let is
                    // inlined.
                    return
                }
            }
            // The multi-request limit has no switch and is checked whenever remoteKeys is
            // non-null. A null remoteKeys skips both checks.
            if (trypAccess.queueUsecase().checkSecondaryLimit(
                    uploadParams.appName(), TimeUtils.getLong(keys.multiRequestCountKey)
                )
            ) {
                result(RetryResult.KeyB)
                return
            }
        }

        // Without a registration token, the elvis branch reports the token error and nothing is
        // uploaded.
        trypAccess.registrationToken()?.let { token ->
            uploadParams.pushToken(token)
            val remote = trypAccess.remoteRepository()
            val uploadResult = remote.preUpload()

            uploadResult.onSuccess {
                uploadParams.uploadUrl(it.uploadUrl())

                val packageName = trypAccess
                    .context().packageName
                uploadParams.packageName(packageName)

                val file = trypAccess.file()
                val uploadInput = trypAccess.remoteRepository().upload(file, it.pathFolder())

                uploadInput.onSuccess {
                    // Passes the class of T as a java.lang.reflect.Type, so register gets no
                    // generic arguments of T.
                    val requestType = TypeToken.get(T::class.java).type

                    val register = trypAccess.remoteRepository().register(uploadParams, requestType)
                    register.onSuccess {
                        // The stored entry is tied to the upload id and records the queued file as
                        // a file-scheme URI string before onSuccess runs.
                        trypAccess.localRepository()
                            .insert(
                                it.toQueueModel(uploadParams.uploadId(), Uri.fromFile(trypAccess.file()).toString())
                            )

                        onSuccess(it)
                    }
                    register.onFailure {
                        result(RetryResult.Error(R.string.api_backend_error_run))
                    }
                }
                uploadInput.onFailure {
                    result(RetryResult.Error(R.string.api_backend_error_on_upload))
                }
            }
            uploadResult.onFailure {
                result(RetryResult.Error(R.string.api_backend_error_on_pre_upload))
            }
        } ?: run { result(RetryResult.Error(R.string.api_backend_error_registration_token)) }
    }
}
