/*
 * Shows a list of images in a RecyclerView and highlights at most one of them. A tap goes to
 * handleItemSelection, which stores the new position, rebinds the old and new rows so the
 * highlight moves, and passes the chosen object to the listener. setData swaps in a whole new list
 * and redraws every row.
 */
package com.example.hairandbeardmodule.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.hairandbeardmodule.api.IxveNixObject
import com.example.hairandbeardmodule.databinding.IxveNixItemBinding
import listeners.HairBeardItemListener

class IxveNixAdapter(private val listener: HairBeardItemListener) :
    RecyclerView.Adapter<IxveNixAdapter.IxveNixItemHolder>() {

    private var listOfItems: List<IxveNixObject> = emptyList()
    /**
     * Is -1 when nothing is selected; otherwise it is an index into listOfItems.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int = listOfItems.size
    /**
     * Passing -1 clears the highlight without calling the listener. Any other value must be a
     * valid index, because it is used to read listOfItems.
     */
    fun handleItemSelection(selectedPosition: Int) {
        val previousPosition = this.selectedPosition
        when (selectedPosition) {
            -1 -> {
                this.selectedPosition = -1
                notifyItemChanged(previousPosition)
            }

            else -> {
                this.selectedPosition = selectedPosition
                notifyItemChanged(previousPosition)
                notifyItemChanged(this.selectedPosition)
                listener.selectItem(listOfItems[selectedPosition])
            }
        }
    }

    fun setData(listOfItems: List<IxveNixObject>) {
        this.listOfItems = listOfItems
        // Every row is rebound, but selectedPosition is kept, so the highlight stays on the same
        // index of the new list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: IxveNixItemHolder, position: Int) = holder.bind(listOfItems[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IxveNixItemHolder {
        val binding = IxveNixItemBinding.inflate(LayoutInflater.from(parent.context))
        return IxveNixItemHolder(binding)
    }

    inner class IxveNixItemHolder(private val binding: IxveNixItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ixveNixObject: IxveNixObject) {
            binding.apply {
                // Only the row whose position equals selectedPosition gets the selected
                // background. Rebinding both the old and new rows moves the highlight.
                bgOfItem.isSelected = adapterPosition == selectedPosition
                Glide.with(root).load(ixveNixObject.uri).into(listItemImg)

                // The holder's position is read when the click happens, not when the row is bound.
                root.setOnClickListener { handleItemSelection(position) }
            }
        }
    }
}
