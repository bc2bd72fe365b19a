/*
 * Runs the collage start screen, which has an add-photo button and a download button. Both go
 * through AdHelper.showIfEnabled with the host's interstitial key. Add-photo then opens a
 * multi-image picker limited to 10 images. The picked URIs are copied to temp files concurrently,
 * and the resulting paths go to CollageMainActivity.showCollage. Download opens the creations
 * screen for the collage type. The picker launcher is registered when the fragment is constructed,
 * and the buttons are wired in createBinding.
 */
package collage.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.helper.ads.library.core.utils.AdHelper
import helper.ActivityHelper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import lib.module.collagemodule.CollageMainActivity
import lib.module.collagemodule.R
import lib.module.collagemodule.databinding.CollageModuleFragmentHomeBinding
import lib.module.photocore.MyCreationActivity
import app.ads.UriHelper
import app.ads.ViewUtils

internal class CollageHomeFragment :
    BaseFragment<CollageModuleFragmentHomeBinding>(CollageModuleFragmentHomeBinding::inflate) {

    /**
     * This is a field initializer because the Activity Result API requires registration before the
     * fragment is created.
     */
    private val launcher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            MultiImagePickContract(),
            ::onImagesPicked,
        )

    /**
     * A null result does nothing. An empty list closes the host activity, and more than 10 images
     * shows a toast and reopens the picker.
     */
    private fun onImagesPicked(images: List<Uri>?) {
        if (images != null) {
            if (images.isEmpty()) {
                val activity = activity
                if ((ViewUtils.isActivityAlive(activity)) && (activity != null)) {
                    activity.finish()
                }
            } else if (images.size > 10) {
                // Too many images picked: warn and reopen the picker
                ActivityHelper.runWithContext(this) {
                    showMaxLimitToast(it)
                }
                // The limit of 10 matches the contract's maximum, so the user simply picks again.
                launchPicker()
            } else {
                for (uri in images) {
                    uri.toString()
                }

                ActivityHelper.runWithContext(this) {
                    importImages(images, it)
                }
            }
        }
    }

    private fun showMaxLimitToast(context: Context) {
        Toast.makeText(context, R.string.collage_module_max_limit, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each URI gets its own async copy, with its index passed as a string, so three images pass
     * "0", "1" and "2".
     */
    private fun importImages(images: List<Uri>, context: Context): Job {
        // The coroutine is tied to the view lifecycle, so destroying the view cancels any copies
        // still running.
        return viewLifecycleOwner.lifecycleScope.launch {
            val deferredPaths: List<Deferred<String?>> = images.mapIndexed { index, uri ->
                this.async {
                    // A failed copy yields null and is dropped later, so it does not abort the
                    // others.
                    UriHelper.copyUriToTempFile(uri, context, index.toString())?.path
                }
            }

            // awaitAll keeps the pick order. With three picks and the second copy failing,
            // showCollage receives the first and third paths.
            val images: List<String> = deferredPaths.awaitAll().filterNotNull()
            val activity = activity
            // The activity is checked again because it may have finished while the copies ran.
            if ((ViewUtils.isActivityAlive(activity)) && (activity is CollageMainActivity)) {
                activity.showCollage(images)
            }
        }
    }

    private fun onDownloadClicked(view: View) {
        val activity = activity
        if ((ViewUtils.isActivityAlive(activity)) && (activity is CollageMainActivity)) {
            // When configKeys is null, a null key is passed to the ad check.
            AdHelper.showIfEnabled(
                activity,
                activity.configKeys?.interstitialEnableKey,
                "collage_module_downloaded_image",
            ) {
                openMyCreations(activity)
            }
        }
    }

    private fun openMyCreations(activity: CollageMainActivity) {
        MyCreationActivity.start(
            activity,
            activity.configKeys,
            MyCreationActivity.Companion.CreationType.COLLAGE,
        )
    }

    private fun onAddPhotoClicked(view: View) {
        val activity = activity
        if ((ViewUtils.isActivityAlive(activity)) && (activity is CollageMainActivity)) {
            AdHelper.showIfEnabled(
                activity,
                activity.configKeys?.interstitialEnableKey,
                "collage_module_add_photo_btn",
            ) {
                pickAfterAd()
            }
        }
    }

    /**
     * This is the step that runs after the add-photo ad check.
     */
    private fun pickAfterAd() {
        launchPicker()
    }

    private fun launchPicker() {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * The maximum of 10 is passed to the base contract, and the extra asks for multiple selection
     * on whatever intent the base builds.
     */
    class MultiImagePickContract : ActivityResultContracts.PickMultipleVisualMedia(10) {
        override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
            return super.createIntent(context, input).apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }
    }

    /**
     * Listeners are attached only when the base class already holds a binding. Otherwise null is
     * returned and the buttons stay unwired.
     */
    override fun createBinding(): CollageModuleFragmentHomeBinding? {
        val binding = binding

        if (binding != null) {
            binding.addPhotoBtn.setOnClickListener {
                onAddPhotoClicked(it)
            }

            binding.downloadBtn.setOnClickListener {
                onDownloadClicked(it)
            }

            return binding
        }

        return null
    }
}
