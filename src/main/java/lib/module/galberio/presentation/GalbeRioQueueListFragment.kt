/*
 * Shows the queue items that have one status, taken from a navigation argument, and lets the user
 * remove, retry or preview each one. The adapter sends its events to queueCallback. onRemove
 * deletes the stored record on the IO dispatcher. onAction runs an upload chain: limit checks,
 * registration token, pre-upload, file upload, generate, then saving the record. It stops with an
 * error dialog at the first step that fails. onPreview opens the result screen for completed
 * items. After success, onFinish restarts the main activity and closes the current one.
 */
package lib.module.galberio.presentation

import lib.module.galberio.presentation.adapter.GalbeRioQueueAdapter as QueueListAdapter
import com.example.photoanimatemodule.presentation.adapter.QueueCallback as QueueItemCallback
import android.net.Uri
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.selvadex.GalbeRioRequestModel
import app.selvadex.GalbeRioResponseModel
import lib.module.galberio.databinding.GalbeRioModuleFragmentGalbeRioQueueListBinding as GalbeRioQueueListBinding
import com.google.gson.reflect.TypeToken
import com.helper.ads.library.core.utils.AdsHelper
import base.BaseQueueFragment
import com.example.apibackend.R.string as ErrorResources
import backend.UploadPathResolver
import dialogs.AdDialogs
import dialogs.showSuccessDialog
import extensions.runWithContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.module.galberio.GalbeRioMainActivity
import queue.QueueItem
import queue.QueueStatus
import upload.UploadDao
import app.galberio.UploadViewModel
import fcm.FcmType as ScreenName
import lib.module.galberio.R
import app.upload.model.UploadOutcome
import app.upload.model.UploadRecordBase
import app.upload.model.UploadRequest
import app.ads.RemoteConfigManager
import app.ads.ViewUtils
import app.ads.safeNavigateTo

