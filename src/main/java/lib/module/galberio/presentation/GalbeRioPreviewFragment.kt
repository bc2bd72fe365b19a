/*
 * Shows the image whose URI string the host GalbeRioOperationActivity holds in uriImage, cropped
 * to fill and given rounded corners by Glide, and offers three exits. Back finishes the host at
 * once. Done and Retry each show an interstitial through AdsHelper, keyed by the host's configKeys
 * enable key and a button tag, and act only in its callback. Done forwards the same uriImage to
 * the adjustment screen, while Retry finishes the host.
 */
package lib.module.galberio.presentation

import android.net.Uri
import android.view.View
import base.BaseFragment
import com.bumptech.glide.Glide
import com.helper.ads.library.core.utils.AdsHelper as InterstitialUtils
import lib.module.galberio.databinding.GalbeRioModuleFragmentGalbeRioPreviewFragmentBinding as GalbeRioPreviewBinding
import ads.core.DimenIds
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import app.ads.ViewUtils
import app.ads.navigateOnResume

/**
 * Preview screen of GalbeRioOperationActivity; each action first checks that the host activity is
 * alive and of that type.
 */
class GalbeRioPreviewFragment : BaseFragment<GalbeRioPreviewBinding>(GalbeRioPreviewBinding::inflate) {
    
    override fun setupBinding(): GalbeRioPreviewBinding? = binding?.apply {
        // Set up click listeners
        imgBack.setOnClickListener { onCloseClick(it) }
        
        // Corner radius in pixels from the dp_10 dimension; toInt drops any fractional pixel, so a
        // value of 27.5 becomes 27.
        val radius = resources.getDimension(DimenIds.dp_10).toInt()
        
        // Get the preview URI from the activity
        val activity = activity
        if (ViewUtils.isActivityAlive(activity) && activity is GalbeRioOperationActivity) {
            // When uriImage is null nothing is loaded and imgPreview keeps whatever its layout
            // gives it.
            activity.uriImage?.let { uriString ->
                Glide.with(requireContext())
                    .load(Uri.parse(uriString))
                    .transform(
                        CenterCropTransform(),
                        RoundedCornersTransform(radius)
                    )
                    .into(imgPreview)
            }
        }
        
        // Handle button clicks
        btnDone.setOnClickListener { onDoneClick(it) }
        btnRetry.setOnClickListener { onRetryClick(it) }
    }
    
    private fun onCloseClick(view: View?) {
        val activity = activity
        if (ViewUtils.isActivityAlive(activity) && activity is GalbeRioOperationActivity) {
            activity.finish()
        }
    }
    
    private fun onDoneClick(view: View?) {
        val activity = activity
        if (ViewUtils.isActivityAlive(activity) && activity is GalbeRioOperationActivity) {
            InterstitialUtils.showInterstitial(
                activity,
                activity.configKeys?.interstitialEnableKey,
                "face_swap_btn_done"
            ) {
                // Runs only once the ad flow hands back control; this is the fragment, passed so
                // that navigation starts from it.
                navigateToResult(activity, this)
            }
        }
    }
    
    private fun navigateToResult(activity: GalbeRioOperationActivity, fragment: GalbeRioPreviewFragment) {
        // uriImage is read again at navigation time rather than captured when the image was shown,
        // and the !! throws NullPointerException if it is null at this point.
        val imageUriString = activity.uriImage
        fragment.navigateOnResume(
            GalbeRioActionPreviewDirections.toAdjustment(imageUriString!!)
        )
    }
    
    private fun onRetryClick(view: View?) {
        val activity = activity
        if (ViewUtils.isActivityAlive(activity) && activity is GalbeRioOperationActivity) {
            InterstitialUtils.showInterstitial(
                activity,
                activity.configKeys?.interstitialEnableKey,
                "face_swap_btn_retry"
            ) {
                // Same result as the back button, but reached only through the interstitial
                // callback.
                finishActivity(activity)
            }
        }
    }

    private fun finishActivity(activity: GalbeRioOperationActivity) {
        activity.finish()
    }
}
