/*
 * Lists filter names as cards and keeps the index of the selected one. The selected card gets a
 * purple background with white text, and the others get a transparent background with gray text. A
 * tap first stores the position in selectedIndex, then passes the index and the adapter itself to
 * the callback, and then rebinds every row. Because the adapter is passed along, the callback can
 * read or overwrite selectedIndex before the rows are redrawn.
 */
package collage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.FilterItemBinding
import lib.module.photocore.R
import ui.ColorUtils

class FilterNameAdapter(
    private val filters: Array<String>,
    private val onFilterNameClicked: (filterIndex: Int, adapter: FilterNameAdapter) -> Unit,
) : RecyclerView.Adapter<FilterNameAdapter.FilterViewHolder>() {
    /**
     * This indexes filters. Its default of 0 highlights the first filter before any tap, and with
     * an empty array no row ever matches.
     */
    var selectedIndex: Int = 0

    override fun getItemCount() = filters.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(filters[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(
        private val binding: FilterItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String, position: Int) {
            binding.filterName.text = item
            val context = binding.root.context
            // Both colors come from the same comparison, so a row is either fully highlighted or
            // fully plain. Both are set on every bind because recycled views keep the colors of
            // their last row.
            val selectedBgColor = if (this@FilterNameAdapter.selectedIndex == position) {
                ColorUtils.getColor(context, R.color.photo_core_module_new_design_purple)
            } else {
                ColorUtils.getColor(context, R.color.photo_core_module_transparent)
            }
            val selectedTxtColor = if (this@FilterNameAdapter.selectedIndex == position) {
                ColorUtils.getColor(context, R.color.photo_core_module_white)
            } else {
                ColorUtils.getColor(context, R.color.photo_core_module_new_design_gray_text)
            }
            binding.filterName.setTextColor(selectedTxtColor)
            binding.filterCard.setCardBackgroundColor(selectedBgColor)
            // The listener captures the position of this bind, and the next bind of the view
            // replaces it.
            binding.filterCard.setOnClickListener {
                this@FilterNameAdapter.selectedIndex = position
                // selectedIndex is already updated here, so the callback sees the new index when
                // it reads the adapter.
                this@FilterNameAdapter.onFilterNameClicked.invoke(
                    position,
                    this@FilterNameAdapter,
                )
                // The rebind runs after the callback, so any selectedIndex the callback sets is
                // the one that gets drawn.
                this@FilterNameAdapter.notifyDataSetChanged()
            }
        }
    }
}
