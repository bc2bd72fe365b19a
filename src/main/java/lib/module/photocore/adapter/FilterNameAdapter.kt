/*
 * Shows filter names as tabs. The tab at selectedindex gets a purple card background with white
 * text, and the others get a transparent background with gray text. A tap moves selectedindex to
 * that tab, calls onFilterNameClicked with the position and this adapter, then redraws every tab
 * so the highlight follows.
 */
package lib.module.photocore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.module.photocore.R.color
import lib.module.photocore.databinding.PhotoCoreModuleItemFontTabBinding
import extensions.resolveColor

class FilterNameAdapter(
    private val filters: Array<String>,
    private val onFilterNameClicked: (Int, FilterNameAdapter) -> Unit
) : RecyclerView.Adapter<FilterNameAdapter.FilterNameHolder>() {


    /**
     * Public and starts at 0. Setting it from outside does not redraw the list by itself.
     */
    var selectedindex = 0
    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: FilterNameHolder, position: Int) {
        holder.bind(filters[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterNameHolder {
        return FilterNameHolder(
            PhotoCoreModuleItemFontTabBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class FilterNameHolder(val b: PhotoCoreModuleItemFontTabBinding) :
        RecyclerView.ViewHolder(b.root) {

        fun bind(item: String, position: Int) {

            b.txtFilterTab.text = item

            // The background and text colours below depend on the same comparison, so both always
            // change together.
            val backgroundColor = if (selectedindex == position)
                b.root.context.resolveColor(color.photo_core_module_new_design_purple)
            else
                b.root.context.resolveColor(color.photo_core_module_transparent)

            val textColor = if (selectedindex == position)
                b.root.context.resolveColor(color.photo_core_module_white)
            else
                b.root.context.resolveColor(color.photo_core_module_new_design_gray_text)

            b.txtFilterTab.setTextColor(textColor)

            b.llFilteritem.setCardBackgroundColor(backgroundColor)

            b.llFilteritem.setOnClickListener {
                // selectedindex is updated before the callback runs, so the handler already sees
                // the new selection. Passing the adapter gives the handler access to selectedindex
                // without keeping its own reference.
                selectedindex = position
                onFilterNameClicked(position, this@FilterNameAdapter)
                notifyDataSetChanged()
            }
        }
    }


}
