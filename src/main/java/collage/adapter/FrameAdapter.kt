/*
 * Shows a template image for each item and draws a tick wherever the item's isSelected flag is
 * set. Unlike the other adapters, it keeps no selection of its own. A tap only hands the item to
 * the callback, so the caller must change the isSelected flags and notify the adapter before the
 * tick moves.
 */
package collage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.WallpaperItemBinding
import app.photo2.ImageLoader
import lib.module.photocore.model.TemplateItem

/**
 * The list is held by reference, so changes made to it from outside appear after a notify call.
 */
class FrameAdapter(
    private val mImages: ArrayList<TemplateItem>,
    private val onFrameClickedCallback: (TemplateItem) -> Unit,
) : RecyclerView.Adapter<FrameAdapter.FrameViewHolder>() {
    override fun getItemCount(): Int {
        return mImages.size
    }

    override fun onBindViewHolder(holder: FrameViewHolder, position: Int) {
        holder.bind(mImages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder {
        val binding =
            WallpaperItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FrameViewHolder(binding)
    }

    inner class FrameViewHolder(
        private val binding: WallpaperItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TemplateItem) {
            val context = binding.root.context
            // The image comes from the item's imagePath, not from the assets folder.
            ImageLoader.loadImage(context, binding.imgFrame, item.imagePath)
            binding.imgTick.visibility =
                if (item.isSelected) View.VISIBLE else View.GONE
            // No notify happens here, so the tick stays where it is until the caller refreshes the
            // list.
            binding.imgFrame.setOnClickListener {
                onFrameClickedCallback.invoke(item)
            }
        }
    }
}
