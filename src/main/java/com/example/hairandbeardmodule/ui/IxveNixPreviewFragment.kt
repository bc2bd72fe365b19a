/*
 * Shows a background image taken from the navigation arguments, fills a horizontal two-row grid
 * with items from an activity-scoped view model, and overlays a sticker view when an item is
 * picked. selectItem creates and attaches a StickerImageView only while isFirstShow is true, then
 * loads the picked item's image with Glide into BitmapTarget, which sets the bitmap and reapplies
 * the layout constraints. Sticker deletion and the retry button set isFirstShow back to true,
 * clear the adapter selection and hide retry through retryVisible. The done button shows an
 * interstitial, and its callback renders canvasTemp to a cached PNG, wraps it in a FileProvider
 * URI and navigates to the result screen.
 */
package com.example.hairandbeardmodule.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.hairandbeardmodule.HairAndBeardMainActivity
import com.example.hairandbeardmodule.api.IxveNixObject
import com.example.hairbeardtemp.ui.StickerImageView
import com.helper.ads.library.core.utils.showInterstitialFromFragment
import com.example.hairandbeardmodule.adapters.IxveNixAdapter
import listeners.HairBeardItemListener
import sticker.SelectListener
import com.example.hairandbeardmodule.api.IxveNixResponseViewModel
import com.example.hairandbeardmodule.databinding.FragmentIxveNixPreviewBinding
import app.ads.navigateOnResume
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class IxveNixPreviewFragment : Fragment(),HairBeardItemListener {

    /**
     * Assigned in onCreate from the arguments, so reading it before onCreate throws an
     * uninitialized-property exception.
     */
    private lateinit var uriBackImage: String
    private var _binding: FragmentIxveNixPreviewBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var stickerView: StickerImageView? = null
    /**
     * Toggled only by taps on a sticker tag; the background image's click handler uses a separate
     * local flag declared in onViewCreated, so the two can disagree.
     */
    private var controlsHidden = false
    private val adapter = IxveNixAdapter(this)
    private val viewModel: IxveNixResponseViewModel by activityViewModels()
    private val args: IxveNixPreviewFragmentArgs by navArgs()


    /**
     * Observed in onViewCreated to show or hide previewRetryBtn, so setting it from any callback
     * updates the button.
     */
    private val retryVisible = MutableLiveData(false)
    /**
     * While true, the next selectItem builds and attaches a fresh StickerImageView before loading
     * the image.
     */
    private var isFirstShow=true
    private fun createTempImageFile(context: Context, prefix: String): File {
        val storageDir = context.cacheDir
        // createTempFile puts generated characters between prefix and suffix, so each call yields
        // a distinct name such as last_image plus digits plus .jpg.
        return File.createTempFile("$prefix", ".jpg", storageDir)
    }

    private fun saveBitmapToFile(context: Context, bitmap: Bitmap): File {
        val file = createTempImageFile(context, "last_image")
        // If writing fails, the trace is printed and the possibly empty or partial file is still
        // returned to the caller.
        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Called by the adapter when an item is chosen; it either reuses the existing sticker or
     * creates one, then always starts a new image load.
     */
    override fun selectItem(ixveNixObject: IxveNixObject) {
        if (isFirstShow) {
            stickerView = StickerImageView(context)
            stickerView!!.setOnSelectListener(object : SelectListener {
                // Resets the same state as the retry button so the next pick starts a new sticker.
                override fun onDeleted() {
                    adapter.handleItemSelection(-1)
                    retryVisible.value = false
                    isFirstShow = true
                }

                override fun onTagSelected(tag: String) {
                    controlsHidden = !controlsHidden
                    stickerView!!.setControlItemsHidden(controlsHidden)
                    retryVisible.value=true
                }
            })
            isFirstShow = false
            binding.canvasTemp.addView(stickerView)
        }
        // context is null once the fragment is detached, in which case no load is started.
        val context = context
        if (context != null) {
            Glide.with(context)
                .asBitmap()
                .load(ixveNixObject.uri)
                .into(BitmapTarget())
        }
    }

    inner class BitmapTarget : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            stickerView?.setImageBitmap(resource)
            // Update the ConstraintSet so the ImageView keeps the bitmap's aspect ratio.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.constraintContainer)
            // The leading W makes ConstraintLayout compute width from height; a 1200x900 bitmap
            // gives "W,1200:900", so previewImage's width becomes height times 4/3.
            val aspectRatio = "W,${resource.width}:${resource.height}"
            constraintSet.setDimensionRatio(binding.previewImage.id, aspectRatio)

            // Pin the canvas to all four edges of the parent
            constraintSet.connect(
                binding.canvasTemp.id, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP
            )
            constraintSet.connect(
                binding.canvasTemp.id, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START
            )
            constraintSet.connect(
                binding.canvasTemp.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
            constraintSet.connect(
                binding.canvasTemp.id, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
            )
            // Nothing in the cloned set takes effect until it is applied to the container.
            constraintSet.applyTo(binding.constraintContainer)
            // Retry becomes available only once an image has actually loaded.
            retryVisible.value = true
            resource.width
            resource.height
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uriBackImage = args.imageUri
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIxveNixPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(binding.previewImage)
            .load(uriBackImage)
            .centerCrop()
            .into(binding.previewImage)
        binding.previewBackBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        // Observing with viewLifecycleOwner stops adapter updates when the view is destroyed,
        // while the view model itself outlives the fragment.
        viewModel.retrofitElementList.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        retryVisible.observe(viewLifecycleOwner) {
            binding.previewRetryBtn.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Two rows scrolling sideways, filled column by column.
        binding.itemRw.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        binding.itemRw.adapter = adapter
        // Local flag captured by the previewImage listener below; it starts false each time the
        // view is created.
        var controlsHidden = false
        binding.previewRetryBtn.setOnClickListener {
            if (stickerView != null) {
                stickerView?.removeAllViews()
                isFirstShow=true
                retryVisible.value = false
                adapter.handleItemSelection(-1)
            }
        }
        binding.previewImage.setOnClickListener {
            controlsHidden = !controlsHidden
            stickerView?.setControlItemsHidden(controlsHidden)
        }
        binding.previewDoneBtn.setOnClickListener {
            // The cast throws if the fragment is hosted by another activity; configKeys may be
            // null and is passed on through a safe call.
            val configKeys=(activity as HairAndBeardMainActivity).configKeys
            // onRewardedResult runs as the completion callback of the interstitial call.
            showInterstitialFromFragment(configKeys?.interstitialEnableKey,"force_make_up"){onRewardedResult()}
        }
    }


    private fun onRewardedResult() {
        // Hides the sticker handles first so they do not appear in the captured image.
        stickerView?.setControlItemsHidden(true)
        // Capture the content of the canvas as a bitmap
        val context = context
        if (context != null) {
            // drawToBitmap throws IllegalStateException if canvasTemp has not been laid out yet.
            val bitmap = binding.canvasTemp.let { canvas ->
                canvas.drawToBitmap()
            }
            val file = saveBitmapToFile(context, bitmap)
            // The authority must match a provider declared for this package, and that provider
            // must expose the cache directory that holds the file.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
            // The result screen receives the content URI as a string argument.
            navigateOnResume(IxveNixPreviewFragmentDirections.actionToIxveNixResultFragment( uri.toString()))
        }
    }

}
