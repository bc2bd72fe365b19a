/*
 * Shows a template photo as an overlay, lets the user place a gallery image behind it, and saves
 * the composed frame as an image file before moving to the next screen. setupBinding wires the
 * clicks and loads the template with Glide. onViewCreated attaches a banner and observes the view
 * model's picked URI. A picked URI goes through the view model, and the observer then hides the
 * placeholder, decodes the bitmap and reveals the finish button. Picking and finishing both wait
 * on interstitials and run only while the host is a live SelviZoMainActivity.
 */
package lib.module.selvizo.presentation

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import app.media.ViewCapture
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.helper.ads.library.core.utils.AdsHelper
import extensions.runWithContext
import design.R.dimen as DimenIds
import app.ads.decodeBitmap
import app.ads.isActivityAlive as isAlive
import app.ads.navigateOnResume
import app.ads.ViewUtils.showViewIfNeeded as showChild
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.module.selvizo.SelviZoMainActivity
import lib.module.selvizo.R.string as Strings
import lib.module.cameratemplates.databinding.SelviZoFragmentOperationBinding

class SelviZoOperationFragment :
    BaseFragment<SelviZoFragmentOperationBinding>(SelviZoFragmentOperationBinding::inflate) {

    val args by navArgs<SelviZoOperationFragmentArgs>()
    private val templateViewModel by viewModels<SelviZoViewModel>()

    /**
     * Registered as a property initializer, which registers the launcher before the fragment
     * starts, as the Activity Result API requires. A cancelled pick yields a null uri, which is
     * still stored, and the observer ignores it.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        templateViewModel.setPickedUri(uri)
        uri?.toString()
    }

    /**
     * Lazy so the resources are read on first use, inside the Glide transform, once the fragment
     * is attached rather than at construction.
     */
    val cornerRadius by lazy {
        resources.getDimensionPixelSize(DimenIds.dp_12)
    }

    override fun setupBinding(): SelviZoFragmentOperationBinding? = binding?.apply {
        imgBack.setOnClickListener { findNavController().navigateUp() }
        imgEnd.setOnClickListener {
            val activity = activity
            // Ads and capture run only when the host is a live SelviZoMainActivity, since
            // its config keys choose whether the interstitial is enabled.
            if (isAlive(activity) && activity is SelviZoMainActivity) {
                AdsHelper.showInterstitial(
                    activity,
                    activity.configKeys?.interstitialEnableKey,
                    "template_item_click"
                ) {
                    // Capture the edited layout, save it and open the next screen with the saved file
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                        // If the view was destroyed while the ad was open, binding is null and
                        // nothing is captured. The bitmap takes the frame's current width and
                        // height.
                        binding?.frameLayout?.let { v ->
                            val bitmap = ViewCapture.createViewBitmap(v, v.width, v.height)
                            // The file name joins the module name with the current milliseconds,
                            // so repeated saves get distinct names.
                            val path = ViewCapture.saveBitmap(
                                bitmap,
                                requireContext(),
                                "${activity.getString(Strings.camera_templates_module_name)}_${System.currentTimeMillis()}"
                            )

                            // A failed save returns null, so the user stays on this screen with no
                            // message.
                            if (path != null) {
                                navigateOnResume(OperationNavActions.createAction(path))
                            }
                        }
                    }
                }
            }
        }

        // SIZE_ORIGINAL loads the template at full resolution instead of the view's size.
        // RoundedCorners then clips it using cornerRadius.
        Glide.with(this@SelviZoOperationFragment).load(args.photoUrl)
            .override(Target.SIZE_ORIGINAL).listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The checkerboard and add-photo button appear only after the template has
                    // loaded, so picking cannot start before the overlay is shown.
                    binding?.switcher?.let { switcher ->
                        showChild(switcher, binding?.frameLayout)
                    }
                    bgCheckerBoard.isVisible = true
                    btnAddPhoto.isVisible = true

                    // Returning false lets Glide set the drawable into overlayFrame itself.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    // On failure the switcher is hidden and a toast is shown. The checkerboard and
                    // button stay as they were, so no pick entry is revealed.
                    runWithContext { context ->
                        binding?.switcher?.isGone = true

                        Toast.makeText(
                            context, Strings.camera_templates_an_error_occured_while_image_loading, Toast.LENGTH_SHORT
                        ).show()
                    }

                    return false
                }
            })

            .transform(RoundedCorners(cornerRadius))
            .into(overlayFrame)

        btnAddPhoto.setOnClickListener {
            showAdThenPickImage()
        }

        // The button is placed by the bias values from the navigation args. Biases run from 0 to
        // 1, so 0.5 and 0.5 centre it. The params are assigned back so the change takes effect.
        val layoutParams = btnAddPhoto.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.guidelineUseRtl = false
        layoutParams.horizontalBias = args.xBias
        layoutParams.verticalBias = args.yBias
        btnAddPhoto.layoutParams = layoutParams

        bgCheckerBoard.setOnClickListener {
            showAdThenPickImage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        if (isAlive(activity) && activity is SelviZoMainActivity) {
            // layoutAds is nullable, so the banner is attached only when the layout provides a
            // container.
            binding?.also { binding ->
                binding.layoutAds?.also { container ->
                    AdsHelper.attachAd(activity) {
                        attach(
                            container,
                            activity.configKeys?.bannerEnableKey
                        )
                    }
                }
            }
        }

        // The view model outlives the view, so after the view is recreated the last picked URI is
        // delivered again and the image is restored.
        templateViewModel.pickedUriState.observe(viewLifecycleOwner) { uri ->

            uri?.also { imageUri ->
                binding?.bgCheckerBoard?.isGone = true
                binding?.btnAddPhoto?.isGone = true
                binding?.imgEnd?.isVisible = true
                // If decodeBitmap returns null, userImageView keeps its previous content even
                // though the placeholder is already hidden.
                runWithContext { context ->
                    context.decodeBitmap(
                        imageUri
                    )?.let { bitmap ->
                        binding?.userImageView?.setBitmap(bitmap)
                    }
                }
            }
        }
    }

    // Shows an interstitial ad first, then opens the image picker
    fun showAdThenPickImage() {
        val activity = activity
        if (activity != null && isAlive(activity) && activity is SelviZoMainActivity) {
            AdsHelper.showFragmentInterstitial(
                this,
                activity.configKeys?.interstitialEnableKey,
                "camera_templates_add_image"
            ) {
                // ImageOnly limits the system picker to images, matching the bitmap decoding in
                // the observer.
                imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
        }
    }
}
