/*
 * Shows queue entries as rows, each with a rounded preview and action, preview and remove controls
 * that hand the bound entry to the QueueCallback. Each row's view type is derived from its queue
 * status. Buttons are therefore hidden once, at inflation, and a holder is only reused for rows
 * with the same status.
 */
package com.example.photoanimatemodule.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.apibackend.data.local.domain.model.DataQueueModel
import com.example.photoanimatemodule.databinding.WeldaRexModuleItemQueueBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.ViewTarget
import queue.QueueStatus

class PhotoAnimationerQueueAdapter(val callback: QueueCallback) :
    ListAdapter<DataQueueModel, PhotoAnimationerQueueAdapter.ViewHolder>(DataQueueModel.getDiffCallback()) {

    inner class ViewHolder(val b: WeldaRexModuleItemQueueBinding) :
        RecyclerView.ViewHolder(b.root) {


        /**
         * Listeners are replaced on each bind, so they always refer to the entry currently shown.
         * The method returns the Glide target the preview loads into.
         */
        fun bind(item: DataQueueModel, position: Int): ViewTarget<ImageView, Drawable> {
            b.btnAction.setOnClickListener {
                callback.onAction(item)
            }
            b.imgPreview.setOnClickListener {
                callback.onPreview(item)
            }

            b.btnRemove.setOnClickListener {
                callback.onRemove(item)
            }
            // The corner radius is the dp_5 dimension, truncated to whole pixels.
            return Glide.with(b.root.context).load(item.sourceUri)
                .transform(RoundedCorners(itemView.context.resources.getDimension(com.helper.ads.library.core.R.dimen.dp_5).toInt()))
                .into(b.imgPreview)
        }

    }

    /**
     * Using the status hash as the view type keeps rows of different statuses in separate holder
     * pools. This keeps the visibility set in onCreateViewHolder valid whenever a holder is
     * reused.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).status.hashCode()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WeldaRexModuleItemQueueBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // COMPLETED hides the action button, and IN_PROGRESS hides both the action and remove
        // buttons. Any other status keeps the visibility from the inflated layout.
        when (viewType) {
            QueueStatus.COMPLETED.hashCode() -> {
                binding.btnAction.visibility = View.GONE
            }

            QueueStatus.IN_PROGRESS.hashCode() -> {
                binding.btnAction.visibility = View.GONE
                binding.btnRemove.visibility = View.GONE
            }
        }
        return ViewHolder(binding)
    }

}
