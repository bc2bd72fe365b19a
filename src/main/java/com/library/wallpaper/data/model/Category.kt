package com.library.wallpaper.data.model

/**
 * A wallpaper category: [type] is the key sent to the image search, [name] the shown title and
 * [imageUrl] the drawable shown on its tile (see app.category.CategoryProvider).
 */
data class Category(
    val id: Int,
    val type: String,
    val name: String,
    val count: Int,
    val imageUrl: Int,
) {
    companion object {
        /** The list item that holds the MREC ad slot instead of a category. */
        val mRecCategory = Category(-1, "m_rec", "", 0, 0)

        /**
         * Always the same instance, so equality with mRecCategory finds the ad slot.
         */
        fun adPlaceholder() = mRecCategory
    }
}
