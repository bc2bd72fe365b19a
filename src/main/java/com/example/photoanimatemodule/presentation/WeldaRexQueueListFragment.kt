/*
 * Shows the queue entries of one status, taken from a navigation argument, as a list with a
 * toolbar title and status icon, and handles each item's actions. Completed items open their
 * result screen behind an interstitial. An item's action runs an upload chain in
 * uploadWithContext: limit check, registration token, pre-upload, file upload, generation, stored
 * record and success dialog. Each blocked or failed step hides the progress bar and shows its own
 * error dialog through showOutcome. The host keys read in onCreate gate the interstitials and
 * checkLimits, and after the success dialog backAction restarts the main activity and finishes
 * this one.
 */
package com.example.photoanimatemodule.presentation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseQueueFragment
import com.example.apibackend.R.string as ErrorResources
import backend.UploadPathResolver
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.example.photoanimatemodule.WeldaRexMainActivity
import com.google.gson.reflect.TypeToken
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.showInterstitialFromFragment
import com.example.photoanimatemodule.databinding.WeldaRexModuleFragmentWeldaRexQueueListBinding
import androidx.core.content.ContextCompat
import dialogs.AdDialogs
import dialogs.showSuccessDialog
import extensions.runWithContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.photo.api.WeldaRexResponseModel
import app.photo.api.UploadFileInfo
import weldarex.ConfigKeysProvider as WeldaRexHost
import weldarex.R
import queue.QueueItem
import queue.QueueStatus
import com.example.photoanimatemodule.presentation.adapter.QueueCallback as ItemListener
import com.example.photoanimatemodule.presentation.adapter.PhotoAnimationerQueueAdapter as QueueAdapter
import fcm.FcmType as ScreenName
import app.upload.model.UploadOutcome
import app.upload.model.UploadRequest
import app.ads.RemoteConfigManager
import app.ads.isActivityAlive
import app.ads.showViewIfNeeded
import app.photo.args.UploadViewModel

class WeldaRexQueueListFragment : BaseQueueFragment<WeldaRexModuleFragmentWeldaRexQueueListBinding>(WeldaRexModuleFragmentWeldaRexQueueListBinding::inflate) {
    private val viewModel by viewModels<UploadViewModel>()
    /**
     * Carries responseStatus, the enum name that the status getter parses.
     */
    val queueViewModel: WeldaRexQueueListFragmentArgs by navArgs()

    private var configKeys: ConfigKeys? = null
    private var remoteKeys: ApiBackendRemoteKeys? = null

    /**
     * Suspending work from these callbacks is launched on viewLifecycleOwner's scope, so it is
     * cancelled when the fragment's view is destroyed.
     */
    private val itemListener = object : ItemListener {
        override fun onPreview(item: QueueItem) {
            // Only completed items react to preview; any other status is ignored. Navigation to
            // the result happens in the callback that runs after the interstitial step.
            if (item.status == QueueStatus.COMPLETED) showInterstitialFromFragment(configKeys?.interstitialEnableKey, "PHOTO_ANIMATE_TAG_INTERSTITIAL_QUEUE_BUTTON_TIME_OUT") {
                navigateToResult(item, this@WeldaRexQueueListFragment)
            }
        }

        override fun onRemove(item: QueueItem) {
            // Removing an item hands it to viewModel.registerUpload through saveItem.
            viewLifecycleOwner.lifecycleScope.launch { saveItem(item) }
        }

        override fun onAction(item: QueueItem) {
            viewLifecycleOwner.lifecycleScope.launch { showUploadProgress(item) }
        }
    }
    /**
     * Declared after itemListener because property initializers run top to bottom, and the
     * listener must already exist when the adapter is built.
     */
    private val adapter = QueueAdapter(itemListener)

    override val status: QueueStatus
        get() = QueueStatus.valueOf(queueViewModel.responseStatus)

