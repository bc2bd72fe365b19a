/*
 * Shows the view model's random images in a list with the top bar hidden, passing the list through
 * AdViewHolder.insertItemIfEnabled with the host activity's MREC config key before display.
 * Choosing an image navigates to its detail screen through the parent fragment. Images are
 * collected only while the view is at least STARTED.
 */
package app.wallpaper.preview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.isActivityAlive
import app.ads.safeNavigateTo
import app.category.Image
import app.category2.CategoryViewModel
import app.navigation.WallpaperDirections
import ads2.AdViewHolder
import com.library.wallpaper.ui.WallpaperActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class WallpaperPreviewFragment : HiltInjectedFragment() {

    private val viewModel by viewModels<CategoryViewModel>()

    override fun isTopBarVisible() = false

    override fun showDetail(image: Image) {
        // When the fragment has no parent, the safe call skips navigation entirely.
        parentFragment?.safeNavigateTo(WallpaperDirections) {
            actionToImage(image.imageUrl, image.id)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns there, so the list is not updated while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A newer image list cancels unfinished handling of the previous one.
                viewModel.randomImages.collectLatest { images ->
                    if (isActivityAlive(activity)) {
                        // If the host is not a WallpaperActivity, this list is skipped and the
                        // adapter keeps its previous contents.
                        val activity = activity as? WallpaperActivity ?: return@collectLatest
                        // Inserts the MREC item into the list when the config key enables it
                        adapter.submitList(
                            AdViewHolder.insertItemIfEnabled(
                                images,
                                activity.configKeys?.mRecEnableKey,
                                Image.Companion::getDefault
                            )
                        )
                    }
                }
            }
        }
    }

}
