/*
 * Shows a preview of the chosen image, or a native ad in its place when a remote config flag is
 * on, and starts uploading that image through the activity-scoped UploadViewModel. Navigation
 * arguments supply the image URI, destination URL and destination type. An upload error shows a
 * dialog, optionally followed by an interstitial, and then moves up the navigation stack. The base
 * class's download result either navigates onward with the image path or shows an error toast and
 * pops back. Upload work starts only when the host is a live GalbeRioOperationActivity, whose keys
 * it reads.
 */
package lib.module.galberio.presentation

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads.RemoteConfigManager
import app.ads.isActivityAlive
import app.ads.safeNavigateTo
import app.galberio.UploadViewModel
import app.selvadex.GalbeRioResponseModel
import extensions.runWithContext
import dialogs.AdDialogs
import app.upload.model.UploadOutcome
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.apibackend.BackendResultFragment
import com.helper.ads.library.core.utils.showInterstitial
import com.helper.ads.library.core.utils.attachAd
import lib.module.galberio.GalbeRioMainActivity
import lib.module.galberio.R
import galberio.ui.binding.GalbeRioLoadingBinding

class GalbeRioLoadingFragment :
    BackendResultFragment<GalbeRioLoadingBinding>(GalbeRioLoadingBinding::inflate) {
    private val args: GalbeRioLoadingFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so the upload state outlives this fragment and is shared with
     * sibling fragments of the same activity.
     */
    private val viewModel: UploadViewModel by activityViewModels()

    // Reopens the main face swap screen and closes this operation flow.
    private val openMainScreen: () -> Unit = {
        val activity = activity
        if (isActivityAlive(activity) && activity is GalbeRioOperationActivity) {
            GalbeRioMainActivity.startAsSuccess(
                requireActivity(),
                activity.configKeys,
                activity.projectId,
                activity.remoteKeys,
            )
            activity.finish()
        }
    }

    /**
     * Overrides the base class hook; imgPath is forwarded unchanged, even when null, into the
     * LoadingActions direction.
     */
    override fun onDownloadResult(success: Boolean, imgPath: String?) {
        if (!success) {
            navigateToError()
        } else {
            safeNavigateTo(LoadingActions) {
                create(imgPath)
            }
        }
    }

    /**
     * Returns null and loads nothing when the binding is absent. The dp_10 dimension is truncated
     * to whole pixels (26.25px becomes 26), and the corners are rounded after the center crop.
     */
    override fun setupBinding(): GalbeRioLoadingBinding? {
        return binding?.apply {
            val radius = resources.getDimension(ads.core.R.dimen.dp_10).toInt()
            Glide.with(requireContext())
                .load(Uri.parse(args.uri))
                .transform(CenterCrop(), RoundedCorners(radius))
                .into(imgPreview)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        if (isActivityAlive(activity) && activity is GalbeRioOperationActivity) {
            binding?.apply {
                // Resolves to false when either configKeys or its mRecEnableKey is null, so the
                // preview stays visible and the ad layout stays hidden.
                val isShowAds =
                    activity.configKeys?.mRecEnableKey?.let { RemoteConfigManager.getBoolean(it) } ?: false
                imgPreview.isVisible = !isShowAds
                adLayout.isVisible = isShowAds
                // Runs whatever the flag says; the same key is handed to showNativeAd.
                activity.attachAd { showNativeAd(adLayout, activity.configKeys?.mRecEnableKey) }
            }
        }
        // The upload starts only while the host is a live GalbeRioOperationActivity. Hosted
        // anywhere else, this screen starts no work.
        val activity1 = this.activity
        if (isActivityAlive(activity1)) {
            if (activity1 is GalbeRioOperationActivity) {
                // The same URI string that feeds the Glide preview is uploaded as the file path.
                viewModel.uploadFile(
                    activity1,
                    filePath = args.uri,
                    destUrl = args.destUrl,
                    destType = args.destType,
                    remoteKeys = activity1.remoteKeys,
                    successCallback = { _ ->
                        runWithContext { ctx ->
                            Toast.makeText(
                                ctx,
                                R.string.face_swap_module_please_wait_a_while,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    errorCallback = { error: UploadOutcome ->
                        context?.let { ctx ->
                            AdDialogs.showError(ctx, error) { shouldShow ->
                                if (shouldShow) {
                                    activity1.showInterstitial(
                                        activity1.configKeys?.interstitialEnableKey,
                                        "FACE_SWAP_TAG_INTERSTITIAL_DAILY_LIMIT"
                                    ) {
                                        if (isAdded) {
                                            findNavController().navigateUp()
                                        }
                                    }
                                } else if (isAdded) {
                                    findNavController().navigateUp()
                                }
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * Shows the toast, then pops this screen, both inside runWithContext.
     */
    private fun navigateToError() {
        runWithContext { ctx ->
            Toast.makeText(
                ctx,
                R.string.face_swap_module_an_error_occurred_please_try_again,
                Toast.LENGTH_SHORT
            ).show()
            findNavController().popBackStack()
        }
    }
}
