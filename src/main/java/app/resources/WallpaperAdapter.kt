/*
 * Binds a mutable list of ImageData to RecyclerView cells. Each cell loads its image with Glide
 * and shows a selection marker, and a non-type-1 item at position 0 also shows a back layout.
 * Clicks on a cell or on that layout pass the item and its current position to the listener.
 * insertAtTop and append change the list and notify the adapter.
 */
package app.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velberel.module.backgroundremover.R
import com.velberel.module.backgroundremover.utils.ImageData
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso
import transform.ImageTransformation
import viewbinding.ItemBinding

class WallpaperAdapter(
    @JvmField var wallpapers: MutableList<ImageData>,
    private val listener: ((ImageData, Int) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WallpaperViewHolder(
            ItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem((holder as WallpaperViewHolder), position)
    }

    override fun getItemCount() = wallpapers.size

    fun insertAtTop(wallpaper: ImageData) {
        wallpapers.apply {
            add(0, wallpaper)
            // Every existing item shifts down by one, so the former first item no longer gets the
            // back layout when it is rebound.
            notifyItemInserted(0)
        }
    }

    fun append(wallpaper: ImageData) {
        wallpapers.apply {
            add(wallpaper)
            // After add, the new item is last, so size - 1 is its index: 4 items become 5 and
            // index 4 is notified.
            notifyItemInserted(size - 1)
        }
    }

    fun clear() {
        wallpapers.clear()
    }

    fun getFirstCopy(): ImageData? =
        if (wallpapers.isNotEmpty()) wallpapers[0].copy() else null

    inner class WallpaperViewHolder(@JvmField val binding: ItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ImageData) {
            // This is reset first because holders are reused; only the position-0 branch shows it
            // again.
            binding.backLayout.visibility = View.GONE
            val resId = item.resourceId
            Glide.with(binding.root.context).load(resId)
                .placeholder(R.drawable.background_remover_placeholder_loading)
                .into(binding.image)

            if (item.isSelected) {
                // A selected item shows the marker unless it is type 0 at position 0, so a
                // selected type-0 item at position 2 still shows it.
                if (item.type != 0 || adapterPosition != 0) binding.topActiveImage.visibility = View.VISIBLE
            } else {
                binding.topActiveImage.visibility = View.GONE
            }

            if (item.type == 1) {
                binding.nameText.visibility = View.VISIBLE
                binding.nameText.text = item.name
            } else {
                binding.nameText.visibility = View.GONE
                if (adapterPosition == 0) {
                    // Only reload through Picasso once the image view has been laid out
                    if (binding.image.width > 0) {
                        Picasso.get().load(resId).transform(ImageTransformation(binding.image.context))
                            .into(binding.image)
                    }
                    binding.backLayout.visibility = View.VISIBLE
                    binding.backLayout.setOnClickListener {
                        // adapterPosition can be -1 once the holder is detached from its data, so
                        // the index is checked before the listener reads the list.
                        if (wallpapers.isNotEmpty() && adapterPosition >= 0 && adapterPosition < wallpapers.size) {
                            listener(wallpapers[adapterPosition], adapterPosition)
                        }
                    }
                } else {
                    binding.backLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun bindItem(holder: WallpaperViewHolder, i: Int) {
        if (wallpapers.isNotEmpty() && i >= 0 && i < wallpapers.size) {
            holder.bind(wallpapers[i])
            holder.itemView.setOnClickListener {
                // The position is read at click time rather than taken from i, so clicks stay
                // correct after insertions shift items.
                val pos = holder.adapterPosition
                if (pos >= 0 && pos < wallpapers.size) {
                    listener(wallpapers[pos], pos)
                }
            }
        }
    }

    fun clearSelection() {
        wallpapers.forEach { it.isSelected = false }
    }
}
