/*
 * Binds WallpaperImage items to grid cells and reports taps to the supplied listener as Action
 * values. On each submitted list, ListAdapter runs DIFF: items match by id, count as unchanged
 * only while isFavorite is equal, and any change carries a payload with the new favourite flag.
 * The payload-aware onBindViewHolder then only swaps the heart icon instead of rebinding the whole
 * cell. Each holder keeps its current flag in isFav so that the next heart tap picks favourite or
 * unfavourite.
 */
package com.library.wallpaper.ui.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import model.WallpaperImage
import com.bumptech.glide.Glide
import com.library.wallpaper.R
import com.library.wallpaper.databinding.WallpaperListItemImageBinding

class ImageAdapter(private val listener: (Action) -> Unit) :
    ListAdapter<WallpaperImage, ImageAdapter.ImageViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            WallpaperListItemImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onBindViewHolder(
        holder: ImageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A favourite-flag payload only refreshes the icon; anything else rebinds fully
        val payload = payloads.firstOrNull() as? Pair<String, Boolean>
        when {
            // Example: item id 7 flips from false to true, DIFF yields (UPDATE_IS_FAV, true), this
            // branch calls updateFavState(true), and the next heart tap sends UnFavoriteClick. An
            // empty payload list, as on a first bind, goes to super, which calls the two-argument
            // bind.
            payload?.first == UPDATE_IS_FAV -> holder.updateFavState(payload.second)
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class ImageViewHolder(private val binding: WallpaperListItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Mirrors the icon currently shown and is read when the heart is tapped, so a payload
         * update changes which action the next tap sends without re-registering listeners.
         */
        private var isFav: Boolean = false

        fun bind(data: WallpaperImage) {
            isFav = data.isFavorite
            // The listeners capture this item and are replaced on every full bind, so a recycled
            // holder never reports the item it showed before.
            binding.root.setOnClickListener { listener(Action.Click(data)) }
            binding.fav.setOnClickListener {
                if (isFav) listener(Action.UnFavoriteClick(data))
                else listener(Action.FavoriteClick(data))
            }
            // Glide keys the request to this view, so loading into a recycled cell replaces any
            // request still pending for its previous item.
            Glide.with(binding.image).load(data.url).into(binding.image)
            updateFavState(data.isFavorite)
        }

        fun updateFavState(isFav: Boolean) {
            this.isFav = isFav
            binding.fav.setImageResource(
                when {
                    isFav -> R.drawable.wallpaper_ic_favorite_active
                    else -> R.drawable.wallpaper_ic_favorite_inactive
                }
            )
        }
    }

    companion object {
        private const val UPDATE_IS_FAV = "update_is_fav"

        private val DIFF = object : DiffUtil.ItemCallback<WallpaperImage>() {
            override fun areItemsTheSame(oldItem: WallpaperImage, newItem: WallpaperImage): Boolean {
                // Identity is by id alone, so an item with the same id in a new list counts as the
                // same cell, moved or changed rather than removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: WallpaperImage,
                newItem: WallpaperImage
            ): Boolean {
                // Only the favourite flag is compared, so a difference in any other field does not
                // mark the item as changed.
                return oldItem.isFavorite == newItem.isFavorite
            }

            override fun getChangePayload(oldItem: WallpaperImage, newItem: WallpaperImage): Any? {
                // Called only for items that match by id but differ in contents, which here means
                // the favourite flag changed.
                return UPDATE_IS_FAV to newItem.isFavorite
            }
        }
    }

    sealed interface Action {
        data class Click(val image: WallpaperImage) : Action
        data class FavoriteClick(val image: WallpaperImage) : Action
        data class UnFavoriteClick(val image: WallpaperImage) : Action
    }
}
