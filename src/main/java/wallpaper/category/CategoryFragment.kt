/*
 * Shows wallpaper categories in a RecyclerView and opens the chosen category, showing an
 * interstitial first. When the view is created, a layout manager is built once from a theme
 * attribute and cached. The view model's category flow is collected while the view is started, and
 * each list may get an ad row inserted before it goes to the adapter. A tap runs
 * onCategorySelected, which hands navigation to showInterstitial as its callback; the navigation
 * action is then issued through the parent fragment.
 */
package wallpaper.category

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
import app.ads.isActivityAlive
import app.ads.safeNavigateTo
import app.gallery.WallpaperCategoryAdapter
import app.wallpaper.databinding.WallpaperFragmentCategoriesBinding
import ads2.AdViewHolder
import com.helper.ads.library.core.utils.showInterstitial
import com.library.wallpaper.data.model.Category
import com.library.wallpaper.ui.WallpaperActivity
import directions.CategoryHostDirections
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.navigation.NavDirections as NavAction
import com.library.wallpaper.ui.category.Hilt_CategoriesFragment
import com.milatra.procameralens.photography.R

class CategoryFragment : Hilt_CategoriesFragment() {
    lateinit var binding: WallpaperFragmentCategoriesBinding
    private val viewModel: CategoryViewModel by viewModels()

    /**
     * Cached across view recreations, so the theme is read only the first time a view is created.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Lazy and owned by the fragment, so the same adapter is reattached whenever the view is
     * recreated.
     */
    private val adapter: WallpaperCategoryAdapter by lazy {
        WallpaperCategoryAdapter {
            onCategorySelected(it)
        }
    }

    private fun createLayoutManager(
        context: Context
    ): RecyclerView.LayoutManager {

        return layoutManager ?: run {

            // With a null AttributeSet the value comes only from the context's theme; if the
            // attribute is missing the default 0 gives a vertical list.
            val array = context.obtainStyledAttributes(
                null,
                R.styleable.WallpaperModule
            )

            val type = array.getInt(
                R.styleable.WallpaperModule_wallpaper_categoryListType,
                0
            )

            array.recycle()

            when (type) {

                // A type of 1 gives a two-column grid and every other value gives a linear list.
                1 -> {
                    val subCount = 2

                    GridLayoutManager(
                        context,
                        subCount
                    ).apply {

                        // Captured because inside the anonymous SpanSizeLookup below, this refers
                        // to the lookup and not to the grid.
                        val layoutManager = this

                        // The MREC ad item takes the whole row, categories take one cell.
                        spanSizeLookup =
                            object :
                                GridLayoutManager.SpanSizeLookup() {

                                override fun getSpanSize(
                                    position: Int
                                ): Int {

                                    // getOrNull gives null for a position outside the current
                                    // list, and null falls to the one-cell branch.
                                    val item =
                                        adapter.currentList
                                            .getOrNull(position)

                                    return if (
                                        item ==
                                        Category.mRecCategory
                                    ) {
                                        // With spanCount 2, the ad item fills 2 cells, so it sits
                                        // alone on its row.
                                        layoutManager.spanCount
                                    } else {
                                        1
                                    }
                                }
                            }
                    }
                }

                else -> {
                    LinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                    )
                }

            }.apply {
                // Stores the new manager so later calls return it instead of building another.
                layoutManager = this
            }
        }
    }


    private fun onCategorySelected(category: Category) {

        val activity = activity

        // Taps are ignored when the activity is gone or is not a WallpaperActivity, because
        // configKeys is only available there.
        if (!isActivityAlive(activity) || activity !is WallpaperActivity) return

            val configKeys = activity.configKeys

        // Stays null when the activity has no configKeys, and that null is still passed to
        // showInterstitial.
        val keyInterstitialEnable = configKeys
            ?.interstitialEnableKey

        activity.showInterstitial(
            keyInterstitialEnable,
            "wallpaper"
        ) {
            navigateToCategory(category)
        }
    }

    private fun navigateToCategory(category: Category) {
        // Returns without navigating when this fragment has no parent.
        val fragment = parentFragment ?: return
        fragment.safeNavigateTo(
            CategoryHostDirections
        ) {
            buildNavigationAction(category, this)
        }
    }

    private fun buildNavigationAction(category: Category, safeNavigateTo: CategoryHostDirections.Companion) : NavAction {
        val id = category.id
        val name = category.name
        // The generated action carries the category's type, id and name as arguments.
        return safeNavigateTo.actionToCategory(category.type, id, name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            WallpaperFragmentCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // A LayoutManager can be attached to only one RecyclerView at a time, so the cached
        // manager is detached here before the next view reuses it.
        binding.root.layoutManager = null
        binding.root.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        binding.root.layoutManager = createLayoutManager(view.context)
        binding.root.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels collection on stop and restarts it on start, and the
                // StateFlow then replays its latest list.
                viewModel.categories.collect { categories ->

                        val activity = activity

                        // return@collect skips only this emission, and collection goes on with the
                        // next one.
                        if (!isActivityAlive(activity)) return@collect
                        if (activity !is WallpaperActivity) return@collect

                            val configKeys = activity.configKeys

                        // The list that is shown is the result of this call, given the categories,
                        // the MREC enable key and the factory for the ad item.
                        val list = AdViewHolder
                            .insertItemIfEnabled(
                                categories,
                                configKeys?.mRecEnableKey,
                                Category.Companion::mRecCategory
                            )

                        adapter.submitList(list)

                }
            }
        }
    }
}
