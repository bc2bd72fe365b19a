/*
 * Lists category names with icons in a recycler and tracks one selected row. The selected row's
 * icon and text get a highlight color, and the other rows get a muted color. A tap calls
 * selectCategory, which stores the index, redraws the old and new rows and reports the index to
 * the listener. Passing -1 clears the selection without notifying the listener.
 */
package makeup

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import binding.CategoryItemBinding
import com.google.android.material.color.MaterialColors

class CategoryAdapter(
    private val listener: CategoryListener,
    private val categories: List<String>
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    /**
     * -1 means no row is selected, so at first no row gets the highlight color.
     */
    private var selectedPosition = -1

    inner class CategoryViewHolder(val binding: CategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.categoryText.text = categories[position]
            // The icon is looked up by row position, not by the category name.
            binding.imageOfCategory.setImageResource(
                makeupui.CategoryIcons.getIconRes(position)
            )
            if (position == selectedPosition) {
                // The theme attribute is used when set; the yellow resource is only the fallback,
                // in both states.
                val colorSelected = MaterialColors.getColor(
                    binding.root.context, makeupui.R.attr.mkup_main_text_color,
                    ContextCompat.getColor(binding.root.context, makeupui.R.color.mk_up_yellow_text)
                )
                binding.imageOfCategory.setColorFilter(
                    colorSelected,
                    PorterDuff.Mode.SRC_IN
                )
                binding.categoryText.setTextColor(
                    colorSelected
                )

            } else {
                val colorUnSelected = MaterialColors.getColor(
                    binding.root.context, makeupui.R.attr.mkup_describe_text_color,
                    ContextCompat.getColor(binding.root.context, makeupui.R.color.mk_up_yellow_text)
                )

                binding.categoryText.setTextColor(
                    colorUnSelected
                )

                binding.imageOfCategory.setColorFilter(
                    colorUnSelected,
                    PorterDuff.Mode.SRC_IN
                )
            }
            // Each bind sets a new listener that captures the position from that bind.
            binding.root.setOnClickListener {
                selectCategory(position)
            }

        }

    }

    fun selectCategory(position: Int) {
        val lastPosition = selectedPosition
        // Clearing redraws only the previous row and does not call the listener.
        if (position == -1) {
            selectedPosition = -1
            notifyItemChanged(lastPosition)
            return
        }
        selectedPosition = position
        // Example: with row 2 selected, tapping row 5 redraws rows 2 and 5 and then reports 5.
        // Tapping the selected row again redraws it and reports it again.
        notifyItemChanged(lastPosition)
        notifyItemChanged(selectedPosition)
        listener.onStyleSelected(selectedPosition)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return CategoryViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return categories.size
    }


}
