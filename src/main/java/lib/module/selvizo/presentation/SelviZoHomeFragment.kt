/*
 * Shows a two-column grid of templates loaded through an activity-scoped view model, with a
 * banner, an optional full-width MREC item and an error view with retry. onCreate requests
 * templates, setupBinding wires the grid and buttons, onViewCreated attaches the banner and
 * observes templateState, and handleState switches between the progress, list and error views. A
 * template click shows an interstitial whose callback navigates to the template screen. The
 * adapter and grid manager outlive the view, so onDestroyView detaches them from the RecyclerView.
 */
package lib.module.selvizo.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import ads2.AdViewHolder
import base.BaseFragment
import com.helper.ads.library.core.utils.attachAd
import com.helper.ads.library.core.utils.AdsHelper
import app.ads.isActivityAlive
import app.ads.navigateOnResume
import app.ads.showViewIfNeeded
import lib.module.selvizo.SelviZoMainActivity
import lib.module.cameratemplates.databinding.SelviZoFragmentHomeBinding
import lib.module.selvizo.domain.model.TemplateModel

class SelviZoHomeFragment :
    BaseFragment<SelviZoFragmentHomeBinding>(SelviZoFragmentHomeBinding::inflate) {

    /**
     * Scoped to the host activity, so the same view model and its loaded templates are shared with
     * the activity and survive this fragment's recreation.
     */
    private val viewModel: SelviZoViewModel by activityViewModels()
    @JvmName("templatesViewModel") private fun getViewModel() = viewModel

    /**
     * Created once per fragment instance and reused by every view it inflates.
     */
    private val adapter =
        SelviZoAdapter(this::onTemplateClicked)

    /**
     * Cached so a recreated view reuses the same manager and span lookup instead of building new
     * ones.
     */
    private var layoutManager: GridLayoutManager? = null

    @Suppress("LocalVariableName")
    override fun setupBinding(): SelviZoFragmentHomeBinding? {
        val _this = getBinding()?.run {
            // Set up back button.
            imgBack.setOnClickListener(::closeScreen)

            // Set up layout manager and adapter.
            val manager = layoutManager ?: GridLayoutManager(root.context, 2).also { manager ->
                // The MREC ad item spans the whole row.
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With spanCount 2, the MREC item returns 2 and fills a row while
                        // templates return 1, two per row; getOrNull makes an out-of-range
                        // position span 1.
                        return if (adapter.currentList.getOrNull(position) == TemplateModel.mRecItem) manager.spanCount else 1
                    }
                }
                // Stored only when a new manager is created; later calls take the cached one.
                layoutManager = manager
            }
            recyclerTemplates.layoutManager = manager
            recyclerTemplates.adapter = adapter

            // Set up click listener for retry button.
            btnRetry.setOnClickListener { view -> onRetryClicked(this, view) }
            this
        }
        return _this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested here rather than on view creation, so rebuilding the view does not reload
        // templates.
        getViewModel().requestTemplates()
    }

    override fun onDestroyView() {
        getBinding()?.run {
            // Unhooks the view from the adapter and manager that outlive it, so they stop
            // referring to the destroyed RecyclerView.
            recyclerTemplates.layoutManager = null
            recyclerTemplates.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        // The banner is attached only for a live SelviZoMainActivity host; its enable key is null
        // when configKeys is null.
        if (isActivityAlive(activity)) {
            if (activity is SelviZoMainActivity) {
                getBinding()?.layoutAds?.let { container ->
                    attachAd(activity) {
                        loadBanner(container, activity.configKeys?.bannerEnableKey)
                    }
                }
            }
        }

        // Identical consecutive results are skipped, and the observer is bound to the view
        // lifecycle so it stops with the view.
        getViewModel().templateState.distinctUntilChanged().observe(
            viewLifecycleOwner,
            ::handleState
        )
    }

    private fun closeScreen(view: View) {
        val activity = activity
        if (!isActivityAlive(activity)) return
        activity?.finish()
    }

    private fun onRetryClicked(binding: SelviZoFragmentHomeBinding, view: View) {
        getViewModel().requestTemplates()
        // The spinner stays visible until handleState hides it on the next delivered state.
        binding.progress.visibility = View.VISIBLE
    }

    private fun onTemplateClicked(item: TemplateModel) {
        val activity = activity
        if (!isActivityAlive(activity)) return
        if (activity is SelviZoMainActivity) {
            // Navigation runs only inside the interstitial callback; non-SelviZoMainActivity hosts
            // ignore the click.
            AdsHelper.showInterstitial(
                activity,
                activity.configKeys?.interstitialEnableKey,
                "template_item_click"
            ) {
                startTemplate(item)
            }
        }

    }

    private fun startTemplate(item: TemplateModel) {
        navigateOnResume(
            SelviZoNavActions.createAction(
                item.imgUrl,
                item.xBias,
                item.yBias,
                item.rotation
            )
        )
    }

    /**
     * A Result is either success or failure, so only one of the two branches below runs per state.
     */
    private fun handleState(state: Result<List<TemplateModel>>) {
        if (state.isSuccess) {
            val list = state.getOrThrow()
            getBinding()?.run {
                progress.visibility = View.GONE
                switcher.showViewIfNeeded(recyclerTemplates)
            }

            val activity = activity
            // On success the progress and list view are updated first; the list itself is
            // submitted only while the host is a live SelviZoMainActivity.
            if (!isActivityAlive(activity)) return
            if (activity is SelviZoMainActivity) {
                val generatorKey = activity.configKeys?.mRecEnableKey
                // Adds the MREC ad item to the list when it is enabled.
                val items = AdViewHolder.insertItemIfEnabled(
                    list,
                    generatorKey,
                    TemplateModel.Companion::mRecItem
                )
                adapter.submitList(
                    items
                )
            }
        }

        // Failure switches to the error layout, where the retry button lives.
        if (state.exceptionOrNull() != null) {
            getBinding()?.run {
                switcher.showViewIfNeeded(layoutError)
                progress.visibility = View.GONE
            }

        }
    }
}