class GalbeRioQueueListFragment :
    BaseQueueFragment<GalbeRioQueueListBinding>(GalbeRioQueueListBinding::inflate) {
    /**
     * Scoped to this fragment and used only by onAction to register a finished upload by its
     * output id.
     */
    private val viewModel: UploadViewModel by viewModels()
    private val queueCallback: QueueItemCallback = object : QueueItemCallback {
        override fun onRemove(item: QueueItem) {
            val activity = activity
            // Checking for null as well as aliveness lets the activity be passed to UploadDao as a
            // non-null value.
            if (ViewUtils.isActivityAlive(activity) && activity != null) {
                viewLifecycleOwner.lifecycleScope.launch {

                    // The record is matched by outputId, and the database delete runs off the main
                    // thread.
                    withContext(Dispatchers.IO) { UploadDao(activity).delete(item.outputId) }
                }
            }
        }

        override fun onAction(item: QueueItem) {
            // Binding is reached through safe calls because the view may be destroyed while this
            // coroutine runs.
            lifecycleScope.launch {
                // Each failure branch below hides this progress view again before it shows its
                // error dialog.
                binding?.progress?.visibility = View.VISIBLE

                // The flag is false here, so targetId further down becomes destUrl rather than the
                // pre-upload inputId.
                val request: UploadRequest = GalbeRioRequestModel(false)
                request.destUrl = item.destUrl

                val activity = activity
                // The flow needs remoteKeys and configKeys, which only GalbeRioOperationActivity
                // provides; otherwise nothing happens and the progress view stays visible.
                if (ViewUtils.isActivityAlive(activity) && activity is GalbeRioOperationActivity) {

                    val sourceUri = item.sourceUri
                    // When remoteKeys is null, both limit checks are skipped and the chain goes
                    // straight to the token step.
                    val keys = activity.remoteKeys

                    runWithContext { context ->
                        val pathResolver = UploadPathResolver(context).forPath(sourceUri)

                        // The daily limit is only checked when enabled remotely; the multi-request limit always is
                        if (keys != null) {
                            if (RemoteConfigManager.getBoolean(
                                    keys.isDailyRequestEnable
                                )
                            ) {
                                // The allowed daily count is read from remote config as a long
                                // under dailyRequestCountKey and compared for request.app.
                                if (pathResolver.taskStore().isDailyLimitReached(
                                        request.app, RemoteConfigManager.getLong(keys.dailyRequestCountKey)
                                    )
                                ) {
                                    binding?.progress?.visibility = View.GONE
                                    AdDialogs.showError(
                                        requireContext(), UploadOutcome.DailyLimitReached
                                    ) { }
                                    return@runWithContext
                                }
                            }
                            // Same check against the count stored under multiRequestCountKey;
                            // reaching it ends the action with RequestLimitReached.
                            if (pathResolver.taskStore().isRequestLimitReached(
                                    request.app, RemoteConfigManager.getLong(keys.multiRequestCountKey)
                                )
                            ) {
                                binding?.progress?.visibility = View.GONE
                                AdDialogs.showError(
                                    requireContext(), UploadOutcome.RequestLimitReached
                                ) { }
                                return@runWithContext
                            }
                        }

                        // Without a token the request cannot be sent, so a null token ends the
                        // chain with the registration-token error.
                        val registrationToken = pathResolver.fetchRegistrationToken()
                        if (registrationToken == null) {
                            binding?.progress?.visibility = View.GONE
                            AdDialogs.showError(
                                requireContext(), UploadOutcome.Error(
                                    ErrorResources.api_backend_error_registration_token
                                )
                            ) { }
                            return@runWithContext
                        }

                        request.registrationToken = registrationToken

                        val fileCache = pathResolver.fileCache()
                        // A successful pre-upload gives the inputId stored on the request and the
                        // uploadUrl that the file is sent to.
                        val preUploadResult = fileCache.preUpload()
                        if (preUploadResult.isFailure) {
                            binding?.progress?.visibility = View.GONE
                            AdDialogs.showError(
                                requireContext(),
                                UploadOutcome.Error(ErrorResources.api_backend_error_on_pre_upload)
                            ) { }
                            return@runWithContext
                        }

                        // This line runs only after the failure case has returned, so the value is
                        // unwrapped with the not-null operator.
                        val preUploadResponse = preUploadResult.getOrNull()!!
                        request.inputId = preUploadResponse.inputId
                        // Example: flag false and destUrl "u" give targetId "u"; with flag true it
                        // would take the inputId from pre-upload.
                        request.targetId = if (request.flag) (request.inputId) else (request.destUrl)
                        // The resolver's own package name is recorded as the notification sender.
                        request.notificationSender = pathResolver.context().packageName

                        // The local target file for the source URI is uploaded to the URL returned
                        // by the pre-upload step.
                        val result = fileCache.upload(pathResolver.targetFile(), preUploadResponse.uploadUrl)
                        if (result.isFailure) {
                            binding?.progress?.visibility = View.GONE
                            AdDialogs.showError(
                                requireContext(), UploadOutcome.Error(ErrorResources.api_backend_error_on_upload)
                            ) { }
                            return@runWithContext
                        }

                        val uploadResult = result.getOrNull()!!

                        // The record is fetched with this concrete type so the result can be cast
                        // to GalbeRioResponseModel below.
                        val type = TypeToken.get(GalbeRioResponseModel::class.java).type
                        val postLoadResult: Result<UploadRecordBase> =
                            fileCache.generate(request, type)
                        if (postLoadResult.isFailure) {
                            binding?.progress?.visibility = View.GONE
                            AdDialogs.showError(
                                requireContext(), UploadOutcome.Error(ErrorResources.api_backend_error_run)
                            ) { }
                            return@runWithContext
                        }


                        // The cast depends on generate building the record from the
                        // GalbeRioResponseModel type passed above.
                        val uploadRecord = postLoadResult.getOrNull() as GalbeRioResponseModel

                        // The stored record combines the response with destUrl and a file URI
                        // string of the uploaded target file.
                        val record = uploadRecord.toUploadRecord(
                            request.destUrl, Uri.fromFile(pathResolver.targetFile()).toString()
                        )

                        pathResolver.uploadDao().insert(record)

                        // Runs in the view lifecycle scope so the success dialog is tied to the
                        // fragment's view rather than the fragment.
                        viewLifecycleOwner.lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                // Registration happens before the dialog, so the upload is
                                // recorded even if the user leaves while the dialog is open.
                                viewModel.registerUpload(activity, item.outputId)
                            }
                            showSuccessDialog(activity) {
                                // onFinish is the last argument, so finishIfOperation runs when
                                // the interstitial step ends.
                                AdsHelper.showInterstitial(activity, activity.configKeys?.interstitialEnableKey, "FACE_SWAP_TAG_INTERSTITIAL", onFinish)
                            }
                        }
                    }
                }
            }
        }

        override fun onPreview(item: QueueItem) {
            // Items with any other status ignore preview taps.
            if (item.status == QueueStatus.COMPLETED) {
                safeNavigateTo(GalbeRioQueueListDirections) {
                    toResultAction(item.folderPath)
                }
            }
        }
    }

    /**
     * Built once with the callback; bindViews attaches it to the recycler.
     */
    private val adapter = QueueListAdapter(queueCallback)

    /**
     * responseStatus must be the name of a QueueStatus constant, because status parses it with
     * valueOf.
     */
    private val settings: GalbeRioQueueListFragmentArgs by navArgs()

    /**
     * Declared after queueCallback but read only when the ad step finishes, by which point it is
     * set.
     */
    private val onFinish: () -> Unit = {
        finishIfOperation()
    }

    /**
     * Does nothing unless the host is a GalbeRioOperationActivity that is still alive.
     */
    private fun finishIfOperation() {

        val activity = activity
        if (!ViewUtils.isActivityAlive(activity)) return

        if (activity is GalbeRioOperationActivity) {
            // The main activity gets the same configKeys, projectId and remoteKeys before the
            // current activity finishes.
            GalbeRioMainActivity.start(activity, activity.configKeys, activity.projectId, activity.remoteKeys)
            requireActivity().finish()
        }
    }


    /**
     * Only closes the activity when it is a GalbeRioOperationActivity.
     */
    private fun onBackClicked(v: View) {
        val activity = activity
        if (!ViewUtils.isActivityAlive(activity)) return

        activity?.let {
            if (it is GalbeRioOperationActivity) {
                it.finish()
            }
        }
    }


    /**
     * Only the visible child of the switcher changes for an empty list; the adapter is given new
     * items only when there are some.
     */
    override fun showItems(list: List<QueueItem>) {
        if (list.isEmpty()) {
            binding?.switcher?.let {
                ViewUtils.showViewIfNeeded(it, binding?.layoutEmpty)
            }
        } else {
            binding?.switcher?.let {
                ViewUtils.showViewIfNeeded(it, binding?.recycler)
            }
            adapter.submitList(list)
        }
    }

    /**
     * Example: "COMPLETED" gives QueueStatus.COMPLETED; a string that is not a constant name
     * throws IllegalArgumentException.
     */
    override val status: QueueStatus
        get() = QueueStatus.valueOf(settings.responseStatus)

    override fun bindViews(): GalbeRioQueueListBinding? {
        return binding?.apply {
            imgBack.setOnClickListener { onBackClicked(it) }
            recycler.adapter = adapter
            // Qualified so that the fragment's status property is read inside the binding's apply
            // block.
            val status = this@GalbeRioQueueListFragment.status
            txtToolbarTitle.text = status.label

            context?.let { context ->
                val iconRes = when (status) {
                    QueueStatus.COMPLETED -> R.attr.face_swap_status_ic_img_complete
                    QueueStatus.IN_PROGRESS -> R.attr.face_swap_status_ic_img_in_progress
                    QueueStatus.TIME_OUT -> R.attr.face_swap_status_ic_img_time_out
                    QueueStatus.FAILED -> R.attr.face_swap_status_ic_img_error
                }
                val outValue = TypedValue()
                // resolveAttribute with resolveRefs set to true follows the attribute to the
                // drawable resource id that the theme assigns.
                context.theme.resolveAttribute(iconRes, outValue, true)
                ContextCompat.getDrawable(context, outValue.resourceId)?.let {
                    // The icon is drawn at its own size before the title text, and nothing is set
                    // if no drawable is found.
                    txtToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                }
            }
        }
    }

    override val screenName: String
        get() = ScreenName.FACE_SWAP.value
}
