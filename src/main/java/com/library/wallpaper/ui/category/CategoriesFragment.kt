/*
 * Shows the wallpaper categories in a RecyclerView, which is the binding's root view. The view
 * model's category list is collected while the view is started and handed to the adapter. The
 * layout manager comes from a theme attribute and is cached for the fragment's lifetime, so
 * onDestroyView must detach it before the next view attaches it again. Tapping a category checks
 * connectivity, shows an interstitial and then navigates through the parent fragment.
 */
package com.library.wallpaper.ui.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.helper.ads.library.core.utils.ConnectivityUtils
import com.helper.ads.library.core.utils.safeNavigateTo
import com.helper.ads.library.core.utils.showInterstitialAd
import com.library.wallpaper.R
import com.library.wallpaper.data.model.Category
import com.library.wallpaper.databinding.WallpaperFragmentCategoriesBinding
import com.library.wallpaper.ui.WallpaperActivity
import com.library.wallpaper.ui.category.adapter.CategoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import navigation.NavGraphs
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CategoriesFragment : Hilt_CategoriesFragment() {
  private lateinit var binding: WallpaperFragmentCategoriesBinding
  private val vm: CategoriesViewModel by viewModels()
  private val adapter by lazy { CategoryAdapter(::onCategorySelected) }
  private var layoutManager: RecyclerView.LayoutManager? = null

  /**
   * Returns without feedback when offline. It does nothing at all if the host is not a
   * WallpaperActivity. Navigation is passed as the callback to showInterstitialAd rather than run
   * directly.
   */
  private fun onCategorySelected(category: Category) {
    val context = activity

    if (!ConnectivityUtils.isInternetConnected(context)) {
      return
    }

    if (context is WallpaperActivity)
        context.showInterstitialAd(context.keys?.interstitialEnableKey, "wallpaper") {
          // Navigate to category wallpapers
          parentFragment?.safeNavigateTo(NavGraphs) {
            toCategoryWallpapers(category.type, category.id, category.name)
          }
        }
  }

  /**
   * Reads the attribute only on the first call and returns the cached manager after that. If the
   * attribute is unset it defaults to 0, which gives a vertical list.
   */
  fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
    layoutManager?.let {
      return it
    }

    val array = context.obtainStyledAttributes(null, R.styleable.WallpaperModule)
    val layoutType = array.getInt(R.styleable.WallpaperModule_wallpaper_categoryListType, 0)
    // The integer has already been copied out, so the typed array can be released here.
    array.recycle()

    // 1 selects a two-column grid, anything else a vertical list
    return when (layoutType) {
      1 -> GridLayoutManager(context, 2)
      else -> LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }.also { layoutManager = it }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = WallpaperFragmentCategoriesBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Clearing both lets the fragment-lived adapter and cached layout manager be attached to the
   * next RecyclerView.
   */
  override fun onDestroyView() {
    binding.root.layoutManager = null
    binding.root.adapter = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.root.layoutManager = getLayoutManager(view.context)
    binding.root.adapter = adapter

    // Collection stops below STARTED and restarts on return, and the StateFlow immediately
    // re-emits its current list.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        vm.categories.collect(adapter::submitList)
      }
    }
  }
}
