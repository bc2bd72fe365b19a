/*
 * Lists chosen photo strings as thumbnails, each with a delete button. The adapter never removes
 * items itself: a delete tap passes the string to the callback, and the caller must change the
 * shared list and notify the adapter.
 */
package lib.module.photocore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import lib.module.photocore.PhotoImageLoader
import lib.module.photocore.databinding.PhotoCoreModuleItemSelectedPhotoBinding

class SelectedPhotoAdapter(private val mImages: ArrayList<String>, private val onDeleteButtonClickCallback: (String) -> Unit): RecyclerView.Adapter<SelectedPhotoAdapter.SelectedPhotoViewHolder>() {

    override fun getItemCount() = mImages.size

    /**
     * Duplicate strings each get their own row, but a delete tap reports only the string, not its
     * position.
     */
    override fun onBindViewHolder(holder: SelectedPhotoViewHolder, i: Int) = holder.bind(mImages[i], i)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): SelectedPhotoViewHolder {
        return SelectedPhotoViewHolder(PhotoCoreModuleItemSelectedPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class SelectedPhotoViewHolder(val b: PhotoCoreModuleItemSelectedPhotoBinding): RecyclerView.ViewHolder(b.root) {

        /**
         * bind data to ui
         */
        fun bind(item: String, i: Int) {
            // The loader gets the item string unchanged. The index i is passed to bind but not
            // used.
            PhotoImageLoader.loadImage(b.selectedImage.context, b.selectedImage, item)

            /**
             * handle button click
             */
            b.deleteView.setOnClickListener { onDeleteButtonClickCallback.invoke(item) }
        }

    }

}
