package app.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import wallpaper.res.WallpaperIds

/** The random tab's way out of the home pager: the preview of one image. */
object WallpaperDirections {
    /**
     * Uses the same action and argument keys as ImageSelectionGraph.toImage, so change the two
     * together.
     */
    fun actionToImage(imageUrl: String, id: Long): NavDirections = object : NavDirections {
        override val actionId: Int = WallpaperIds.action_homePagerFragment_to_previewFragment
        override val arguments: Bundle = Bundle().apply {
            putString("imageUrl", imageUrl)
            putLong("id", id)
        }
    }
}
