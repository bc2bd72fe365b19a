/*
 * Provides an abstract base screen that shows wallpaper images in a two-column grid and handles
 * what users do in the list. The adapter reports each tap through onAdapterActionListener. A tap
 * on an image passes a connectivity check and an interstitial before the subclass's
 * onImageItemSelected runs. Favourite taps write to or delete from favoritesDao in the view's
 * lifecycle scope. Subclasses supply the selection handler and the top-bar choice, and must keep
 * the super call in onViewCreated so the grid is wired up.
 */
package com.library.wallpaper.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import model.WallpaperImage
import dao.FavoriteDao
import com.helper.ads.library.core.utils.ConnectivityUtils
import com.helper.ads.library.core.utils.InterstitialUtils
import com.library.wallpaper.databinding.WallpaperFragmentImageListBinding
import com.library.wallpaper.ui.WallpaperActivity
import com.library.wallpaper.ui.list.adapter.ImageAdapter
import com.library.wallpaper.ui.list.adapter.ImageAdapter.Action
import kotlinx.coroutines.launch

abstract class ImageListFragment : Fragment() {

    /**
     * Has no default value, so a favourite or unfavourite tap before it is assigned throws
     * UninitializedPropertyAccessException inside the launched coroutine.
     */
    lateinit var favoritesDao: FavoriteDao

    /**
     * Assigned in onCreateView, so setTitle and any other binding access are valid only from then
     * on.
     */
    lateinit var binding: WallpaperFragmentImageListBinding
    val adapter: ImageAdapter by lazy {
        ImageAdapter(listener = this::onAdapterActionListener)
    }
    /**
     * This lazy instance outlives view recreation, and a layout manager may belong to only one
     * RecyclerView at a time, so reusing it depends on onDestroyView detaching it first.
     */
    private val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(requireContext(), 2)
    }

    fun onAdapterActionListener(action: ImageAdapter.Action) {
        when (action) {
            is Action.Click -> {
                val activity = activity
                // When offline, or when the host is not a WallpaperActivity, a tap does nothing;
                // the selection handler runs only from the interstitial callback.
                if (ConnectivityUtils.isConnected(activity)) {
                    if (activity is WallpaperActivity) {
                        InterstitialUtils.showInterstitial(
                            activity = activity,
                            enableKey = activity.keys?.interstitialEnableKey,
                            screenName = "wallpaper",
                            callback = {
                                onImageItemSelected(action.image)
                            },
                        )
                    }
                }
            }

            is Action.FavoriteClick -> viewLifecycleOwner.lifecycleScope.launch {
                // The coroutine is tied to the view lifecycle, so it is cancelled along with the
                // view.
                favoritesDao.insert(action.image.toFavorite())
            }

            is Action.UnFavoriteClick -> viewLifecycleOwner.lifecycleScope.launch {
                favoritesDao.delete(action.image.toFavorite())
            }
        }
    }

    abstract fun onImageItemSelected(image: WallpaperImage)
    abstract fun showTopBar(): Boolean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WallpaperFragmentImageListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter and layout manager releases them from the old RecyclerView so the
        // next view can attach the same instances.
        binding.rv.adapter = null
        binding.rv.layoutManager = null
        super.onDestroyView()
    }

    /**
     * Subclasses that override this must call super, since this is where the grid gets its layout
     * manager and adapter and the back button gets its handler.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rv.layoutManager = layoutManager
        binding.rv.adapter = adapter

        binding.top.isVisible = showTopBar()
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
