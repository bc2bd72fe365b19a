/*
 * Shows the saved favorite wallpapers on the shared collection screen from BaseCollectionFragment,
 * with the top bar turned off. After the view is created, it collects the view model's favorites
 * and hands each list to adapter, and picking an image opens the image detail screen with its URL
 * and id.
 */
package com.library.wallpaper.ui.favorites

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import model.WallpaperImage

import com.helper.ads.library.core.utils.safeNavigateTo

import navigation.WallpaperDirections

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoritesFragment : BaseCollectionFragment<FavoritesViewModel>() {
    override val vm: FavoritesViewModel by viewModels()

    override fun showTopBar() = false

    override fun onImageItemSelected(image: WallpaperImage) {
        // Navigation runs through the parent fragment, so with no parent the tap is ignored.
        parentFragment?.safeNavigateTo(WallpaperDirections) {
            toImageDetail(image.imageUrl, image.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so hidden
            // views get no lists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.favorites.collectLatest { adapter.submitList(it) }
            }
        }
    }
}
