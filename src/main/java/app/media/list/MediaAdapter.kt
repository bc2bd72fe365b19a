/*
 * Shows Media items in a RecyclerView, using MediaDiffCallback to match items by URI when the list
 * changes. For a video, each row loads a frame into the preview image. For an image, it loads the
 * picture into a PhotoEditorView and hands that view to onEditor. Clicking the preview reports the
 * item's flag and URI.
 */
package app.media.list

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.camera.R

import app.util.LayoutInflaters

import coil.fetch.VideoFrameUriFetcher
import coil.load
import coil.size.Scale

import ja.burhanrashid52.photoeditor.PhotoEditorView

import java.io.File

class MediaAdapter(
    private val onItemClick: (isVideo: Boolean, uri: Uri) -> Unit,
    private val onDeleteClick: (Boolean, Uri) -> Unit,
    private val onEditor: (PhotoEditorView) -> Unit
) : ListAdapter<Media, MediaAdapter.MediaViewHolder>(
    MediaDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int
    ): MediaViewHolder =
        MediaViewHolder(LayoutInflaters.inflater(parent.context).inflate(
            R.layout.item_picture,
            parent,
            false
        ))

    /**
     * Calls action only when position is below itemCount, so with 3 items position 3 does nothing.
     */
    fun performAction(position: Int, action: (Media) -> Unit) {
        if (position < itemCount) {
            action(getItem(position))

        }
    }


    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val photoEditorView = itemView.findViewById<PhotoEditorView>(R.id.photoEditorView)
        val imagePreview : ImageView = itemView.findViewById(R.id.imagePreview)
        val imagePlay : ImageView = itemView.findViewById(R.id.imagePlay)

        fun bind(item: Media) {
            imagePlay.visibility = if (item.isVideo) View.VISIBLE else View.GONE
            // The preview is GONE for images, so its click listener can only fire on video rows.
            imagePreview.visibility = if (item.isVideo) View.VISIBLE else View.GONE
            imagePreview.load(item.uri) {
                if (item.isVideo) {
                    // Coil decodes a frame from the video at this URI instead of treating the URI
                    // as an image.
                    fetcher(VideoFrameUriFetcher(itemView.context))
                } else {
                    // This nested request runs while the preview's builder block runs and uses
                    // software bitmaps. It fills the editor's source view, and onEditor receives
                    // the editor on every bind.
                    photoEditorView.source.load(item.uri) {
                        scale(Scale.FIT)
                        allowHardware(false)
                    }
                    onEditor(photoEditorView)
                }
                scale(Scale.FIT)
                crossfade(true)
            }


            imagePreview.setOnClickListener { v ->
                onItemClick(
                    item.isVideo,
                    item.uri
                )
            }
        }
    }
}
