/*
 * Shows Category entries in a RecyclerView, each row inflated from the category item layout with
 * the category's name and image. ListAdapter diffs each submitted list with DIFF, and
 * onBindViewHolder hands the row's Category to the holder, which fills the views and sends image
 * taps to the constructor's listener.
 */
package com.library.wallpaper.ui.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.library.wallpaper.data.model.Category
import com.library.wallpaper.databinding.WallpaperListItemCategoryBinding

class CategoryAdapter(private val listener: (Category) -> Unit) :
    ListAdapter<Category, CategoryAdapter.CategoryViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Category>() {
            // An entry counts as the same item only when it is the identical object, and contents
            // are then compared by id.
            override fun areItemsTheSame(oldItem: Category, newItem: Category) = oldItem === newItem
            override fun areContentsTheSame(oldItem: Category, newItem: Category) = oldItem.id == newItem.id
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = WallpaperListItemCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryViewHolder(binding)
    }

    inner class CategoryViewHolder(private val binding: WallpaperListItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Category) {
            // Only the image view takes clicks, and it is rebound on every bind so a recycled row
            // reports its current Category.
            binding.image.setOnClickListener { listener(data) }
            binding.name.text = data.name
            // Glide ties the request to the image view, so a new load replaces the one left by the
            // row's previous Category.
            Glide.with(binding.image).load(data.imageUrl).into(binding.image)
        }
    }
}
