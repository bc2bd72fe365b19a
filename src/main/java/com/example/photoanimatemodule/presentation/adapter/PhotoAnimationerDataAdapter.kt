/*
 * Shows a list of thumbnails where at most one cell carries a selection border, and reports taps
 * to the caller. Selection lives in each item's mutable isSelected flag, which the list items,
 * bind and unselect all share. A tap fires the callback, clears the previously selected item
 * through unselect, flags the tapped item and redraws both cells.
 */
package com.example.photoanimatemodule.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.apibackend.data.remote.domain.model.PhotoAnimationerData
import com.example.photoanimatemodule.R
import com.example.photoanimatemodule.databinding.WeldaRexModuleItemImageBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class PhotoAnimationerDataAdapter(private val callback: (PhotoAnimationerData) -> Unit) :
    ListAdapter<PhotoAnimationerData, PhotoAnimationerDataAdapter.ViewHolder>(
        PhotoAnimationerData.diffCallback
    ) {


    /**
     * Clears only the first item found with isSelected set, and does nothing when none is
     * selected. For example, if index 3 was selected, its flag is cleared and only row 3 is
     * redrawn.
     */
    fun unselect() {
        val selectedItem = currentList.firstOrNull { it.isSelected }
        if (selectedItem != null) {
            selectedItem.isSelected = false
            val pos = currentList.indexOf(selectedItem)
            notifyItemChanged(pos)
        }
    }

    inner class ViewHolder(val b: WeldaRexModuleItemImageBinding) :
        RecyclerView.ViewHolder(b.root) {

        /**
         * Resolved once per holder and applied on every bind, so the border color never changes.
         * Only the width decides whether a border shows.
         */
        private val strokeColor: Int = ContextCompat.getColor(b.root.context, R.color.photo_animate_module_color_blue)

        fun bind(item: PhotoAnimationerData, position: Int) {
            Glide.with(b.root.context).load(item.thumbnail).transform(CenterCrop())
                .into(b.imgOriginal)
            // A selected cell gets a border of the dp_2 dimension in whole pixels. Any other cell
            // gets width 0, which hides the border even though the color stays set.
            val strokeWidth = if (item.isSelected) {
                itemView.context.resources.getDimension(com.helper.ads.library.core.R.dimen.dp_2).toInt()
            } else 0

            b.txtText.text = item.getNormalizedId()
            b.txtText.isSelected = item.isSelected
            b.imgContainer.strokeColor = strokeColor
            b.imgContainer.strokeWidth = strokeWidth

            // The callback runs before the selection changes. Unselect must run before the new
            // flag is set, or it would find and clear the tapped item itself. The redraw uses the
            // position passed at bind time.
            b.imgContainer.setOnClickListener {
                callback.invoke(item)
                unselect()
                item.isSelected = true
                notifyItemChanged(position)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            b = WeldaRexModuleItemImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
