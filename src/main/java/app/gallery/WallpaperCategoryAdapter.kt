/*
 * Lists wallpaper categories in a RecyclerView, mixing in ad slots wherever an item equals
 * Category.adPlaceholder(). getItemViewType picks type 1 for those slots and 0 otherwise, and
 * onCreateViewHolder builds an AdViewHolder or a CategoryViewHolder to match. onBindViewHolder
 * binds only category holders. List diffs go through categoryDiffCallback, and taps on a category
 * image go to the onItemClick lambda.
 */
package app.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import ads2.AdViewHolder
import adbinding.ActivityWallpaperBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.databinding.WallpaperListItemCategoryBinding
import com.bumptech.glide.Glide
import com.library.wallpaper.data.model.Category
import com.library.wallpaper.ui.WallpaperActivity

class WallpaperCategoryAdapter constructor(private val onItemClick: (Category) -> Unit) :
    ListAdapter<Category, RecyclerView.ViewHolder>(WallpaperCategoryAdapter.categoryDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        // The check compares against a fresh placeholder, so it relies on Category's equals; an
        // out-of-range position yields null, which gives type 0.
        return if (true == (currentList.getOrNull(position) == Category.adPlaceholder())) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad holders match no branch, so they are left unbound here.
        currentList.getOrNull(position)?.let { data ->
            when (holder) {
                is WallpaperCategoryAdapter.CategoryViewHolder -> holder.bind(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (true == (viewType == 1)) {
            // The lambda reads mRecEnableKey from the activity's configKeys and yields null when
            // configKeys is null.
            AdViewHolder(
                WallpaperActivity::class.java,
                { activity -> activity.configKeys?.mRecEnableKey },
                ActivityWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            CategoryViewHolder(
                WallpaperListItemCategoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    companion object {
        val categoryDiffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(
                oldItem: Category,
                newItem: Category
            ): Boolean {
                // A matching id means the same row, so a changed id shows as a removal plus an
                // insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Category,
                newItem: Category
            ): Boolean {
                // Reference equality: a new instance counts as changed content.
                return oldItem === newItem
            }
        }
    }

    inner class CategoryViewHolder(private val binding: WallpaperListItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Category) {
            // The listener is set again on each bind, so a recycled holder reports its current
            // category.
            binding.image.setOnClickListener {
                onItemClick.invoke(data)
            }
            binding.name.text = data.name
            Glide.with(binding.image)
                .load(data.imageUrl)
                .into(binding.image)
        }
    }

}
