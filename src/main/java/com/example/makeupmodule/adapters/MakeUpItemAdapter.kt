/*
 * Shows MakeUpObject images, each loaded by Glide from the item's uri, and passes a tapped item to
 * the listener. Rows stay empty until setData supplies a list, which replaces the old one
 * wholesale and rebinds every row. handleItemSelection keeps its own selectedPosition and triggers
 * rebinds of the affected rows, but it does not notify the listener.
 */
package com.example.makeupmodule.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.makeupmodule.api.MakeUpObject
import com.example.makeupmodule.databinding.MakeupItemLayoutBinding

class MakeUpItemAdapter(private val listener: MakeUpItemListener) : RecyclerView.Adapter<MakeUpItemAdapter.MakeUpItemHolder>(){

    private var selectedPosition = -1
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var listOfItems = emptyList<MakeUpObject>()

    inner class MakeUpItemHolder(private val binding: MakeupItemLayoutBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(ixveNixObject: MakeUpObject){
            Glide.with(binding.root).load(ixveNixObject.uri).into(binding.listItemImg)
            binding.root.setOnClickListener {
                // layoutPosition is read at click time, so the item returned matches the row's
                // current place in the list rather than its place at bind.
                listener.returnMakeUpItem(listOfItems[layoutPosition])
            }

        }
    }

    /**
     * Example: moving from -1 to 3 stores 3 and requests rebinds of -1 and 3; passing -1 stores -1
     * and rebinds only the previous row.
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
        }
    }

    override fun getItemCount(): Int {
        return listOfItems.size
    }

    fun setData(listOfItems: List<MakeUpObject>){
        this.listOfItems = listOfItems
        // Announces a full change, so every visible row is rebound and its image reloaded.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MakeUpItemHolder, position: Int) {
        holder.bind(listOfItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeUpItemHolder {
        val binding = MakeupItemLayoutBinding.inflate(LayoutInflater.from(parent.context))
        return MakeUpItemHolder(binding)
    }

}
