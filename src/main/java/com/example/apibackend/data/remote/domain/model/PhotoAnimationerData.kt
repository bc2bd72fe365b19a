/*
 * Holds one photo entry with its links, an id and a selection flag, and supplies a DiffUtil
 * callback so list adapters can diff these entries.
 */
package com.example.apibackend.data.remote.domain.model

import androidx.recyclerview.widget.DiffUtil

data class PhotoAnimationerData(
    var id: String? = null,
    var url: String? = null,
    var thumbnail: String? = null,

    var thumbnailVideo: String? = null,
    var isSelected: Boolean = false,
) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PhotoAnimationerData>() {
            override fun areItemsTheSame(
                oldItem: PhotoAnimationerData,
                newItem: PhotoAnimationerData
            ): Boolean {
                // A data class hashCode mixes all five constructor properties, so two entries
                // count as the same item only when every field matches, isSelected included.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(
                oldItem: PhotoAnimationerData,
                newItem: PhotoAnimationerData
            ): Boolean {
                // Contents are compared by id alone, so a change of url or thumbnail under the
                // same id counts as unchanged.
                return oldItem.id == newItem.id
            }
        }
    }

    // Drops the part before the first underscore and turns the remaining underscores into spaces
    fun getNormalizedId(): String? = id?.replaceBefore("_", "")?.replace("_", " ")?.trim()
}
