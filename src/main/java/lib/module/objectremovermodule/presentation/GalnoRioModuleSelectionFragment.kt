/*
 * Provides the image-source screen where the user chooses between camera and gallery. Each button
 * first goes through an interstitial ad keyed from the host GalnoRioMainActivity, and only the ad
 * callback opens the picker. The base picker class then hands the chosen image to onUriSelected.
 * That method navigates onward, passing the image's Uri as a string.
 */
package lib.module.objectremovermodule.presentation

import android.net.Uri
import android.view.View
import com.helper.ads.library.core.utils.showInterstitial
import app.ads.ViewUtils
import extensions.safeNavigateTo
import app.ui.binding2.SelectionFragmentBinding as ObjectRemoverModuleFragmentSelectionBinding
import picker.BaseImagePickerFragment

class GalnoRioModuleSelectionFragment : BaseImagePickerFragment<ObjectRemoverModuleFragmentSelectionBinding>(ObjectRemoverModuleFragmentSelectionBinding::inflate) {
    /**
     * The base picker prepends this prefix to the event names it builds.
     */
    override fun getEventPrefix(): String = "object_remover_"

    /**
     * When bindingOrNull returns null, no click listeners are attached and null is returned.
     */
    override fun setupBinding(): ObjectRemoverModuleFragmentSelectionBinding? =
        bindingOrNull()?.apply {
            btnCamera.setOnClickListener { onCameraClicked(this@GalnoRioModuleSelectionFragment, it) }
            btnGallery.setOnClickListener { onGalleryClicked(this@GalnoRioModuleSelectionFragment, it) }
        }

    override fun onUriSelected(uri: Uri) {
        safeNavigateTo(GalnoRioSelectionDirections) {
            navigateToUri(uri, this)
        }
    }

    companion object {
        private fun navigateToUri(uri: Uri, directions: GalnoRioSelectionDirections.Companion) = directions.create(uri.toString())

        private fun onCameraClicked(fragment: GalnoRioModuleSelectionFragment, view: View) {
            // Does nothing if the fragment is detached, the activity is no longer alive, or the
            // host is some other activity, since the ad keys come only from
            // GalnoRioMainActivity.
            val activity =
                fragment.activity
                    .takeIf { ViewUtils.isActivityAlive(it) }
                    ?.let { it as? GalnoRioMainActivity }
                    ?: return
            // The string is this button's ad placement name. openCamera runs inside the callback,
            // so the camera opens only after the interstitial flow ends.
            activity.showInterstitial(
                activity.configKeys?.interstitialEnableKey,
                "object_remover_btn_camera"
            ) { fragment.openCamera() }
        }

        /**
         * Works like onCameraClicked but with its own placement name, and it opens the gallery
         * instead of the camera.
         */
        private fun onGalleryClicked(fragment: GalnoRioModuleSelectionFragment, view: View) {
            val activity =
                fragment.activity
                    .takeIf { ViewUtils.isActivityAlive(it) }
                    ?.let { it as? GalnoRioMainActivity }
                    ?: return
            activity.showInterstitial(
                activity.configKeys?.interstitialEnableKey,
                "object_remover_btn_gallery"
            ) { fragment.openGallery() }
        }
    }
}