    override val screenName: String
        get() = ScreenName.ANIMATIONER.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        // The host keys are read once here; when the activity is not a WeldaRexHost they stay
        // null, which turns off the interstitial key and every limit check.
        if (!isActivityAlive(activity)) return
        if (activity is WeldaRexHost) {
            configKeys = activity.configKeys
            remoteKeys = activity.remoteKeys
        }
    }

    override fun setupViews(): WeldaRexModuleFragmentWeldaRexQueueListBinding? {
        return binding?.let {
            it.imgBack.setOnClickListener { view -> onCloseClicked(view) }
            it.recycler.adapter = adapter

            // Read once, so the title and the icon come from the same parsed status.
            val currentStatus = status
            it.txtToolbarTitle.text = currentStatus.label
            context?.let { context ->
                with(TypedValue()) {
                    // With resolveRefs set to true, resourceId is filled with the drawable that
                    // the current theme assigns to the chosen attribute; for example, TIME_OUT
                    // picks the time-out icon attribute.
                    context.theme.resolveAttribute(when (currentStatus) {
                        QueueStatus.COMPLETED -> R.attr.photo_animate_module_status_ic_img_complete
                        QueueStatus.IN_PROGRESS -> R.attr.photo_animate_module_status_ic_img_in_progress
                        QueueStatus.TIME_OUT -> R.attr.photo_animate_module_status_ic_img_time_out
                        QueueStatus.FAILED -> R.attr.photo_animate_module_status_ic_img_error
                    }, this, true)

                    // The icon goes at the start of the title; if getDrawable returns null, the
                    // title is left without an icon.
                    ContextCompat.getDrawable(context, resourceId)?.let { drawable ->
                        it.txtToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    }
                }
            }
            it
        }
    }

    /**
     * Kept as a property so that showInterstitial can pass it as the after-ad callback.
     */
    private val backAction: () -> Unit = { finishHost(this) }

    override fun showItems(items: List<QueueItem>) {
        // An empty list switches to the empty layout and leaves the adapter's current list as it
        // is; otherwise the recycler is shown and receives the new list.
        if (items.isEmpty()) {
            binding?.switcher?.showViewIfNeeded(binding?.layoutEmpty)
            return
        }
        binding?.switcher?.showViewIfNeeded(binding?.recycler)
        adapter.submitList(items)
    }

    /**
     * The result destination receives the item's folderPath.
     */
    private fun navigateToResult(item: QueueItem, dir: WeldaRexQueueListFragment) = dir.findNavController().navigate(WeldaRexQueueListDirections.factory.toResult(item.folderPath))

    private fun finishHost(dir: WeldaRexQueueListFragment) {
        val activity = dir.activity
        if (!isActivityAlive(activity)) return
        if (activity is WeldaRexHost) {
            // The same config and remote keys are passed on to the main activity before this
            // activity finishes; on any other host nothing happens.
            WeldaRexMainActivity.Launcher.startWithSuccess(activity, activity.configKeys, activity.remoteKeys)
            dir.requireActivity().finish()
        }
    }

    private fun onCloseClicked(view: View) {
        val activity = activity
        if (!isActivityAlive(activity)) return
        // Back only closes the activity when it is a WeldaRexOperationActivity; on any other
        // host the tap does nothing.
        if (activity is WeldaRexOperationActivity) {
            activity.finish()
        }
    }

    private suspend fun saveItem(item: QueueItem) {
        val activity = activity
        // Returns early when the activity is gone, so registerUpload only receives a live,
        // non-null activity.
        if (!isActivityAlive(activity) || activity == null) return
        viewModel.registerUpload(activity, item)
    }

    private suspend fun showUploadProgress(item: QueueItem) {
        // showOutcome hides this again on every blocked or failed path.
        binding?.progress?.visibility = View.VISIBLE
        val path = item.sourceUri
        // The request starts with only the item's destUrl; the token, ids and sender are filled in
        // later, in uploadWithContext.
        val request: UploadRequest = UploadFileInfo(false).apply { destUrl = item.destUrl }
        // Captured before runWithContext, so the whole upload uses one snapshot of the keys.
        val keys = remoteKeys
        runWithContext { context -> uploadWithContext(context, path, request, keys, item) }
    }

    private suspend fun uploadWithContext(
        context: Context,
        path: String,
        request: UploadRequest,
        keys: ApiBackendRemoteKeys?,
        item: QueueItem
    ) {
        // One resolver for the item's source path supplies the token, file cache, target file, DAO
        // and task store for every step below.
        val resolver = UploadPathResolver(context)
            .forPath(path)

        // A non-null outcome means a limit was reached; its dialog is shown instead of the upload,
        // and nothing further runs.
        checkLimits(resolver, request, keys)?.let { outcome ->
            showOutcome(outcome)
            return
        }

        // A null token ends the chain with the registration-token error before any upload call.
        val uploadToken = resolver.fetchRegistrationToken()
        if (uploadToken == null) {
            showOutcome(UploadOutcome.Error(ErrorResources.api_backend_error_registration_token))
            return
        }

        // Set on the request before the chain starts, so generate receives it later.
        request.registrationToken = uploadToken

        // Each stage reports its own message on failure: pre-upload, upload and generation map to
        // the pre-upload, upload and run errors respectively.
        resolver.fileCache()
            .preUpload()
            .onSuccess { preUpload ->
                request.inputId = preUpload.inputId
                // Must follow the inputId assignment, because when flag is set the target is the
                // fresh inputId; otherwise it is destUrl.
                request.targetId = if (request.flag) request.inputId else request.destUrl
                request.notificationSender = resolver.context().packageName

                // The target file is sent to the uploadUrl returned by the pre-upload step.
                resolver.fileCache()
                    .upload(resolver.targetFile(), preUpload.uploadUrl)
                    .onSuccess {
                        // Tells generate to parse the response as WeldaRexResponseModel.
                        val type = TypeToken.get(WeldaRexResponseModel::class.java).type
                        resolver.fileCache()
                            .generate(request, type)
                            .onSuccess { parsed ->
                                val uri = Uri.fromFile(resolver.targetFile()).toString()
                                // The stored record pairs the parsed response with destUrl and the
                                // file URI of the uploaded target file.
                                resolver.uploadDao().insert(parsed.toUploadRecord(request.destUrl, uri))
                                // showItemDialog suspends, so it is launched on the view's scope
                                // rather than run directly inside the success callback.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    showItemDialog(item)
                                }
                            }.onFailure {
                                showOutcome(UploadOutcome.Error(ErrorResources.api_backend_error_run))
                            }
                    }
                    .onFailure {
                        showOutcome(UploadOutcome.Error(ErrorResources.api_backend_error_on_upload))
                    }
            }
            .onFailure {
                showOutcome(UploadOutcome.Error(ErrorResources.api_backend_error_on_pre_upload))
            }
    }

    // Returns the limit outcome that blocks the request, or null when it may go on.
    private suspend fun checkLimits(
        resolver: UploadPathResolver,
        request: UploadRequest,
        keys: ApiBackendRemoteKeys?
    ): UploadOutcome? {
        // Without remote keys, no limit applies and the upload goes ahead.
        if (keys == null) return null

        // The daily limit is checked first and only when it is enabled in remote config; the
        // request limit is always checked. If both limits are reached, the result is
        // DailyLimitReached. For example, with the daily check disabled and the task store
        // reporting the multi-request count reached, the result is RequestLimitReached.
        return when {
            RemoteConfigManager.getBoolean(keys.isDailyRequestEnable) &&
                    resolver.taskStore().isDailyLimitReached(
                        request.app,
                        RemoteConfigManager.getLong(keys.dailyRequestCountKey)
                    ) -> UploadOutcome.DailyLimitReached

            resolver.taskStore().isRequestLimitReached(
                request.app,
                RemoteConfigManager.getLong(keys.multiRequestCountKey)
            ) -> UploadOutcome.RequestLimitReached

            else -> null
        }
    }

    private fun showOutcome(outcome: UploadOutcome) {
        binding?.progress?.visibility = View.GONE
        // requireContext throws if the fragment is detached; the dialog's callback does nothing.
        AdDialogs.showError(requireContext(), outcome) {}
    }

    private suspend fun showItemDialog(item: QueueItem) {
        val activity = activity
        if (!isActivityAlive(activity) || activity == null) return
        // The uploads for item.app are fetched on the IO dispatcher and must finish before the
        // success dialog appears.
        withContext(Dispatchers.IO) {
            viewModel.fetchUploadsByToken(activity, item.app)
        }
        // The dialog's callback leads to the interstitial and then backAction, which restarts the
        // main activity and finishes this one.
        showSuccessDialog(activity) { showInterstitial() }
    }

    private fun showInterstitial() {
        // This tag marks a different placement from the queue-button tag in onPreview; when
        // configKeys is null, the enable key passed is null.
        showInterstitialFromFragment(configKeys?.interstitialEnableKey, "PHOTO_ANIMATE_TAG_INTERSTITIAL", backAction)
    }
}
