/*
 * Shows a collage image with rows of colour-filter previews, lets the user apply one, and saves
 * the result. onCreate decodes the cache file tempBMP into bmp, which every thumbnail and every
 * applied filter draws from; if that decode fails, the screen closes before any adapter is
 * attached. Tapping a row in the name list swaps a new FilterAdapter into the filter list, filled
 * from the matching preset array. Tapping a filter row copies its values into the companion fields
 * and applies them to imgCollage. The save button then captures imgCollage, writes it to cache and
 * hands its uri to ShowImageActivity.
 */
package lib.module.collagemodule

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads.ImageSaver
import app.ads.Result

import lib.module.photocore.adapter.FilterNameAdapter

import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd
import com.helper.ads.library.core.utils.showInterstitial
import com.module.librarybaseui.ui.BaseActivity

import filter.FilterPreset

import kotlinx.coroutines.launch

import lib.module.photocore.FilterPresets
import lib.module.photocore.MyCreationActivity
import lib.module.photocore.ShowImageActivity
import lib.module.photocore.databinding.PhotoCoreModuleActivityFilterCollageBinding
import lib.module.photocore.databinding.PhotoCoreModuleItemFilterBinding

class FilterCollageActivity :
    BaseActivity<PhotoCoreModuleActivityFilterCollageBinding>(PhotoCoreModuleActivityFilterCollageBinding::inflate), View.OnClickListener {
    /**
     * Read from the launching intent in onCreate; stays null when the extra is absent, and then no
     * banner is attached and null is passed on as the interstitial key and to ShowImageActivity.
     */
    private var configKeys: ConfigKeys? = null
    private fun data() = binding
    /**
     * Alias the binding's listFilterstype and filterNames views under the names the rest of the
     * class uses.
     */
    private val PhotoCoreModuleActivityFilterCollageBinding.recyclerFilter get() = listFilterstype
    private val PhotoCoreModuleActivityFilterCollageBinding.recyclerNames get() = filterNames
    /**
     * Set once in onCreate and read by every thumbnail bind and every applyFilter call; reading it
     * before a successful decode throws.
     */
    lateinit var bmp: Bitmap
    /**
     * elapsedRealtime in milliseconds of the last click that passed the one-second gap; 0 until
     * the first one.
     */
    private var lastClickTime: Long = 0

    /**
     * Shared by every instance of this activity. bind overwrites them for each thumbnail it draws,
     * and a row tap overwrites them again with the tapped preset, so they hold whichever preset
     * was written last.
     */
    companion object {
        var saturation = 1f
        var blueScale = 0f
        var greenScale = 0f
        var redScale = 0f
    }

    // Saves the rendered collage and opens it in the preview screen
    private val runnable = Runnable {
        // Launched in lifecycleScope, so the save is cancelled if the activity is destroyed first;
        // captureCollage touches the view and runs here on that scope's main dispatcher.
        lifecycleScope.launch {
            val bitmap = captureCollage()
            when (val result = ImageSaver.saveBitmapToCache(bitmap, this@FilterCollageActivity)) {
                is Result.Success -> {
                    ShowImageActivity.start(
                        this@FilterCollageActivity,
                        result.uri.toString(),
                        configKeys,
                        MyCreationActivity.Companion.DirectoryType.COLLAGE
                    )
                    // Closing after starting the preview keeps Back from returning here; on
                    // failure the screen stays open so the user can try again.
                    finish()
                }

                else -> {
                    Toast.makeText(
                        this@FilterCollageActivity,
                        R.string.photo_core_module_your_image_could_not_saved,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // Only records the time of the click; the caller does not check it
    fun throttleClick() {
        // Example: clicks at 0 ms and 600 ms leave lastClickTime at 0, while a click at 1200 ms
        // moves it to 1200.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
    }

    fun captureCollage(): Bitmap {
        return findViewById<View>(R.id.img_collage).run {
            // Clearing the background keeps it out of the capture; it is not restored afterwards,
            // so the view stays without it.
            background = null
            destroyDrawingCache()
            isDrawingCacheEnabled = true
            val bm = Bitmap.createBitmap(drawingCache)
            isDrawingCacheEnabled = false
            // The returned image is this fresh ARGB_8888 bitmap, sized like the drawing-cache
            // copy, into which the view draws itself.
            var newBm = Bitmap.createBitmap(bm.width, bm.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(newBm)
            draw(canvas)
            newBm
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_save -> {
                throttleClick()
                // The save starts from the callback passed here, after the interstitial step, and
                // isFromCreation is cleared before it runs.
                showInterstitial(configKeys?.interstitialEnableKey, "filter_collage_done") {
                    MyCreationActivity.isFromCreation = false
                    runnable.run()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BundleCompat gives the typed getParcelable lookup across API levels.
        configKeys =
            intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.EXTRA_KEY, ConfigKeys::class.java) }

        configKeys?.let {
            attachAd {
                attachBanner(data().layoutAds, it.bannerEnableKey)
            }
        }

        try {
            // If the file is missing or cannot be decoded, bmp stays unset, so the screen is
            // closed.
            bmp = BitmapFactory.decodeFile(cacheDir.absolutePath + "/tempBMP")
            data().imgCollage.setImageBitmap(bmp)
            data().recyclerFilter.addItemDecoration(
                app.ads.spacingDecoration(
                    resources.getDimension(R.dimen.dp_8)
                )
            )
        } catch (e: Exception) {
            // Returning here skips all list setup, since thumbnails cannot be drawn without bmp.
            finish()
            return
        }

        data().imgSave.setOnClickListener(this)

        data().recyclerFilter.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The list starts on preset set 0, the same set that name position 0 selects.
        var filterAdapter = FilterAdapter(FilterPresets.filterSet0())
        data().recyclerFilter.adapter = filterAdapter

        data().recyclerNames.addItemDecoration(
            app.ads.spacingDecoration(
                resources.getDimension(
                    R.dimen.dp_10
                )
            )
        )

        val rc = data().recyclerNames

        rc.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        val asset = resources.getStringArray(R.array.photo_core_module_filters)

        // The callback receives the tapped position and the name adapter itself.
        val filterNameAdapter = FilterNameAdapter(asset) { position, instance ->
            when (position) {
                // Positions 0 to 15 map directly to filterSet0 to filterSet15; for example,
                // tapping position 3 installs filterSet3.
                0 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet0())
                    data().recyclerFilter.adapter = filterAdapter
                }

                1 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet1())
                    data().recyclerFilter.adapter = filterAdapter
                }

                2 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet2())
                    data().recyclerFilter.adapter = filterAdapter
                }

                3 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet3())
                    data().recyclerFilter.adapter = filterAdapter
                }

                4 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet4())
                    data().recyclerFilter.adapter = filterAdapter
                }

                5 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet5())
                    data().recyclerFilter.adapter = filterAdapter
                }

                6 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet6())
                    data().recyclerFilter.adapter = filterAdapter
                }

                7 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet7())
                    data().recyclerFilter.adapter = filterAdapter
                }

                8 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet8())
                    data().recyclerFilter.adapter = filterAdapter
                }

                9 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet9())
                    data().recyclerFilter.adapter = filterAdapter
                }

                10 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet10())
                    data().recyclerFilter.adapter = filterAdapter
                }

                11 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet11())
                    data().recyclerFilter.adapter = filterAdapter
                }

                12 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet12())
                    data().recyclerFilter.adapter = filterAdapter
                }

                13 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet13())
                    data().recyclerFilter.adapter = filterAdapter
                }

                14 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet14())
                    data().recyclerFilter.adapter = filterAdapter
                }

                15 -> {
                    filterAdapter = FilterAdapter(FilterPresets.filterSet15())
                    data().recyclerFilter.adapter = filterAdapter
                }

                else -> {
                    // Any other position, such as 16 if the string array has more entries, falls
                    // back to set 0.
                    filterAdapter = FilterAdapter(FilterPresets.filterSet0())
                    data().recyclerFilter.adapter = filterAdapter
                }
            }
            // Both lists are refreshed: the name list redraws its rows, and the new filter adapter
            // starts with no tick because its selectedIndex is -1.
            instance.notifyDataSetChanged()
            filterAdapter.notifyDataSetChanged()
        }
        rc.adapter = filterNameAdapter
    }

    /**
     * Each instance keeps its own selection, so swapping in a new adapter clears the tick.
     */
    inner class FilterAdapter(val filters: Array<FilterPreset>) :
        RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

        /**
         * -1 matches no position, so no row shows the tick until one is tapped.
         */
        var selectedIndex = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
            val itemBinding =
                PhotoCoreModuleItemFilterBinding.inflate(LayoutInflater.from(this@FilterCollageActivity), parent, false)
            return FilterViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: FilterViewHolder, position: Int) =
            holder.bind(filters[position], position)

        override fun getItemCount(): Int = filters.size

        inner class FilterViewHolder(private val binding: PhotoCoreModuleItemFilterBinding) :
            RecyclerView.ViewHolder(binding.root) {
            @SuppressLint("NotifyDataSetChanged")
            fun bind(filter: FilterPreset, position: Int) {
                // Only the row whose position equals selectedIndex shows the tick; any rebind
                // after a tap moves it.
                binding.imgTick.visibility =
                    if (selectedIndex == position) View.VISIBLE else View.GONE

                binding.thumbnailFilter.setImageResource(R.drawable.photo_core_module_thumb_filter)
                // The preset's values are copied into the companion fields, and the matrix below
                // reads them from there.
                redScale = filters[position].redScale
                greenScale = filters[position].greenScale
                blueScale = filters[position].blueScale
                saturation = filters[position].saturation

                // Each bind allocates a full-size copy of bmp; a 1080x1080 image at 4 bytes per
                // pixel takes 4,665,600 bytes per thumbnail.
                val resultBitmap = Bitmap.createBitmap(
                    bmp.width,
                    bmp.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(resultBitmap)
                val paint = Paint()
                // postConcat puts the scale after the saturation, so saturation is applied first
                // and then each channel is scaled. For example, saturation 0 with scales 1, 1, 1
                // gives grey, and redScale 0.5 then halves the red.
                val hsb = ColorMatrix()
                hsb.setSaturation(saturation)
                val bm = ColorMatrix()
                bm.setScale(redScale, greenScale, blueScale, 1f)
                hsb.postConcat(bm)
                paint.colorFilter = ColorMatrixColorFilter(hsb)
                // The full bitmap is drawn at the origin with the filter paint, so the thumbnail
                // shows the whole collage recoloured.
                canvas.drawBitmap(bmp, 0f, 0f, paint)

                binding.thumbnailFilter.setImageBitmap(resultBitmap)

                binding.rlFilteritem.setOnClickListener {
                    // Recording the tapped position here lets the rebind below show the tick on
                    // that row.
                    selectedIndex = position

                    redScale = filters[position].redScale
                    greenScale = filters[position].greenScale
                    blueScale = filters[position].blueScale
                    saturation = filters[position].saturation

                    // applyFilter gets the decoded bmp each time rather than imgCollage's current
                    // image, together with the three channel scales.
                    lifecycleScope.launch {
                        FilterPresets.applyFilter(
                            bmp,
                            this@FilterCollageActivity.data().imgCollage,
                            redScale,
                            greenScale,
                            blueScale
                        )
                        // Runs after applyFilter returns, and rebinds every row: the tick moves
                        // and each thumbnail is redrawn, and every one of those binds rewrites the
                        // companion fields.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
