/*
 * Shows one colour swatch for each string in the photo_core_module_sticker_color array, each
 * parsed with Color.parseColor. The swatch at selectedindex is sized dp_44 square and the others
 * dp_36. A tap sets selectedindex, passes the colour string to colorNameCallback and redraws all
 * rows, so the enlarged swatch moves.
 */
package lib.module.photocore.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.helper.ads.library.core.R.dimen
import lib.module.photocore.R.array
import lib.module.photocore.databinding.PhotoCoreModuleItemColorBinding

class ColorAdapter(
    private val context: Context,
    private val colorNameCallback: (String) -> Unit
) : RecyclerView.Adapter<ColorAdapter.ColorHolder>() {

    /**
     * Each entry must be a string that Color.parseColor accepts, such as "#RRGGBB". Otherwise
     * binding that row throws IllegalArgumentException.
     */
    private val color_sticker by lazy {
        context.resources.getStringArray(array.photo_core_module_sticker_color)
    }

    /**
     * Both sizes are converted to whole pixels once, at construction, and toInt truncates them.
     */
    private val dp36 : Int = context.resources.getDimension(dimen.dp_36).toInt()
    private val dp44 : Int = context.resources.getDimension(dimen.dp_44).toInt()

    /**
     * Starts at 0, so the first swatch is enlarged until a tap.
     */
    var selectedindex = 0

    override fun getItemCount(): Int {
        return color_sticker.size
    }

    override fun onBindViewHolder(holder: ColorHolder, i: Int) {
        val colorName = color_sticker[i]
        holder.bind(colorName, i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorHolder {
        return ColorHolder(PhotoCoreModuleItemColorBinding.inflate(LayoutInflater.from(context),parent,false))
    }


    inner class ColorHolder(val b: PhotoCoreModuleItemColorBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(item: String, position: Int) {
            // This reads the array by position rather than using item. The value is the same,
            // because onBindViewHolder passes color_sticker[i].
            b.imgColor.setBackgroundColor(Color.parseColor(color_sticker[position]))

            // New params are built on every bind. Gravity.CENTER keeps the swatch centred while
            // its size switches between 36dp and 44dp.
            b.llColor.layoutParams =
                if (selectedindex == position)
                    FrameLayout.LayoutParams(dp44, dp44, Gravity.CENTER)
                else
                    FrameLayout.LayoutParams(dp36, dp36, Gravity.CENTER)

            b.imgColor.setOnClickListener {
                selectedindex = position
                colorNameCallback(item)
                notifyDataSetChanged()
            }
        }
    }
}
