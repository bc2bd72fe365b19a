package app.category

import com.library.wallpaper.data.local.EFavorite

/** The list item of the image lists; the lists name it ImageItem. */
typealias ImageItem = Image

data class Image(
    val id: Long,
    val isFav: Boolean,
    val imageUrl: String,
) {
    /**
     * Keeps only id and imageUrl; isFav is dropped because the favorite record implies it.
     */
    fun toFavorite(): EFavorite {
        return EFavorite(this.id, this.imageUrl)
    }

    companion object {
        /**
         * Shared placeholder with id -1.
         */
        val DEFAULT: Image = Image(-1L, false, "m_rec")

        @JvmStatic
        fun getDefault(): Image = DEFAULT
    }
}
