/*
 * Shows image items in a two-column grid and dispatches adapter actions: a click calls the
 * subclass's showDetail after an interstitial, and favorite or unfavorite clicks insert or delete
 * a favorite record. The lazily built adapter and layout manager live as long as the fragment, are
 * attached to each new view in onViewCreated and detached in onDestroyView.
 */
package app.category2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.isActivityAlive
import app.category.ImageItem
import app.wallpaper.databinding.WallpaperFragmentImageListBinding
import com.helper.ads.library.core.utils.showInterstitial
import com.library.wallpaper.ui.WallpaperActivity
import wallpaper.db.FavoritesDao
import kotlinx.coroutines.launch
import ui.wallpaper.WallpaperAdapter
import ui.wallpaper.WallpaperAdapter.Action

abstract class WallpaperListFragment : Fragment() {

    lateinit var binding: WallpaperFragmentImageListBinding
    /**
     * Never assigned in this class, so a favorite action before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var favoritesDao: FavoritesDao

    val adapter: WallpaperAdapter by lazy {
        createAdapter()
    }

    /**
     * Outlives each view, so it keeps the Context from the first requireContext call.
     */
    val layoutManager: GridLayoutManager by lazy {
        createLayoutManager()
    }

    private fun createAdapter(): WallpaperAdapter {
        return WallpaperAdapter(::onAdapterActionListener)
    }

    fun createLayoutManager(): GridLayoutManager {
        return GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The default item takes the whole row.
                override fun getSpanSize(position: Int): Int {
                    // getOrNull gives null past the list end, so such positions get span 1; with
                    // DEFAULT at position 0, it fills both columns and later items take one each.
                    return if (adapter.currentList.getOrNull(position) == ImageItem.DEFAULT) {
                        spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

    fun onAdapterActionListener(action: Action) {
        when (action) {
            is Action.Click -> {
                val hostActivity = activity
                // Without a live WallpaperActivity host the click does nothing, so showDetail is
                // never reached.
                if (isActivityAlive(hostActivity) && hostActivity is WallpaperActivity) {
                    hostActivity.showInterstitial(
                        hostActivity.configKeys?.interstitialEnableKey,
                        "wallpaper",
                    ) {
                        openAfterAd(action)
                    }
                }
            }
            is Action.FavoriteClick -> {
                // Scoped to the view lifecycle, so the write is cancelled if the view is destroyed
                // first.
                viewLifecycleOwner.lifecycleScope.launch {
                    favoritesDao.insert(action.image.toFavorite())
                }
            }
            is Action.UnFavoriteClick -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    favoritesDao.delete(action.image.toFavorite())
                }
            }
        }

    }

    private fun openAfterAd(action: Action) {
        // The cast holds because only the Click branch calls this.
        showDetail((action as Action.Click).image)
    }

    fun navigateUp(v: View) {
        findNavController().navigateUp()
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WallpaperFragmentImageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching lets the destroyed view drop the adapter and layout manager, which outlive it
        // in the lazy fields.
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.top.visibility = if (isTopBarVisible()) View.VISIBLE else View.GONE
        binding.back.setOnClickListener {
            navigateUp(it)
        }

    }

    abstract fun isTopBarVisible(): Boolean
    abstract fun showDetail(image: ImageItem)
}
