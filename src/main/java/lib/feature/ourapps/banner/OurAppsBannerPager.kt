/*
 * Hosts the banner pager, fills it once from setItems and turns pages every four seconds while the
 * given lifecycle owner is resumed. The lifecycle observer posts and cancels a self-reposting
 * runnable on the pager view. That runnable and the page-change callback share currentPage, so a
 * manual swipe moves the starting point of the next automatic step. The adapter's load callback
 * sets the pager's height from each loaded image, and its click callback logs an analytics event
 * before calling the banner's onClick.
 */
package lib.feature.ourapps.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import model.BannerGroup
import lib.feature.ourapps.banner.databinding.LayoutOurAppsBannerPagerBinding

/**
 *
 * This class is responsible for:
 * - Creation and use of the ViewPager2 of the library banner pager
 * - Starting/stopping the auto-scroller with the owner's lifecycle and logging analytics when a banner is clicked
 *
 */
class OurAppsBannerPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = LayoutOurAppsBannerPagerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * lazy, so the adapter and its callbacks are only created when setItems first attaches it.
     */
    private val pagerAdapter by lazy {
        CustomBannerPagerNewAdapter(
            onItemClicked = { banner ->
                FirebaseAnalytics.getInstance(context).logEvent(
                    "custom_banner_clicked",
                    bundleOf(
                        "promoted_app" to banner.app.packageName,
                        "banner_number" to banner.number
                    )
                )
                banner.onClick(context)
            },
            onLoad = { height ->
                binding.pager.apply {
                    // Assigning layoutParams back, rather than only changing them, makes the pager
                    // lay itself out again. Whichever image loads last decides the height.
                    layoutParams = layoutParams.apply {
                        this.height = height
                    }
                }
            }
        )
    }
    private val autoScrollDelay = 4000L

    private val lifecycleObserver: AutoScrollLifecycleObserver = AutoScrollLifecycleObserver()
    private var currentPage = 0

    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            binding.pager.adapter?.let { adapter ->
                val count = adapter.itemCount
                // With Int.MAX_VALUE items this moves one page forward. It wraps to 0 only from
                // the last position. With no items yet it stays put and keeps reposting.
                if (count > 0) currentPage = (currentPage + 1) % count
                binding.pager.setCurrentItem(currentPage, true)
                // Reposting from inside run gives one step every autoScrollDelay until ON_PAUSE
                // removes the callback.
                binding.pager.postDelayed(this, autoScrollDelay)
            }
        }
    }

    init {
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps currentPage in step with swipes and other page moves, so the runnable
                    // advances from the page actually shown.
                    currentPage = position
                }
            }
        )
    }

    fun setItems(
        lifecycleOwner: LifecycleOwner,
        list: List<BannerGroup>,
    ) {
        // Only the first call takes effect; later calls, including ones with new lists, are
        // ignored once an adapter is set.
        if (binding.pager.adapter == null) {
            binding.pager.adapter = pagerAdapter
            pagerAdapter.submitList(list)
            lifecycleOwner.lifecycle.apply {
                // If the owner is already resumed, the newly added observer still receives
                // ON_RESUME, which posts the first scroll step.
                removeObserver(lifecycleObserver)
                addObserver(lifecycleObserver)
            }
            binding.pager.requestLayout()
        }
    }

    inner class AutoScrollLifecycleObserver : LifecycleEventObserver {
        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event,
        ) {
            when(event) {
                Lifecycle.Event.ON_RESUME -> binding.pager.postDelayed(autoScrollRunnable, autoScrollDelay)
                Lifecycle.Event.ON_PAUSE -> binding.pager.removeCallbacks(autoScrollRunnable)
                else -> Unit
            }
        }
    }
}
