/*
 * Shows one wallpaper image and lets the user go back, apply, favorite, share or save it. The
 * image URL comes from the navigation arguments. Glide loads it once for display, and again as a
 * full bitmap whenever the user saves or shares. Both saving and sharing go through saveImage,
 * which inserts the bitmap into MediaStore and then either starts a send intent or shows a toast.
 * Sharing may first go through an ad whose result decides whether it continues, while loading and
 * favorite state come from a view model scoped to the navigation graph.
 */
package com.library.wallpaper.ui.preview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.ads.AdsApplication
import app.ads.isActivityAlive
import app.ads.safeNavigateTo
import app.preview.ComponentFragment
import app.preview.PreviewFragmentArgs
import app.preview.WallpaperViewModel
import app.wallpaper.databinding.WallpaperFragmentPreviewBinding
import com.bumptech.glide.Glide
import com.helper.ads.library.core.utils.showInterstitial
import com.library.wallpaper.ui.WallpaperActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import wallpaper.res.WallpaperDrawables
import wallpaper.res.WallpaperIds
import wallpaper.res.WallpaperStrings
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class PreviewFragment : ComponentFragment() {

    /**
     * The imageUrl read here feeds both the on-screen preview and every saved or shared bitmap.
     */
    val argsViewModel: PreviewFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView and read by onViewCreated and the flow collectors, so it must not
     * be accessed before the view exists.
     */
    private lateinit var binding: WallpaperFragmentPreviewBinding

    /**
     * Scoped to the navigation graph with id previewFragment, so destinations in that graph share
     * one instance, built by the default factory.
     */
    private val previewViewModel: WallpaperViewModel by navGraphViewModels(WallpaperIds.previewFragment) {
        defaultViewModelProviderFactory
    }

    fun safeNavigateToPreview() {
        safeNavigateTo(this, PreviewFragmentDirections) {
            actionApply()
        }
    }

    private fun onBackClicked(v: View) {
        findNavController().navigateUp()
    }


    private fun onSaveClicked(v: View) {
        saveImage(v, false)
    }

    private fun onApplyClicked(v: View) {
        //Show interstitial when apply button clicked
        val activity = activity
        // Navigation to the apply screen happens only from the onLoading callback given to
        // showInterstitial. If the activity is not alive or is not a WallpaperActivity, the tap
        // does nothing.
        if (isActivityAlive(activity)) {
            if (activity is WallpaperActivity) {
                activity.showInterstitial(
                    configKey = activity.configKeys?.interstitialEnableKey,
                    adTag = "wallpaper_apply_btn",
                    onLoading = {
                        onInterstitialClosed()
                    }
                )
            }
        }
    }

    private fun onInterstitialClosed() {
        safeNavigateToPreview()
    }

    private fun onFavoriteClicked(view: View) {
        previewViewModel.toggleFavorite()
    }

    private fun onShareClicked(v: View) {
        val activity = activity
        // Under an AdsApplication, sharing waits for showAd and its boolean result. Any other
        // application shares at once.
        if (isActivityAlive(activity)) {
            if (activity is WallpaperActivity) {
                val context = activity.applicationContext
                if (context is AdsApplication) {
                    context.showAd(activity, null, "wallpaper_share_btn") {
                        onShareAdResult(
                            it,
                            v
                        )
                    }
                } else {
                    saveImage(v, true)
                }
            }
        }
    }

    private fun onShareAdResult(share: Boolean, view: View) {
        // A false ad result drops the share with no feedback.
        if (share) {
            saveImage(view, true)
        }
    }

    private fun saveOrShareBitmap(
        currentDate: String,
        isShare: Boolean,
        v: View,
        it: Bitmap
    ) {
        val bytes = ByteArrayOutputStream()
        it.compress(Bitmap.CompressFormat.JPEG, 95, bytes)
        // insertImage returns the stored image's URI as a string, or null on failure. On null,
        // neither the share sheet nor the toast appears.
        val path: String? = MediaStore.Images.Media.insertImage(
            requireContext().contentResolver,
            it,
            "img_$currentDate",
            null
        )

        if (path != null) {
            if (isShare) {
                val intent = Intent(Intent.ACTION_SEND).setType("image/*")
                // The stored image's URI is attached as EXTRA_STREAM so the receiving app can read
                // it.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
                startActivity(intent)
            } else {
                Toast.makeText(
                    v.context,
                    getString(WallpaperStrings.saved_gallery),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Fetches a fresh bitmap of the same URL instead of reading the ImageView. The request is
     * bound to the view's lifecycle, and the callback runs only once a bitmap is ready, so a
     * failed load never reaches it.
     */
    fun loadBitmap(v: View, callback: (Bitmap) -> Unit) {
        Glide.with(v)
            .asBitmap()
            .load(argsViewModel.imageUrl)
            .into(BitmapTarget(callback))
    }

    fun saveImage(v: View, isShare: Boolean) {
        // The timestamp is taken at tap time, before the asynchronous load, and gives the title
        // img_ plus the date and time to the second. Two taps within one second produce the same
        // title.
        val currentDate = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        loadBitmap(v) {
            saveOrShareBitmap(currentDate, isShare, v, it)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = WallpaperFragmentPreviewBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Setup clicked on views
        binding.back.setOnClickListener { onBackClicked(it) }
        binding.apply.setOnClickListener { onApplyClicked(it) }

        argsViewModel.imageUrl
        val requestBuilder = Glide.with(requireContext())
            .load(argsViewModel.imageUrl)

        // The displayed copy is center-cropped to fill the view, while the bitmap from loadBitmap
        // is not cropped.
        requestBuilder
            .transform(CenterCrop())
            .into(binding.image)

        binding.fav.setOnClickListener { onFavoriteClicked(it) }
        binding.share.setOnClickListener { onShareClicked(it) }
        binding.download.setOnClickListener { onSaveClicked(it) }

        //Update UI
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each STARTED and is cancelled on STOPPED, so the views are
            // not updated off screen and catch up on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                previewViewModel.isLoading.collectLatest { isLoading ->
                    binding.loading.visibility =
                        if (isLoading) View.VISIBLE else View.GONE
                    // The loading overlay and indeterminate progress follow the same flag.
                    binding.progressBar.isIndeterminate = isLoading
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                previewViewModel.isFavorite.collectLatest { isFavorite ->
                    binding.fav.apply {
                        // A null favorite state hides the button. True or false shows it and
                        // selects the active or inactive icon.
                        this.visibility =
                            if (isFavorite == null) View.GONE else View.VISIBLE
                        isFavorite?.let {
                            setImageResource(
                                if (isFavorite) WallpaperDrawables.wallpaper_ic_favorite_active
                                else WallpaperDrawables.wallpaper_ic_favorite_inactive
                            )
                        }
                    }
                }
            }
        }
    }

}
