/*
 * Shows a row of sticker category icons as tabs, and one tab is highlighted by its background
 * color. Tapping an icon stores its position in selected, reports it through the callback, and
 * redraws every row so only the new tab keeps the highlight.
 */
package lib.module.photocore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import colors.ColorResolver
import lib.module.photocore.R
import lib.module.photocore.databinding.PhotoCoreModuleItemColorBinding

class StickerTabAdapter(private val onTabSelectedCallback: (Int) -> Unit): RecyclerView.Adapter<StickerTabAdapter.TabHolder>() {

    /**
     * The order of these drawables sets the positions passed to the callback. Reordering them
     * changes which index each icon reports.
     */
    var images = arrayOf(R.drawable.photo_core_module_sticker_emoji, R.drawable.photo_core_module_sticker_cat,
        R.drawable.photo_core_module_sticker_dog, R.drawable.photo_core_module_sticker_chicken, R.drawable.photo_core_module_sticker_text,
        R.drawable.photo_core_module_sticker_tusk)

    /**
     * Position of the highlighted tab. Starting at 0 highlights the first icon before any tap.
     */
    var selected = 0

    override fun getItemCount() = images.size

    override fun onBindViewHolder(holder: TabHolder, i: Int) = holder.bind(images[i], i)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): TabHolder {
        return TabHolder(PhotoCoreModuleItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class TabHolder(val b: PhotoCoreModuleItemColorBinding): RecyclerView.ViewHolder(b.root) {

        /**
         * bind data to ui
         */
        fun bind(image: Int, position: Int) {
            // A color is set on every bind, so a recycled row drops a stale highlight. For
            // example, after a tap on position 2, only row 2 gets the hint color.
            val color = if (selected == position)
                R.color.photo_core_module_hint
            else
                R.color.photo_core_module_black
            b.llColor.setBackgroundColor(ColorResolver.resolveColor(b.root.context, color))

            b.imgColor.setImageResource(image)
            // Only the icon view gets a click listener here.
            b.imgColor.setOnClickListener {
                selected = position
                onTabSelectedCallback.invoke(position)
                notifyDataSetChanged()
            }
        }

    }

}
