/*
 * Photo list item with a name derived from its id and a diff callback.
 */
package app.photo

import androidx.recyclerview.widget.h_2

data class PhotoAnimationerData(
    val id: String? = null,
    val url: String? = null,
    val thumbnail: String? = null,
    val thumbnailVideo: String? = null,
    var isSelected: Boolean = false
) {
    /**
     * Drops the text before the first underscore, then turns underscores into spaces, so
     * cat_funny_dance gives funny dance; an id with no underscore is kept whole.
     */
    val name get() = id?.replaceBefore("_", "")?.replace("_", " ")?.trim()

    companion object {
        val DIFF_CALLBACK = object : h_2.f_2<PhotoAnimationerData>() {
            override fun a(oldItem: PhotoAnimationerData, newItem: PhotoAnimationerData) = oldItem.id == newItem.id

            override fun b(oldItem: PhotoAnimationerData, newItem: PhotoAnimationerData) = oldItem.hashCode() == newItem.hashCode()
        }
    }
}
