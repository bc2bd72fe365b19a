/*
 * Shows template items as tappable thumbnails, with a tick overlay on items that report themselves
 * selected. The adapter holds the caller's list directly, so changes to it show only after the
 * caller notifies the adapter. Taps go back through the callback, and nothing here changes the
 * selection.
 */
package lib.module.photocore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.module.photocore.PhotoImageLoader as TemplateImageLoader
import java.util.ArrayList
import lib.module.photocore.databinding.PhotoCoreModuleItemFrameBinding
import lib.module.photocore.model.TemplateItem

class FrameAdapter(private val mImages: ArrayList<TemplateItem>, private val onFrameClickedCallback: (TemplateItem) -> Unit):
    RecyclerView.Adapter<FrameAdapter.FrameHolder>() {

    override fun getItemCount() = mImages.size

    override fun onBindViewHolder(holder: FrameHolder, i: Int) = holder.bind(mImages[i])

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): FrameHolder {
        return FrameHolder(PhotoCoreModuleItemFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class FrameHolder(val b: PhotoCoreModuleItemFrameBinding): RecyclerView.ViewHolder(b.root) {

        /**
         * bind data to ui
         */
        fun bind(item: TemplateItem) {
            val p = item.imageSource()
            TemplateImageLoader.loadImage(b.root.context, b.imgFrame, p)
            // Both branches set the visibility, so a recycled holder never keeps a tick left over
            // from an earlier item.
            b.imgTick.visibility = if (item.isSelected()) View.VISIBLE else View.GONE
            // The listener captures the item bound at this moment, so a tap reports whichever item
            // was bound last to this holder.
            b.imgFrame.setOnClickListener { onFrameClickedCallback.invoke(item) }
        }

    }

}
