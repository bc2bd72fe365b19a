package com.library.wallpaper.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import app.preview.ComponentDialog
import app.preview.WallpaperViewModel
import app.wallpaper.databinding.WallpaperDialogChooseBinding
import wallpaper.res.WallpaperIds

/**
 * Asks where the previewed image goes: the home screen, the lock screen or both. It shares the
 * preview's WallpaperViewModel (scoped to the preview destination), which sets the wallpaper.
 */
class WallpaperChooseDialog : ComponentDialog() {
    /**
     * Scoped to the preview destination's back-stack entry, so the dialog gets the preview's
     * instance. That entry must be on the back stack when the dialog opens.
     */
    private val viewModel: WallpaperViewModel by navGraphViewModels(WallpaperIds.previewFragment) {
        defaultViewModelProviderFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WallpaperDialogChooseBinding.inflate(inflater, container, false)
        binding.home.setOnClickListener { choose(viewModel::setHomeWallpaper) }
        binding.lock.setOnClickListener { choose(viewModel::setLockWallpaper) }
        binding.both.setOnClickListener { choose(viewModel::setWallpaper) }
        return binding.root
    }

    /**
     * The view model is scoped to the preview, so the call outlives this dismiss.
     */
    private fun choose(setWallpaper: () -> Unit) {
        setWallpaper()
        dismiss()
    }
}
