/*
 * Lets the user pick a face-swap item for a chosen image, puts that choice behind a rewarded or
 * interstitial ad, then navigates on with the image and the item. onCreate asks the
 * activity-scoped UploadViewModel to load results. onViewCreated streams its state into the
 * adapter and preloads a rewarded ad when that ad type is active. A done tap needs a selected
 * item, then shows the ad, and every ad success path ends in applySelection, which stores the item
 * on the shared view model and navigates after a short delay. Which item is selected lives in the
 * adapter's list, not in the fragment.
 */
package lib.module.galberio.presentation

import ads.RewardedAd
import lib.module.galberio.presentation.adapter.GalbeRioDataAdapter as ItemAdapter
import app.ads.ensurePremium
import app.ads.ConnectivityChecker
import app.ads.ViewUtils
import app.ads.safeNavigateTo as navigateSafely
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ads.CpmListener as AdsApplicationListener
import com.helper.ads.library.core.utils.showInterstitialWithLifecycle
import app.galberio.UploadViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import galberio.ui.binding.GalbeRioAdjustmentBinding
import lib.module.galberio.domain.model.GalbeRioDataModel as FaceSwapItem
import app.rewardads.AdType
import app.rewardads.GalbeRioAdTypeProvider
import app.rewardads.RewardAdLoader
import app.rewardads.RewardStatus
import app.rewardads.RewardViewModel
import app.rewardads.RewardedAdShower

