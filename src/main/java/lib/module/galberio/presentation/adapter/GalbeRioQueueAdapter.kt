/*
 * Lists DataQueueModel entries as rows with a rounded preview and action and remove buttons, and
 * forwards each tap to a QueueActionListener. Each row's view type is its status hash, so button
 * visibility is set once, when the holder is created, and binding only wires listeners and loads
 * the image. Completed rows hide the action button. In-progress rows hide both buttons. Any other
 * status leaves both buttons as the layout defines them.
 */
package lib.module.galberio.presentation.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.ViewTarget
import com.example.apibackend.data.local.domain.model.DataQueueModel
import com.example.photoanimatemodule.presentation.adapter.QueueCallback as QueueActionListener
import com.helper.ads.library.core.R.dimen
import queue.QueueStatus
import lib.module.galberio.databinding.GalbeRioModuleItemQueueBinding

class GalbeRioQueueAdapter(
    val callback: QueueActionListener
) :
    ListAdapter<DataQueueModel, GalbeRioQueueAdapter.ViewHolder>(DataQueueModel.getDiffCallback()) {

    /**
     * Holders are reused only among rows with the same status, which keeps the visibility fixed in
     * onCreateViewHolder valid for every row a holder later binds.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).status.hashCode()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            GalbeRioModuleItemQueueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The when has no else branch, so statuses other than these two change nothing here.
        when (viewType) {
            QueueStatus.COMPLETED.hashCode() -> {
                binding.btnAction.isVisible = false
            }

            QueueStatus.IN_PROGRESS.hashCode() -> {
                binding.btnAction.isVisible = false
                binding.btnRemove.isVisible = false
            }
        }
        return ViewHolder(binding)
    }


    inner class ViewHolder(
        val b: GalbeRioModuleItemQueueBinding
    ) : RecyclerView.ViewHolder(b.root) {

        /**
         * Listeners are set again on every bind, so they always refer to the item bound most
         * recently. The returned Glide target is ignored by onBindViewHolder.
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
            // The corner radius is the dp_5 dimension, truncated to whole pixels by toInt.
            return Glide.with(b.root.context)
                .load(item.sourceUri)
                .transform(
                    RoundedCorners(
                        b.root.context.resources.getDimension(
                            dimen.dp_5
                        ).toInt()
                    )
                )
                .into(b.imgPreview)
        }
    }
}
