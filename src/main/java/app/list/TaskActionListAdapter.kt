/*
 * Lists queue items, each with a preview image and action and remove buttons whose taps go to an
 * ActionListener. The status hash is used as the view type, so holders are created per status.
 * Button visibility is therefore set once in onCreateViewHolder rather than on every bind. Changes
 * between submitted lists are detected through QueueItem.DIFF_CALLBACK.
 */
package app.list

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.queue3.QueueItem
import app.queue3.QueueStatus
import ads.core.DimenIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import weldarex.databinding.ItemQueueBinding
import java.io.File

class TaskActionListAdapter(val listener: ActionListener) : ListAdapter<QueueItem, TaskActionListAdapter.ActionViewHolder>(QueueItem.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val binding = ItemQueueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The view type is the item's status, so the buttons are hidden once per holder.
        when (viewType) {
            // These cases must match the numbers getItemViewType returns. Completed items lose
            // only the action button, items in progress lose both, and any other status keeps both
            // visible.
            QueueStatus.COMPLETED.hashCode() -> {
                binding.btnAction.visibility = View.GONE
            }
            QueueStatus.IN_PROGRESS.hashCode() -> {
                binding.apply {
                    btnAction.visibility = View.GONE
                    btnRemove.visibility = View.GONE
                }
            }
        }
        return ActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun getItemViewType(position: Int): Int {
        // An item whose status changes gets a different view type. RecyclerView then binds it to a
        // holder with the matching buttons instead of reusing one with the wrong visibility.
        return getItem(position).status.hashCode()
    }

    inner class ActionViewHolder(private val binding: ItemQueueBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Click handlers are reset on each bind to capture the current item. The preview model is
         * null when folderPath is null, the folder cannot be listed, or it is empty. listFiles
         * gives no order guarantee, so the preview is whichever file it returns first.
         * frame(1_000_000) asks Glide for the frame at one second, since the value is in
         * microseconds. The returned target is ignored by onBindViewHolder.
         */
        fun bind(item: QueueItem, position: Int): ViewTarget<ImageView, Drawable> {
            binding.apply {
                btnAction.setOnClickListener {
                    listener.onActionClick(item)
                }

                btnRemove.setOnClickListener {
                    listener.onRemoveClick(item)
                }

                imgPreview.setOnClickListener {
                    listener.onPreviewClick(item)
                }
            }

            // Previews the first file in the item's folder.
            return Glide.with(binding.root.context)
                .load(item.folderPath?.let { File(it).listFiles()?.firstOrNull() })
                .transform(RoundedCorners(binding.root.context.resources.getDimension(DimenIds.dp_5).toInt()))
                .apply(RequestOptions().frame(1_000_000))
                .into(binding.imgPreview)
        }
    }

}
