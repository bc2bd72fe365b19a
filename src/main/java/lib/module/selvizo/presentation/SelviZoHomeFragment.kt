package lib.module.selvizo.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdItemInserter
import base.BaseFragment
import com.helper.ads.library.core.utils.attachAd
import com.helper.ads.library.core.utils.showInterstitial
import extensions.isActivityAlive
import extensions.navigateOnResume
import extensions.showViewIfNeeded
import lib.module.selvizo.SelviZoMainActivity
import lib.module.selvizo.databinding.SelviZoFragmentHomeBinding
import lib.module.selvizo.domain.model.TemplateModel
import templates.CameraTemplatesViewModel
import templates.ProcessViewModel

class SelviZoHomeFragment :
    BaseFragment<SelviZoFragmentHomeBinding>(SelviZoFragmentHomeBinding::inflate) {

    private val viewModel: CameraTemplatesViewModel by activityViewModels()
    private fun getViewModel() = viewModel

    private val adapter =
        ProcessViewModel(this::onTemplateClicked)

    private var layoutManager: GridLayoutManager? = null

    @Suppress("LocalVariableName")
    override fun setupBinding(): SelviZoFragmentHomeBinding? {
        val _this = getBinding()?.run {
            // Set up back button.
            backButton.setOnClickListener(::closeScreen)

            // Set up layout manager and adapter.
            val manager = layoutManager ?: GridLayoutManager(root.context, 2).also { manager ->
                // The MREC ad item spans the whole row.
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Only an item equal to TemplateModel.mRecItem takes all spanCount columns
                        // (2 when this manager is created here); every template takes one column,
                        // so two templates share a row.
                        return if (adapter.currentList.getOrNull(position) == TemplateModel.mRecItem) manager.spanCount else 1
                    }
                }
                // The manager is cached in the fragment and reused when the view is recreated, so
                // the span lookup is attached only once.
                layoutManager = manager
            }
            recyclerView.layoutManager = manager
            recyclerView.adapter = adapter

            // Set up click listener for retry button.
            retryButton.setOnClickListener { view -> onRetryClicked(this, view) }
            this
        }
        return _this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate rather than onViewCreated, so going back to this fragment
        // reuses the activity-scoped state instead of reloading it.
        getViewModel().loadTemplates()
    }

    override fun onDestroyView() {
        getBinding()?.run {
            // Detaching the layout manager and adapter lets the cached manager and the
            // fragment-held adapter be attached to the next view without holding the old
            // RecyclerView.
            recyclerView.layoutManager = null
            recyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        if (isActivityAlive(activity)) {
            if (activity is SelviZoMainActivity) {
                getBinding()?.bannerContainer?.let { container ->
                    attachAd(activity) {
                        loadBanner(container, activity.getConfigKeys()?.bannerEnableKey)
                    }
                }
            }
        }

        // distinctUntilChanged skips an emitted result equal to the previous one, so the list is
        // not resubmitted and the MREC not reinserted for identical data.
        getViewModel().getTemplates().distinctUntilChanged().observe(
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
        getViewModel().loadTemplates()
        // Progress is shown again right away, and handleState hides it when the next result
        // arrives.
        binding.progress.visibility = View.VISIBLE
    }

    private fun onTemplateClicked(item: TemplateModel) {
        val activity = activity
        if (!isActivityAlive(activity)) return
        if (activity is SelviZoMainActivity) {
            showInterstitial(
                activity,
                activity.getConfigKeys()?.interstitialEnableKey,
                "template_item_click"
            ) {
                // Navigation runs from the interstitial callback, so the template opens only once
                // the ad flow finishes.
                startTemplate(item)
            }
        }

    }

    private fun startTemplate(item: TemplateModel) {
        navigateOnResume(
            SelviZoNavActions.actionOpenTemplate(
                item.name,
                item.overlayIdRes,
                item.backgroundEditorIdRes,
                item.id
            )
        )
    }

    private fun handleState(state: Result<List<TemplateModel>>) {
        if (state.isSuccess) {
            val list = state.getOrThrow()
            getBinding()?.run {
                progress.visibility = View.GONE
                viewSwitcher.showViewIfNeeded(recyclerView)
            }

            val activity = activity
            // On success the progress and list view are updated first; the list itself is
            // submitted only while the host is a live SelviZoMainActivity.
            if (!isActivityAlive(activity)) return
            if (activity is SelviZoMainActivity) {
                val generatorKey = activity.getConfigKeys()?.mRecEnableKey
                // Adds the MREC ad item to the list when it is enabled.
                val items = AdItemInserter.insertMRec(
                    list,
                    generatorKey,
                    TemplateModel.Companion::mRecItem
                )
                adapter.submitList(
                    items
                )
            }
        }

        // A failed result shows the error layout and hides progress; the previously submitted list
        // stays in the adapter.
        if (state.exceptionOrNull() != null) {
            getBinding()?.run {
                viewSwitcher.showViewIfNeeded(errorLayout)
                progress.visibility = View.GONE
            }

        }
    }
}
