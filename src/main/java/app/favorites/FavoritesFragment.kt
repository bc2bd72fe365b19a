/*
 * Shows stored favorite images in a list with the top bar hidden, and opens a tapped image through
 * the image-selection navigation graph. The list comes from FavoritesViewModel and is fed into the
 * inherited adapter, which is tied to the view's lifecycle rather than the fragment's.
 */
package app.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.safeNavigateTo
import app.category.ImageItem
import app.navigation.ImageSelectionGraph
import com.library.wallpaper.ui.favorites.Hilt_FavoritesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FavoritesFragment : Hilt_FavoritesFragment() {

    private val viewModel: FavoritesViewModel by viewModels()

    override fun isTopBarVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so lists never reach a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favorites.collectLatest(adapter::submitList)
            }
        }
    }

    override fun showDetail(image: ImageItem) {
        // With no parent fragment, nothing happens; otherwise the image URL and id are passed on.
        parentFragment?.safeNavigateTo(ImageSelectionGraph) {
            toImage(image.imageUrl, image.id)
        }
    }
}
