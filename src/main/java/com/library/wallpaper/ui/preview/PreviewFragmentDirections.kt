package com.library.wallpaper.ui.preview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import wallpaper.res.WallpaperIds

/** The preview's way on: the dialog that chooses home, lock or both screens. */
abstract class PreviewFragmentDirections private constructor() {
    companion object {
        /**
         * An action without arguments; the dialog gets the image through the shared view model.
         */
        fun actionApply(): NavDirections =
            ActionOnlyNavDirections(WallpaperIds.action_previewFragment_to_wallpaperChooseDialog)
    }
}
