package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import wallpaper.res.WallpaperIds

/** The favourites tab's way out of the home pager: the preview of one image. */
object ImageSelectionGraph {
    /**
     * The keys "imageUrl" and "id" must match the preview destination's argument names, and id
     * goes in as a Long.
     */
    fun toImage(imageUrl: String, id: Long): NavDirections = object : NavDirections {
        override val actionId: Int = WallpaperIds.action_homePagerFragment_to_previewFragment
        override val arguments: Bundle = Bundle().apply {
            putString("imageUrl", imageUrl)
            putLong("id", id)
        }
    }
}
