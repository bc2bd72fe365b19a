/*
 * Shows a fixed list of eight font resources as tabs. Each tab displays the same sample text in
 * its own typeface. The tab at selectedindex gets the accent background and the others a
 * transparent one. A tap on the text sets selectedindex, passes that tab's font resource id to
 * onFontClickedCallback and redraws all tabs.
 */
package lib.module.photocore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.additionalfont.R.font
import lib.module.photocore.R.color
import lib.module.photocore.databinding.PhotoCoreModuleItemFontTabBinding
import extensions.resolveColor

class FontAdapter(
    private val context: Context,
    private val onFontClickedCallback: (Int) -> Unit
) : RecyclerView.Adapter<FontAdapter.FontHolder>() {

    companion object {
        /**
         * The list order gives each font its position. Index 0, alegreya_sans, is the font
         * selected by default.
         */
        private val fontList = listOf(
            font.alegreya_sans,
            font.alex_brush,
            font.anton,
            font.dangrek,
            font.frijole,
            font.ko_ho,
            font.onest,
            font.oswald
        )
    }

    var selectedindex = 0

    /**
     * Returns the font id at index 0, matching the initial selectedindex, so a caller can apply
     * the default font before any tap.
     */
    fun firstItem(): Int {
        return fontList[0]
    }

    override fun getItemCount(): Int {
        return fontList.size
    }

    override fun onBindViewHolder(holder: FontHolder, position: Int) {
        holder.bind(fontList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontHolder {
        return FontHolder(
            PhotoCoreModuleItemFontTabBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    inner class FontHolder(val b: PhotoCoreModuleItemFontTabBinding) :
        RecyclerView.ViewHolder(b.root) {

        fun bind(@FontRes font: Int, position: Int) {
            // Every row shows the same text, so only the typeface tells the rows apart.
            b.txtFilterTab.text = "HelloWorld"

            // This holds a colour resource id, which is resolved to an actual colour just below.
            val i: Int =
                if (selectedindex == position) color.photo_core_module_colorAccent
                else color.photo_core_module_transparent

            // The font is loaded again on every bind.
            b.txtFilterTab.typeface = ResourcesCompat.getFont(context, font)
            b.llFilteritem.setBackgroundColor(
                context.resolveColor(i)
            )
            // Only the text view reacts to taps. The callback receives the font resource id, not
            // the row position.
            b.txtFilterTab.setOnClickListener {
                selectedindex = position
                onFontClickedCallback(font)
                notifyDataSetChanged()
            }
        }
    }
}
