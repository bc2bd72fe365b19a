/*
 * A ListAdapter for a wallpaper list that mixes image cells with an ad cell. Items equal to
 * ImageItem.DEFAULT get view type 1 and an AdViewHolder. Every other item gets an ImageViewHolder
 * shaped to the screen's aspect ratio. Taps are sent to the listener as Action values.
 * DiffCallback matches items by id, compares only isFav and produces a (KEY_IS_FAVORITE, isFav)
 * payload, so a favorite change refreshes just the icon instead of rebinding the cell.
 */
package ui.wallpaper

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import wallpaper.res.WallpaperDrawables
import app.category.ImageItem
import com.bumptech.glide.Glide
import com.library.wallpaper.ui.WallpaperActivity
import app.wallpaper.databinding.WallpaperListItemImageBinding
import ads2.AdViewHolder
import adbinding.ActivityWallpaperBinding

class WallpaperAdapter(
    private val listener: (Action) -> Unit
) : ListAdapter<ImageItem, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * The events sent to listener. FavoriteClick or UnFavoriteClick is chosen from the holder's
     * current isFavorite value.
     */
    interface Action {
        data class Click(val image: ImageItem): Action
        data class FavoriteClick(val image: ImageItem): Action
        data class UnFavoriteClick(val image: ImageItem): Action
    }

    override fun getItemViewType(position: Int): Int {
        // The default item is shown as an ad slot
        return currentList.getOrNull(position)?.let {
            if (it == ImageItem.DEFAULT) {
                1
            } else {
                // A position outside currentList also falls back to the image type 0.
                0
            }
        } ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad holders receive no data here; only an ImageViewHolder is bound.
        currentList.getOrNull(position)?.let {
            (holder as? ImageViewHolder)?.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            // The ad holder gets the WallpaperActivity class, a lambda that reads
            // configKeys?.mRecEnableKey from such an activity, and a newly inflated
            // ActivityWallpaperBinding.
            AdViewHolder(
                WallpaperActivity::class.java,
                { activity: WallpaperActivity -> activity.configKeys?.mRecEnableKey },
                ActivityWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            with(WallpaperListItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
                // Give each image the screen's aspect ratio
                image.layoutParams = (image.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The display's pixel size becomes the ratio string, so a 1080x2400 screen
                    // gives "1080:2400".
                    dimensionRatio = DisplayMetrics().apply {
                        parent.context.resources.displayMetrics.let {
                            widthPixels = it.widthPixels
                            heightPixels = it.heightPixels
                        }
                    }.let {
                        "${it.widthPixels}:${it.heightPixels}"
                    }
                }

                ImageViewHolder(this)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Non-image holders always take the default path.
        if (holder !is ImageViewHolder) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        (payloads.firstOrNull() as? Pair<*, *>)?.let {
            if (it.first == KEY_IS_FAVORITE) {
                // The second value is newItem.isFav from getChangePayload, so the cast to Boolean
                // matches what DiffCallback emits.
                holder.onFavoriteUpdated(it.second as Boolean)
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        } ?: super.onBindViewHolder(holder, position, payloads)
    }

    inner class ImageViewHolder(
        private val binding: WallpaperListItemImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept in step by bind and by payload updates, which do not replace the click listeners.
         */
        var isFavorite: Boolean = false

        fun bind(data: ImageItem) {
            isFavorite = data.isFav
            binding.root.setOnClickListener {
                listener.invoke(Action.Click(data))
            }

            // The listener closes over the data passed to bind, which can be out of date after a
            // payload update. isFavorite therefore decides which action is sent, not data.isFav.
            binding.fav.setOnClickListener {
                if (isFavorite) {
                    listener.invoke(Action.UnFavoriteClick(data))
                } else {
                    listener.invoke(Action.FavoriteClick(data))
                }
            }

            Glide.with(binding.image)
                .load(data.imageUrl)
                .into(binding.image)

            onFavoriteUpdated(data.isFav)
        }

        fun onFavoriteUpdated(isFav: Boolean) {
            isFavorite = isFav
            binding.fav.setImageResource(
                if (isFavorite) {
                    WallpaperDrawables.wallpaper_ic_favorite_active
                } else {
                    WallpaperDrawables.wallpaper_ic_favorite_inactive
                }
            )
        }
    }

    companion object {
        const val KEY_IS_FAVORITE = "update_is_fav"

        val DiffCallback = object : DiffUtil.ItemCallback<ImageItem>() {
            override fun areItemsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
                // Items with the same id count as the same row, whatever else changed.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
                // Contents count as equal whenever isFav matches, so only a favorite change leads
                // to a change payload.
                return oldItem.isFav == newItem.isFav
            }

            override fun getChangePayload(oldItem: ImageItem, newItem: ImageItem): Any? {
                // Called for same-id items whose contents differ. For example, isFav changing from
                // false to true yields ("update_is_fav", true).
                return KEY_IS_FAVORITE to newItem.isFav
            }
        }
    }
}
