/*
 * Lists the images of one category. The title comes from the navigation arguments, and the view
 * model's image lists go to the inherited adapter while the view is at least STARTED. Tapping an
 * image opens the preview screen with that image's URL and id.
 */
package com.library.wallpaper.ui.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.category2.CategoryFragmentArgs
import app.category2.CategoryViewModel
import app.category2.InjectableFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.category.ImageItem
import app.ads.safeNavigateTo

class ImageCategoryFragment : InjectableFragment() {

    private val viewModel: CategoryViewModel by viewModels()
    private val navArgs: CategoryFragmentArgs by navArgs()

    override fun isTopBarVisible(): Boolean = true

    override fun showDetail(image: ImageItem) {
        // safeNavigateTo carries out the navigation; navigateToImage only builds the direction
        // with the image's URL and id.
        safeNavigateTo(ImageCategoryFragmentDirections) {
            navigateToImage(image)
        }
    }

    private fun navigateToImage(image: ImageItem) =
        ImageCategoryFragmentDirections.toPreviewFragment(image.imageUrl, image.id)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(navArgs.title)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns.
            // collectLatest drops work on a list once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.images.collectLatest { images ->
                    adapter.submitList(images)
                }
            }
        }
    }
}