class GalbeRioAdjustmentFragment :
    BaseFragment<GalbeRioAdjustmentBinding>(GalbeRioAdjustmentBinding::inflate) {

    private val galbeRioViewModel: RewardViewModel by viewModels()
    /**
     * Resolved once per fragment instance; it decides both whether a rewarded ad is preloaded and
     * which ad a done tap shows.
     */
    private val adType by lazy { GalbeRioAdTypeProvider().getAdType() }

    private val adjustmentViewModel: UploadViewModel by activityViewModels()
    private val imageSource by navArgs<GalbeRioAdjustmentFragmentArgs>()

    private val strokeWidth by lazy {
        resources.getDimension(designsystem.R.dimen.dp_2).toInt()
    }
    private val itemSpacing by lazy {
        resources.getDimension(designsystem.R.dimen.dp_8)
    }
    private val cornerRadius by lazy {
        resources.getDimension(designsystem.R.dimen.dp_10).toInt()
    }

    /**
     * Held by the fragment rather than the view, so setupBinding reattaches the same instance,
     * with its current list, each time the view is rebuilt.
     */
    private val adapter: ItemAdapter = ItemAdapter(::showPreview)

    /**
     * Recomputed on every read as the first item flagged isSelected; null when nothing is selected
     * or the list is empty.
     */
    private val selectedItem: FaceSwapItem? get() = adapter.currentList.find { it.isSelected }

    /**
     * Reveals the done buttons and drops the stroke on the original card so the tapped item, not
     * the original, reads as chosen; onCardClicked does the reverse.
     */
    private fun showPreview(item: FaceSwapItem) {
        binding?.run {
            imgDoneTop.isVisible = true
            imgDoneBottom.isVisible = true
            imgContainer.strokeWidth = 0
            ViewUtils.showViewIfNeeded(switcher, selectedImg)
            Glide.with(this@GalbeRioAdjustmentFragment).load(item.imgUrl).into(selectedImg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val act = activity
        // Results load only when the host is a live GalbeRioOperationActivity. The view model is
        // scoped to the activity, so it is shared with its other fragments.
        if (ViewUtils.isActivityAlive(act) && act is GalbeRioOperationActivity) {
            adjustmentViewModel.loadResults(act, act.projectId)
        }
    }

    override fun setupBinding() = binding?.apply {
        // Done buttons stay hidden until an item is tapped in showPreview.
        imgDoneTop.isVisible = false
        imgDoneBottom.isVisible = false

        imgBackTop.setOnClickListener { onCloseClicked(it) }
        imgBackBottom.setOnClickListener { findNavController().navigateUp() }
        imgOriginal.setOnClickListener { onCardClicked(this, it) }

        // The same image is loaded twice: rounded for the preview and plain center-cropped for the
        // original card.
        val uri = Uri.parse(imageSource.uri)
        Glide.with(requireContext())
            .load(uri)
            .transform(
                CenterCrop(),
                RoundedCorners(cornerRadius)
            )
            .into(imgPreview)

        Glide.with(requireContext())
            .load(uri)
            .transform(CenterCrop())
            .into(imgOriginal)

        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Adds itemSpacing to the right edge of every item, the last one included.
        recyclerView.addItemDecoration(
            object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() { override fun getItemOffsets(r: android.graphics.Rect, v: View, p: androidx.recyclerview.widget.RecyclerView, s: androidx.recyclerview.widget.RecyclerView.State) { r.right = itemSpacing.toInt() } }
        )

        imgDoneTop.setOnClickListener { onDoneTopClicked(it) }
        imgDoneBottom.setOnClickListener { onDoneBottomClicked(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            if (adType == AdType.REWARDED) loadAd()
        }
        // collectLatest suspends for as long as the view lives, so it needs its own coroutine; it
        // stops when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            adjustmentViewModel.state.collectLatest { items ->
                adapter.submitList(items)
            }
        }
    }

    private fun onCloseClicked(it: View) {
        findNavController().navigateUp()
    }

    private fun onCardClicked(
        binding: GalbeRioAdjustmentBinding,
        it: View
    ) {
        // Clears the item selection and restores the stroke so the original image is marked as
        // chosen.
        adapter.unselect()
        binding.imgContainer.strokeWidth = strokeWidth
    }

    private fun onDoneBottomClicked(it: View) = proceedWithAd()

    private fun onDoneTopClicked(view: View) = proceedWithAd()

    private fun proceedWithAd() {
        // Without a selected item a toast is shown and no ad is requested.
        if (selectedItem == null) {
            Toast.makeText(
                requireContext(),
                getString(lib.module.galberio.R.string.face_swap_module_no_selection),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        when (adType) {
            AdType.REWARDED -> requestRewardedAd()
            AdType.INTERS -> showInterstitialAd()
        }
    }

    private fun loadAd() {
        val act = activity
        if (!ViewUtils.isActivityAlive(act) || act !is GalbeRioOperationActivity) return

        // The callback passed here is the reward path that applies the selection. Only when show
        // returns a RewardedAd is the status set to Loading and the loader started with a
        // 15-second timeout, each status it reports going to the view model through dispatchEvent.
        val loader = RewardedAdShower(act) {
            applySelection()
        }.show(act.configKeys)
        if (loader is RewardedAd) {
            galbeRioViewModel.setStatus(RewardStatus.Loading)
            RewardAdLoader(
                activity = act,
                lifecycleOwner = viewLifecycleOwner,
                timeoutSeconds = 15,
                rewardedItem = loader
            ).load(::dispatchEvent)
        }
    }

    private fun dispatchEvent(event: RewardStatus) = galbeRioViewModel.setStatus(event)

    private fun requestRewardedAd() {
        val act = activity
        if (!ViewUtils.isActivityAlive(act) || act !is AppCompatActivity) return
        // Debuggable builds and connected devices go straight to the ad. Offline in a release
        // build, the activity is handed to the application's listener instead and nothing is shown
        // here.
        if (ViewUtils.isAppDebuggable(act.application)) {
            showRewardedAd()
            return
        }
        if (ConnectivityChecker.isNetworkConnected(act)) {
            showRewardedAd()
            return
        }
        (act.application as AdsApplicationListener).bindActivity(act)
    }

    private fun showRewardedAd() {
        // The callback's flag is true only when the reward was granted, and only then does
        // onRewardEarned move on.
        ensurePremium(
            null,
            "rewarded_ad_face_swap"
        ) { granted: Boolean -> onRewardEarned(granted) }
    }

    private fun onRewardEarned(earned: Boolean) {
        if (!earned) return
        applySelection()
    }

    private fun showInterstitialAd() {
        val act = activity
        if (!ViewUtils.isActivityAlive(act) || act !is GalbeRioOperationActivity) return
        act.showInterstitialWithLifecycle(
            configKey = act.configKeys?.interstitialEnableKey,
            adTag = "face_swap_done_click"
        ) {
            applySelection()
        }
    }

    private fun applySelection() {
        // Selection is read again here because ad callbacks can arrive later; if it was cleared
        // meanwhile, nothing happens.
        val item = selectedItem ?: return
        // Stored on the activity-scoped model so the request outlives this fragment.
        adjustmentViewModel.request = item
        runSwapDelayed()
    }

    private fun runSwapDelayed() {
        // Both the image URL and the type must be non-null, or navigation is skipped.
        val url = adjustmentViewModel.request?.imgUrl ?: return
        val key = adjustmentViewModel.request?.type ?: return
        // Tied to the view lifecycle, so destroying the view during the 250 ms delay cancels the
        // navigation.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(250)
            // Navigation has to happen on the main thread
            launch(Dispatchers.Main) {
                // The next screen gets the source image URI, the item's image URL and its type, in
                // that order.
                navigateSafely(this@GalbeRioAdjustmentFragment, GalbeRioActions) { 
                    create(
                        imageSource.uri,
                        url,
                        key
                    )
                }
            }
        }
    }

    companion object
}
