/*
 * Matches items by URI, and treats a matched item as unchanged only when all its fields are equal.
 */
package app.media.list

import androidx.recyclerview.widget.DiffUtil

class MediaDiffCallback : DiffUtil.ItemCallback<Media>() {

    override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean =
        oldItem.uri == newItem.uri

    override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean =
        oldItem == newItem
}
