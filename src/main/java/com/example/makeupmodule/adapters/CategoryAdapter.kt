/*
 * Shows category names as rows, each with an icon and a label, and highlights at most one selected
 * row. selectedPosition is shared between bind and handleItemSelection. A tap runs
 * handleItemSelection, which stores the new position, asks RecyclerView to rebind the old and new
 * rows so their colours and icons swap, and then reports the position to categoryListener. Passing
 * -1 clears the highlight without calling the listener.
 */
package com.example.makeupmodule.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.makeupmodule.R
import com.example.makeupmodule.databinding.CategoryItemBinding
import z2.CategoryIconProvider

class CategoryAdapter(private val categoryListener: CategoryListener, private val listOfCategories: List<String>) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>(){

    /**
     * -1 means no row is selected, so every row starts with the dark icon and the mk_up_not text
     * colour.
     */
    private var selectedPosition = -1

    inner class CategoryViewHolder(private val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(position: Int){
            binding.categoryText.text = listOfCategories[position]

            // The when has only an else branch, so it acts as a plain assignment; icons are looked
            // up by row index, not by the category name.
            when (val categoryIcons = CategoryIconProvider.getCategoryIcon(position)){
                else ->{
                    if (position == selectedPosition){
                        binding.imageOfCategory.setImageResource(categoryIcons.normalIcon)
                        binding.categoryText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.mk_up_yellow_text))
                    }else{
                        binding.categoryText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.mk_up_not))
                        binding.imageOfCategory.setImageResource(categoryIcons.normalDarkIcon)
                    }
                }
            }

            // The listener captures the position given at bind time; each rebind installs a fresh
            // listener.
            binding.root.setOnClickListener {
                handleItemSelection(position)
            }
        }
    }

    /**
     * Example: with row 2 selected, tapping row 5 sets selectedPosition to 5, rebinds rows 2 and
     * 5, and sends 5 to the listener. Tapping the same row again rebinds it twice and calls the
     * listener again.
     */
    fun handleItemSelection(position: Int){
        val previousSelectedPosition = selectedPosition
        val currentSelectedPosition = position
        if (currentSelectedPosition == -1){
            selectedPosition = -1
            notifyItemChanged(previousSelectedPosition)
            return
        }else{
            selectedPosition = currentSelectedPosition
            notifyItemChanged(previousSelectedPosition)
            notifyItemChanged(selectedPosition)
            categoryListener.returnCategory(position)
        }
    }


    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryItemBinding.inflate(LayoutInflater.from(parent.context))
        return CategoryViewHolder(binding)
    }

    /**
     * Row count follows the names list, and each index is also passed to CategoryIconProvider.
     */
    override fun getItemCount() = listOfCategories.size

}
