/*
 * Shows PhotoData thumbnails with names and keeps a single selection by toggling each item's own
 * isSelected flag. A tap first reports the item to onItemClick, then clears the old selection,
 * marks the tapped item and redraws both rows. A selected row gets a dp_2 border and a selected
 * label.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.photo.PhotoData
import com.bumptech.glide.Glide
import weldarex.databinding.ItemImageBinding
import te.l_2
import ads.core.DimenIds

class TaskListAdapter(private val onItemClick: (PhotoData) -> Unit) : ListAdapter<PhotoData, TaskListAdapter.TaskViewHolder>(PhotoData.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    // Deselects the currently selected item, if any.
    fun clearSelection() {
        // Only the first selected item is cleared, which is enough while the click handler keeps
        // at most one selected. indexOf finds its row by equality.
        currentList.find { it.isSelected }?.let {
            it.isSelected = false
            notifyItemChanged(currentList.indexOf(it))
        }
    }

    inner class TaskViewHolder(private val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PhotoData, position: Int) {
            Glide.with(binding.root.context)
                .load(item.thumbnail)
                .transform(l_2())
                .into(binding.imgOriginal)
            val strokeWidth = if (item.isSelected) binding.root.context.resources.getDimension(DimenIds.dp_2).toInt() else 0
            binding.apply {
                txtText.text = item.name
                txtText.isSelected = item.isSelected
                imgContainer.strokeWidth = strokeWidth
            }

            binding.imgContainer.setOnClickListener {
                onItemClick.invoke(item)
                clearSelection()
                item.isSelected = true
                // The flag is changed on the list's own objects without a new list being
                // submitted. DiffUtil therefore sees nothing, and the row has to be notified by
                // hand.
                notifyItemChanged(position)
            }
        }
    }

}
