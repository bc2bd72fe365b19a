/*
 * Builds one ImageView per picked photo path inside a square container as wide as the screen. It
 * repositions those views through arrange whenever the template, spacing or corner radius changes.
 * Templates come from TemplateItem.forCount for the count argument, and their selected flag
 * records which one a seek bar change re-applies. save renders the container into a bitmap and
 * hands it to ImageSaver on the view's lifecycle scope. The fragment needs the arguments that
 * newInstance puts in.
 */
package lib.module.collagemodule

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.ads.ImageSaver
import app.ads.Result
import base.BaseFragment
import kotlinx.coroutines.launch
import lib.module.collagemodule.databinding.CollageModuleFragmentCollageBinding
import lib.module.photocore.MyCreationActivity.Companion.DirectoryType
import lib.module.photocore.ShowImageActivity
import lib.module.photocore.adapter.BackgroundAdapter
import lib.module.photocore.adapter.FrameAdapter
import lib.module.photocore.model.TemplateItem

/**
 * The collage editor: the picked photos laid out by the chosen template (layout tab), with the
 * spacing and corner radius of the border tab and the background of the background tab. Next
 * draws the collage, saves it to the cache and opens it in ShowImageActivity.
 */
class CollageFragment : BaseFragment<CollageModuleFragmentCollageBinding>(CollageModuleFragmentCollageBinding::inflate) {

    /**
     * A missing list reads as empty, so no photo views are created.
     */
    private val images by lazy { requireArguments().getStringArrayList(KEY_IMAGES).orEmpty() }
    /**
     * requireArguments throws when the fragment has no arguments; a missing count reads as 0.
     */
    private val templates by lazy { TemplateItem.forCount(requireArguments().getInt(KEY_COUNT)) }
    /**
     * Kept in the same order as images, so index i is both photo i and cell i in arrange.
     */
    private val photoViews = ArrayList<ImageView>()
    private var spacing = 0
    private var corner = 0f

    override fun initViews(): CollageModuleFragmentCollageBinding? {
        val b = binding ?: return null
        val side = resources.displayMetrics.widthPixels
        // Makes the container square: a 1080-pixel-wide screen gives a 1080x1080 collage, and
        // arrange reads this width back as its side.
        b.rlContainer.layoutParams = b.rlContainer.layoutParams.apply { width = side; height = side }
        images.forEach { path ->
            photoViews += ImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageBitmap(decode(path, side))
                b.rlContainer.addView(this)
            }
        }
        val frameAdapter = FrameAdapter(templates) { item ->
            templates.forEach { it.selected = it === item }
            b.listFrames.adapter?.notifyDataSetChanged()
            arrange(item)
        }
        b.listFrames.adapter = frameAdapter
        b.listBg.adapter = BackgroundAdapter(requireContext()) { b.imgBackground.setImageDrawable(it) }
        b.seekbarSpace.setOnSeekBarChangeListener(onProgress { spacing = it })
        // Stored in pixels: a progress of 10 on a density-3 screen gives a 30-pixel radius.
        b.seekbarCorner.setOnSeekBarChangeListener(onProgress { corner = it * resources.displayMetrics.density })
        b.tabLayout.setOnClickListener { showTab(b, b.llFrame) }
        b.tabBorder.setOnClickListener { showTab(b, b.llBorder) }
        b.tabBg.setOnClickListener { showTab(b, b.llBg) }
        b.imgBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        b.btnNext.setOnClickListener { save() }
        // Selects and lays out the first template at start; with no templates the photo views keep
        // their default layout params.
        templates.firstOrNull()?.let { it.selected = true; arrange(it) }
        return b
    }

    private fun showTab(b: CollageModuleFragmentCollageBinding, panel: View) {
        listOf(b.llFrame, b.llBorder, b.llBg).forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
    }

    private fun onProgress(set: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            set(progress)
            // Spacing and corner changes take effect by rearranging with the current template;
            // nothing happens if none is selected.
            templates.firstOrNull { it.isSelected() }?.let { arrange(it) }
        }
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /** Places photo i in cell i of the template, with the spacing around and between cells. */
    private fun arrange(template: TemplateItem) {
        // Returns when the binding is gone, so a late seek bar or template callback after the view
        // is destroyed does nothing.
        val side = binding?.rlContainer?.layoutParams?.width ?: return
        val inner = side - spacing
        photoViews.forEachIndexed { i, view ->
            val cell = template.cells.getOrNull(i)
            // Photos beyond the template's cell count are hidden rather than removed, so switching
            // to a larger template shows them again.
            view.visibility = if (cell == null) View.GONE else View.VISIBLE
            if (cell == null) return@forEachIndexed
            // With side 1000 and spacing 10, inner is 990. A cell spanning 0.5 to 1.0 horizontally
            // gets width 495 - 10 = 485 and a left margin of 10 + 495 = 505, so it ends at 990.
            // This leaves the spacing on every side and between neighbouring cells.
            view.layoutParams = RelativeLayout.LayoutParams((cell.width() * inner).toInt() - spacing, (cell.height() * inner).toInt() - spacing).apply {
                leftMargin = spacing + (cell.left * inner).toInt()
                topMargin = spacing + (cell.top * inner).toInt()
            }
            // The provider reads corner each time the outline is computed, and clipToOutline makes
            // the photo draw inside that rounded rect.
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, corner)
            }
            view.clipToOutline = true
        }
    }

    private fun save() {
        // Works only inside CollageMainActivity, whose configKeys are passed on; anywhere else the
        // button does nothing.
        val activity = activity as? CollageMainActivity ?: return
        val container = binding?.rlContainer ?: return
        val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
        // Draws the container as it is on screen, background and photos included, at the
        // container's pixel size.
        container.draw(Canvas(bitmap))
        // Runs on the view's lifecycle scope, so the save is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = ImageSaver.saveBitmapToCache(bitmap, activity)) {
                is Result.Success -> ShowImageActivity.start(activity, result.uri.toString(), activity.configKeys, DirectoryType.COLLAGE)
                else -> Toast.makeText(activity, R.string.photo_core_module_your_image_could_not_saved, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Decodes the photo scaled down to about the collage's side. */
    private fun decode(path: String, side: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // Doubles the sample while the halved image still covers side in both directions. For a
        // 4000x3000 photo with side 1080, 2000x1500 passes but 1000x750 fails, so sample 2 decodes
        // at 2000x1500. When the bounds cannot be read, the loop does not run.
        while (bounds.outWidth / (sample * 2) >= side && bounds.outHeight / (sample * 2) >= side) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    companion object {
        private const val KEY_IMAGES = "collage_images"
        private const val KEY_COUNT = "collage_image_count"

        /**
         * The paths go into the Bundle as a string array list, which is what images reads back.
         */
        fun newInstance(images: ArrayList<String>, count: Int) = CollageFragment().apply {
            arguments = bundleOf(KEY_IMAGES to images, KEY_COUNT to count)
        }
    }
}
