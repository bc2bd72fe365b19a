/*
 * Builds the navigation action from the image category screen to the preview screen. The action
 * carries the image URL and id, and packs them into a Bundle under fixed keys that the destination
 * reads back as its arguments.
 */
package com.library.wallpaper.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import wallpaper.res.WallpaperIds

abstract class ImageCategoryFragmentDirections private constructor() {
    data class ActionImageCategoryFragmentToPreviewFragment(
        public val imageUrl: String,
        public val id: Long,
    ) : NavDirections {
        public override val actionId: Int =
            WallpaperIds.action_imageCategoryFragment_to_previewFragment

        /**
         * A new Bundle is built on each read. The keys "imageUrl" and "id" must match the argument
         * names the destination parses.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("imageUrl", this.imageUrl)
                result.putLong("id", this.id)
                return result
            }
    }


    public companion object {
        public fun toPreviewFragment(imageUrl: String, id: Long): NavDirections =
            ActionImageCategoryFragmentToPreviewFragment(imageUrl, id)
    }
}
