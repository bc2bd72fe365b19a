package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import wallpaper.res.WallpaperIds

/** The categories tab's way out of the home pager: the image list of one category. */
abstract class CategoryHostDirections private constructor() {
    companion object {
        fun actionToCategory(type: String, categoryId: Int, title: String): NavDirections = object : NavDirections {
            override val actionId: Int = WallpaperIds.action_homePagerFragment_to_imageCategoryFragment
            override val arguments: Bundle = Bundle().apply {
                // Keys must match the argument names the imageCategoryFragment destination reads
                // back.
                putString("type", type)
                putInt("categoryId", categoryId)
                putString("title", title)
            }
        }
    }
}
