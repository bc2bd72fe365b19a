/*
 * Shows a fixed row of crop-ratio labels and tracks one highlighted position. A tap stores the new
 * index, reports it through the callback, then redraws every row so the old highlight clears.
 */
package lib.module.photocore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import colors.ColorResolver
import lib.module.photocore.R
import lib.module.photocore.databinding.PhotoCoreModuleItemResizeBinding

class ResizeAdapter(private val onResizeClickedCallback: (Int) -> Unit): RecyclerView.Adapter<ResizeAdapter.ResizeHolder>() {

    var texts = arrayOf("Original", "Free", "1:1", "4:5", "2:3", "3:2", "3:4", "4:3", "1:2", "2:1", "9:16", "16:9")

    /**
     * Index into texts. Starting at 0 highlights the first label until a tap changes it.
     */
    var selectedindex = 0

    override fun getItemCount() = texts.size

    override fun onBindViewHolder(holder: ResizeHolder, i: Int) = holder.bind(texts[i], i)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ResizeHolder {
        return ResizeHolder(PhotoCoreModuleItemResizeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ResizeHolder(val b: PhotoCoreModuleItemResizeBinding): RecyclerView.ViewHolder(b.root) {

        /**
         * bind data to ui
         */
        fun bind(item: String, i: Int) {
            b.itemResize.text = item

            // The color is chosen on every bind, so rows that scroll back into view repaint with
            // the current selection.
            val color = if (selectedindex == i) R.color.photo_core_module_colorAccent else R.color.photo_core_module_white
            b.itemResize.setTextColor(ColorResolver.resolveColor(b.root.context, color))

            // The index is updated before the callback and the redraw, so both already see the new
            // selection. Position i is captured when the row is bound.
            b.llResize.setOnClickListener {
                selectedindex = i
                onResizeClickedCallback.invoke(i)
                notifyDataSetChanged()
            }
        }

    }

}
