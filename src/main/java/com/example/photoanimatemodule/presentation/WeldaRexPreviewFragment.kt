/*
 * Shows the picked image as a preview and lets the user either continue to the adjustment screen
 * or retry. The fragment reads the image URI and config keys from its host activity, so both
 * buttons only act when that host is a live WeldaRexOperationActivity. Each button first calls
 * InterstitialAds.externalShow and does its real work only inside the onEnd callback. Done
 * navigates when a network connection is found and otherwise hands the activity to the application
 * through bindActivity. Retry finishes the activity.
 */
package com.example.photoanimatemodule.presentation

import android.net.Uri
import app.ads.ConnectivityChecker
import app.ads.isActivityAlive
import app.ads.navigateOnResume
import ads.core.DimenIds
import base.BaseFragment
import com.bumptech.glide.Glide
import com.example.photoanimatemodule.databinding.WeldaRexModuleFragmentWeldaRexPreviewFragmentBinding
import app.ads.CpmListener as AdsApplicationListener
import com.helper.ads.library.core.utils.InterstitialAds
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform

internal class WeldaRexPreviewFragment :
    BaseFragment<WeldaRexModuleFragmentWeldaRexPreviewFragmentBinding>(WeldaRexModuleFragmentWeldaRexPreviewFragmentBinding::inflate) {

    override fun setupBinding(): WeldaRexModuleFragmentWeldaRexPreviewFragmentBinding? {
        val b = binding ?: return null
        // getDimension returns pixels as a float and toInt truncates it, so 27.5f becomes a radius
        // of 27.
        val radius = resources.getDimension(DimenIds.dp_10).toInt()
        val a = activity
        // The preview and the Done button are only set up when the host is a live
        // WeldaRexOperationActivity with an image URI; otherwise Done gets no listener, though
        // Retry is wired either way.
        if (isActivityAlive(a) && a is WeldaRexOperationActivity) {
            val uri = a.uriImage
            if (uri != null) {
                // The transforms apply in order: crop to the view first, then round the corners,
                // so the rounding follows the cropped edges.
                Glide.with(requireContext())
                    .load(Uri.parse(uri))
                    .transform(CenterCropTransform(), RoundedCornersTransform(radius))
                    .into(b.imgPreview)

                b.btnDone.setOnClickListener {
                    val activity = activity
                    // The host is checked again at click time, because the click may come long
                    // after setup, when the activity could be finishing or replaced.
                    if (isActivityAlive(activity) && activity is WeldaRexOperationActivity) {
                        // Navigation is deferred into onEnd, so nothing moves until the
                        // interstitial call reports it has ended; a null config key is passed
                        // through unchanged.
                        InterstitialAds.externalShow(
                            activity = activity,
                            key = activity.configKeys?.interstitialEnableKey,
                            from = "photo_animate_preview_done",
                            onEnd = {
                                if (ConnectivityChecker.isNetworkConnected(activity)) {
                                    val imageUri = activity.uriImage
                                    navigateOnResume(WeldaRexPreviewToAdjustmentDirections.factory.create(imageUri!!))
                                } else {
                                    // Offline: the application handles the activity instead of navigating
                                    (activity.application as AdsApplicationListener).bindActivity(activity)
                                }
                            }
                        )
                    }
                }
            }
        }
        b.btnRetry.setOnClickListener {
            val activity = activity
            // As with Done, the host is checked again at click time, and finish only runs from
            // onEnd.
            if (isActivityAlive(activity) && activity is WeldaRexOperationActivity) {
                InterstitialAds.externalShow(
                    activity = activity,
                    key = activity.configKeys?.interstitialEnableKey,
                    from = "photo_animate_preview_retry",
                    onEnd = {
                        activity.finish()
                    }
                )
            }
        }
        return b
    }
}
