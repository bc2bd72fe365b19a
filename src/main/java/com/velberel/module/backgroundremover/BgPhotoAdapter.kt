/*
 * Shows wallpaper items in a RecyclerView, looking up each item's imageName as a drawable resource
 * and drawing it through Picasso with ImageTransformation. One mutable list is shared by binding,
 * both click handlers and the helper methods that add, replace, clear or deselect items. A row
 * click, or a click on the back button at position 0, passes the item and its current position to
 * the listener. Only addBackItem and addItem notify the adapter, so changes from the other helpers
 * appear only after the adapter is notified in some other way.
 */
package com.velberel.module.backgroundremover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velberel.module.backgroundremover.databinding.BackgroundRemoverItemBinding
import com.velberel.module.backgroundremover.utils.WallpaperItem
import com.squareup.picasso.Picasso

import transformations.ImageTransformation

class BgPhotoAdapter(
    private var wallpapers: MutableList<WallpaperItem>,
    private val listener: (t: WallpaperItem, v: Int) -> Unit
) : RecyclerView.Adapter<BgPhotoAdapter.ViewHolder>() {

    inner class ViewHolder(
        var itemBinding: BackgroundRemoverItemBinding?
    ) : RecyclerView.ViewHolder(itemBinding!!.root) {
        fun bindItem(item: WallpaperItem) {

            itemBinding?.btnBack?.visibility=View.GONE

            val drawableId = item.imageName
            // getIdentifier returns 0 when the package has no drawable with that name.
            val drawableDes = itemView.resources.getIdentifier(
                drawableId, "drawable", itemView.context.packageName
            )

            itemBinding?.let {
                Picasso.get()
                    .load(drawableDes).transform(ImageTransformation(it.image.context)).into(it.image)
            }


            if (item.isSelected) {
                // A selected type-0 item at position 0 keeps its active marker as it was, because
                // that row is the back row.
                if (item.type == 0 && adapterPosition == 0) {

                } else {
                    itemBinding?.imgTopActive?.visibility = View.VISIBLE
                }
            } else {
                itemBinding?.imgTopActive?.visibility = View.GONE
            }

            if (item.type == 1) {
                itemBinding?.name?.visibility = View.VISIBLE
                itemBinding?.name?.text = item.title
            } else {
                itemBinding?.name?.visibility = View.GONE
                // Every row but position 0 hides the back button again, since a holder last bound
                // at position 0 can be reused for another row.
                if (adapterPosition == 0) {
                    // The image is loaded a second time only when the view already has a measured
                    // width.
                    if (itemBinding?.image?.width!! > 0) {
                        itemBinding?.let {
                            Picasso.get()
                                .load(drawableDes)
                                .transform(ImageTransformation(it.image.context))
                                .into(it.image)
                        }
                    }
                    itemBinding?.btnBack?.visibility=View.VISIBLE
                    itemBinding?.btnBack?.setOnClickListener {
                        // The position is read when the click happens and checked against the
                        // list, which may have changed since binding.
                        if (wallpapers.isNotEmpty() && adapterPosition >= 0 && adapterPosition < wallpapers.size) {
                            listener(wallpapers[adapterPosition], adapterPosition)
                        }
                    }
                }else{
                    itemBinding?.btnBack?.visibility=View.GONE
                }
            }
        }
    }

    fun addBackItem(wallpaper: WallpaperItem) {
        // Inserting at index 0 moves every existing item down by one, so the new item becomes the
        // back row.
        wallpapers.add(0, wallpaper)
        notifyItemInserted(0)
    }

    fun addItem(wallpaper: WallpaperItem) {
        wallpapers.add(wallpaper)
        notifyItemInserted(wallpapers.size - 1)
    }

    fun setAllItem(wallpaperTitles: MutableList<WallpaperItem>) {
        // Only the reference is swapped, so later addItem or addBackItem calls change the caller's
        // list too.
        wallpapers = wallpaperTitles
    }

    fun getFirstItem(): WallpaperItem? {
        return if (wallpapers.isNotEmpty()) {
            wallpapers[0].copy()
        } else {
            null
        }
    }

    fun setUnSelected() {
        wallpapers.forEach {
            it.isSelected = false
        }
    }

    fun clearAll() {
        wallpapers.clear()
    }

    override fun getItemCount(): Int {
        return wallpapers.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Positions outside the list leave the holder as it was bound before, with no new click
        // listener.
        if (wallpapers.isNotEmpty() && position >= 0 && position < wallpapers.size) {
            holder.bindItem(wallpapers[position])
            holder.itemView.setOnClickListener {
                // The position is read again when the click happens and checked against the
                // current list, as the back button does.
                val pos = holder.adapterPosition
                if (pos >= 0 && pos < wallpapers.size) {
                    listener(wallpapers[pos], pos)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BackgroundRemoverItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }
}
