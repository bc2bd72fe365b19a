/*
 * Places the bitmap held in BitmapStore as a movable sticker over a background image, lets the
 * user pick that background from the gallery, the HD camera activity or a horizontal wallpaper
 * list, and captures the canvas into a preview. onCreate applies the theme, reads configKeys and
 * isCircle from the intent, and adds the first sticker only if BitmapStore holds a bitmap; adding
 * a sticker also builds the wallpaper list. The gallery, camera and save clicks each run behind an
 * interstitial. Save captures flCanvas, stores the capture in BitmapStore and opens
 * PreviewActivity, and this activity finishes only when that returns RESULT_OK.
 */
package com.velberel.module.backgroundremover

import ads.AdType
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.remover.BitmapStore
import app.remover.captureView
import app.remover.WallpaperViewModel
import app.resources.StyleResources
import app.resources.StyleableResources
import app.resources.WallpaperAdapter
import com.velberel.module.backgroundremover.utils.ImageData
import com.velberel.module.backgroundremover.utils.StickerView
import com.velberel.module.hdcamerapro.HDCameraMainActivity
import com.bumptech.glide.Glide
import com.helper.ads.library.core.utils.AdLayoutLoader
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.launchWhenResumed
import com.helper.ads.library.core.utils.showInterstitial
import com.squareup.picasso.Picasso
import androidx.core.os.BundleCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewbinding.ActivityBgRemovedBinding

class BgRemovedActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityBgRemovedBinding
    private lateinit var stickerView: StickerView
    /**
     * At most one sticker is in edit mode: every switch turns the old one off with
     * setInEdit(false) before turning the new one on.
     */
    private var selectedSticker: StickerView? = null
    /**
     * Order of stickers as tracked here; onStickerMovedToTop moves a sticker to the end of this
     * list.
     */
    private var stickerViews = arrayListOf<StickerView>()
    /**
     * Holds the resourceId of the last picked wallpaper, which updateSelectedImage compares
     * against item resourceIds to restore the selection mark.
     */
    private var selectedCategory = "Animals"
    private var configKeys: ConfigKeys? = null
    private var intentExtras: Bundle? = null
    /**
     * Read from the "isCircle" extra and passed to setBitmap for every sticker created.
     */
    private var circleMode = false
    private val viewModel: WallpaperViewModel by viewModels()

    /**
     * One listener instance is shared by all stickers, so the callbacks act on the activity-wide
     * list and selection.
     */
    private val operationListener = object :
        StickerView.OperationListener {
        override fun onStickerSelected(view: StickerView?) {
            selectedSticker?.setInEdit(false)
            // The !! throws if a sticker reports a null view.
            selectedSticker = view!!
            selectedSticker?.setInEdit(true)
        }

        override fun onStickerMovedToTop(view: StickerView?) {
            // Example: with [A, B, C], moving A gives index 0, removal leaves [B, C], and adding
            // at size 2 gives [B, C, A]; a view not in the list is ignored.
            val index = stickerViews.indexOf(view!!)
            if (index < 0) {
                return
            }
            stickerViews.removeAt(index)
            stickerViews.add(stickerViews.size, view)
        }

        override fun onStickerAddRequested(view: StickerView?) {
            // Creates a new sticker from whatever bitmap BitmapStore holds now; the requesting
            // view is not copied.
            addStickerView(circleMode)
        }

        override fun onStickerDeleted(view: StickerView?) {
            stickerViews.remove(view!!)
            binding.flCanvas.removeView(view)
        }
    }

    /**
     * GetContent yields a null Uri when the user cancels, which loadBackground ignores.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        loadBackground(uri)
    }

    /**
     * Used for PreviewActivity; any result other than RESULT_OK returns the user to the editor.
     */
    private val finishLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        finishIfResultOk(it)
    }
    /**
     * Only a "result_uri" string extra loads a background; the result code is not checked.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleCameraResult(it)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Looks up the CropImageView style in the BackgroundRemoverTheme attributes, falling back
        // to StyleResources.BackgroundRemoverTheme, and forces it onto the theme before inflation
        // so the inflated views pick it up.
        val resTypedArray = obtainStyledAttributes(
            null,
            StyleableResources.BackgroundRemoverTheme
        )
        var cropImageViewtheme: Int = resTypedArray.getResourceId(
            StyleableResources.BackgroundRemoverTheme_background_remover_CropImageView,
            StyleResources.BackgroundRemoverTheme
        )
        theme.applyStyle(
            cropImageViewtheme,
            true
        )
        resTypedArray.recycle()
        binding = ActivityBgRemovedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intentExtras = intent.extras
        if (intentExtras != null) {
            // When the extra is missing, configKeys stays null and the ad calls receive null keys.
            configKeys = intent.extras?.let { BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java) }
            circleMode = intentExtras?.getBoolean("isCircle", false) == true
        }

        // The native ad is requested only once the activity is resumed.
        launchWhenResumed {
            createNativeAd(this)
        }
        binding.apply {
            galleryLayout.setOnClickListener(this@BgRemovedActivity)
            cameraLayout.setOnClickListener(this@BgRemovedActivity)
            backButton.setOnClickListener(this@BgRemovedActivity)
            saveImage.setOnClickListener(this@BgRemovedActivity)
        }
        // Without a stored bitmap no sticker is added, and the wallpaper list is not set up
        // either, since only addStickerView calls setupImageList.
        if (BitmapStore.getBitmap() != null) {
            addStickerView(circleMode)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.backButton.id -> {
                finish()
            }

            binding.saveImage.id -> {
                showInterstitial(
                    configKeys?.interstitialEnableKey,
                    "background_remover_save_btn"
                ) {
                    resetRunnable.run()
                }
            }

            binding.galleryLayout.id -> {
                Firebase.analytics.logEvent("select_gallery", null)
                showInterstitial(
                    configKeys?.interstitialEnableKey,
                    "bg_remover_gallery"
                ) {
                    launchGalleryPicker()
                }
            }

            binding.cameraLayout.id -> {
                Firebase.analytics.logEvent("select_camera", null)
                showInterstitial(
                    configKeys?.interstitialEnableKey,
                    "bg_remover_camera"
                ) {
                    launchCamera()
                }
            }
        }
    }

    private fun finishIfResultOk(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    private fun handleCameraResult(result: ActivityResult) {
        result.data?.getStringExtra("result_uri")?.let { uri ->
            val parsed = Uri.parse(uri)
            loadBackground(parsed)
        }
    }

    /**
     * Runs the nativeAd extension inside the AdLayoutLoader companion scope so it can be called on
     * the layout binding.
     */
    private fun createNativeAd(rCHelper: AdLayoutLoader.Companion) =
        with(rCHelper) { binding.nativeSmallLayout.nativeAd(
            AdType.NativeType.NATIVE_BANNER,
            configKeys?.nativeEnableKey
        ) }

    private fun loadBackground(uri: Uri?) {
        uri?.let {
            // Glide loads asynchronously, so this catch only sees exceptions thrown while the
            // request is built, not later load failures.
            try {
                Glide.with(this)
                    .load(uri)
                    .into(binding.wallpaperImage)
                // Save appears only once a background has been chosen.
                binding.saveImage.visibility = View.VISIBLE
            } catch (e: Exception) {
                Toast.makeText(applicationContext, "File can not found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setProgressVisibility(progressVisibility: Int) {
        // Posted to the UI thread because resetEditor calls this from an IO coroutine.
        runOnUiThread {
            setProgressView(progressVisibility)
        }
    }

    private fun setProgressView(progressVisibility: Int) {
        binding.progressBar.root.visibility = progressVisibility
    }

    private fun resetEditor() {
        setProgressVisibility(View.VISIBLE)
        // The selected sticker leaves edit mode before the canvas is captured.
        selectedSticker?.setInEdit(false)
        CoroutineScope(Dispatchers.IO).launch {
            // The 500 ms and 100 ms waits give the main thread time to apply the posted visibility
            // and edit-mode changes before captureView reads flCanvas.
            delay(500)
            setProgressVisibility(View.GONE)
            delay(100)
            val frame = binding.flCanvas
            this@BgRemovedActivity.captureView(frame) {
                showPreview(it)
            }
        }
    }

    private val resetRunnable = Runnable {
        resetEditor()
    }

    private fun showPreview(it: Bitmap) {
        // Replaces the stored bitmap with the capture; the intent extras are forwarded so
        // configKeys and isCircle reach PreviewActivity.
        BitmapStore.setBitmap(it)
        val intent = Intent(applicationContext, PreviewActivity::class.java)
        intentExtras?.let {
            intent.putExtras(it)
        }
        finishLauncher.launch(intent)
    }

    private fun setActiveSticker(selectedSticker: StickerView) {
        this.selectedSticker?.setInEdit(false)
        this.selectedSticker = selectedSticker
        selectedSticker.setInEdit(true)
    }

    private fun addStickerView(isCircle: Boolean) {
        // The stickerView field always points at the newest sticker; older ones are reached
        // through stickerViews.
        stickerView = StickerView(this)
        stickerView.id = View.generateViewId()
        stickerView.setBitmap(BitmapStore.getBitmap(), isCircle)
        stickerView.setOperationListener(operationListener)
        binding.flCanvas.addView(stickerView)
        stickerViews.add(stickerView)
        setActiveSticker(stickerView)
        // Each added sticker runs setupImageList again, which registers another observer on
        // wallpaperTitles.
        setupImageList()
    }

    private fun reloadImageList() {
        clearAdapter()
        setupImageList()
    }

    private fun clearAdapter() {
        // The cast fails if no WallpaperAdapter has been set yet.
        val adapter = binding.recyclerView.adapter as WallpaperAdapter
        adapter.clear()
        // Dropping pooled holders keeps views bound to the old items from being reused.
        binding.recyclerView.recycledViewPool.clear()
    }

    private fun setupImageList() {
        // When this key is unset or prefs are null, isFirstSeen is false.
        val isFirstSeen =
            CoreSharedPreferences.pref?.getBoolean("is_first_seen", false)
                ?: false
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        // Every emission of the titles list replaces the adapter with a new one.
        viewModel.wallpaperTitles.observe(this) {
            setupAdapter(
                isFirstSeen,
                recyclerView,
                it
            )
        }
    }

    private fun setupAdapter(
        isFirstSeen: Boolean,
        recyclerView: RecyclerView,
        it: List<ImageData>?
    ) {
        // A mutable copy is made so the adapter's clear and append work on a list separate from
        // the LiveData value.
        val imageData = it!!.toMutableList()
        lifecycleScope.launch(Dispatchers.Main) {
            recyclerView.adapter =
                WallpaperAdapter(imageData) { imageData, position ->
                    handleItemClick(
                        isFirstSeen,
                        imageData,
                        position
                    )
                }
        }
    }

    private fun handleItemClick(
        isFirstSeen: Boolean,
        imageData: ImageData, position: Int
    ) {
        if (!isFirstSeen) {
            // commit writes synchronously; since isFirstSeen is not refreshed, later clicks in the
            // same list commit again.
            CoreSharedPreferences.pref?.edit()?.putBoolean("is_first_seen", true)
                ?.commit()
        }
        (binding.recyclerView.adapter as WallpaperAdapter).clearSelection()
        // Type 0 at the first position reloads the list, type 1 opens a category
        if (imageData.type == 0 && position == 0) {
            reloadImageList()
        } else if (imageData.type == 1) {
            loadCategory(imageData.name)
        } else {
            // Reached by a type 0 item past the first position or any other type: it is marked,
            // remembered in selectedCategory and shown as the background.
            imageData.isSelected = true
            selectedCategory = imageData.resourceId
            loadSelectedImage(imageData)
            binding.saveImage.visibility = View.VISIBLE
        }
        // A full refresh is used because selection flags may have changed on any item.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun loadSelectedImage(imageData: ImageData?) {
        Picasso.get()
            .load(imageData?.resourceId)
            .into(binding.wallpaperImage)
    }

    private fun loadCategory(categoryName: String?) {
        clearAdapter()
        // Each call adds another observer on wallpapers, and each emission appends matching items
        // to the cleared adapter.
        viewModel.wallpapers.observe(this) { imageDataList ->
            updateSelectedImage(categoryName, imageDataList)
        }
    }

    private fun updateSelectedImage(
        categoryName: String?,
        imageDataList: List<ImageData>?
    ) {
        // Example: with categoryName "Nature", only items named "Nature" are appended, in list
        // order, and the one whose resourceId equals selectedCategory is the only one marked
        // selected.
        if (!imageDataList.isNullOrEmpty()) {
            for (i in imageDataList) {
                if (categoryName == i.name) {
                    i.isSelected = false
                    if (i.resourceId == selectedCategory) {
                        i.isSelected = true
                    }
                    (binding.recyclerView.adapter as WallpaperAdapter).append(i)
                }
            }
        }
        // After appending, a copy of the first item is inserted at the top unselected; if the
        // adapter yields none, the list stays as appended.
        lifecycleScope.launch(Dispatchers.Main) {
            val data = (binding.recyclerView.adapter as WallpaperAdapter).getFirstCopy()
            if (data != null) {
                data.isSelected = false
                (binding.recyclerView.adapter as WallpaperAdapter).insertAtTop(data)
            }
        }
    }

    private fun launchGalleryPicker() {
        imagePickerLauncher.launch("image/*")
    }

    private fun launchCamera() {
        val bundle = Bundle()
        // Tags the camera launch with "bg_changer" in the "camera_event" extra.
        bundle.putString("camera_event", "bg_changer")
        val intent = Intent(applicationContext, HDCameraMainActivity::class.java)
        intent.putExtras(bundle)
        cameraLauncher.launch(intent)
    }
}
