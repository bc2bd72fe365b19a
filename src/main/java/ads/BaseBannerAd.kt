/*
 * Shows a banner-style ad inside a caller-supplied LinearLayout by observing the loader's
 * LoadState and rebinding the container on each state. showBanner clears any previous container,
 * releases the old ad, remembers the new container and registers handleAdState as the state
 * observer. A loaded view is detached from any old parent, bound with the chosen style and given
 * the stored visibility. setVisibility can change that visibility at any time through the weak
 * reference to the last attached view.
 */
package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import adconfig.BannerDisplay
import adconfig.SizeInfo
import state.LoadState
import java.lang.ref.WeakReference

abstract class BaseBannerAd(adUnitId: String) : AdLoader(adUnitId), BannerDisplay {
    /**
     * Weak references let the container and ad view be collected when their screen goes away.
     */
    private var adViewRef: WeakReference<View>? = null
    private var layoutRef: WeakReference<LinearLayout>? = null
    private var visibility: Int = View.VISIBLE

    /**
     * The height is reserved while loading only when the ad is meant to be visible.
     */
    private fun handleAdState(style: AdViewStyle, layoutContainer: LinearLayout, adEnableCheck: () -> Boolean, loadState: LoadState) {
        if (loadState is LoadState.Loading) {
            if (visibility == View.VISIBLE) {
                style.bindHeight(layoutContainer, adHeight)
            }
        } else if (loadState is LoadState.Loaded) {
            if (adEnableCheck()) {
                log("on attach to container")
                // A view can only have one parent, so it is detached before binding to the new
                // container.
                detachFromParent(loadState.view as View)
                style.bind(layoutContainer, loadState.view as View, bannerSize)
                applyVisibility(loadState.view as View)
                adViewRef = WeakReference(loadState.view as View)
                val revenue = loadState.revenue
                if (revenue != null) {
                    // Only a loaded state carrying a revenue schedules the display step.
                    schedule(AdLoader.Kind.DISPLAY, revenue.toLong(), getDisplayTimeout())
                }
            } else {
                log("Enable key is false cause ad view not visible")
                // The flag is read again at load time, so a key turned off after the request still
                // clears the container.
                layoutContainer.removeAllViews()
            }
        } else if (loadState is LoadState.Empty) {
            layoutContainer.removeAllViews()
        }
    }

    // Applies the stored visibility (VISIBLE or GONE) to the given view and to the last attached ad view
    fun applyVisibility(adView: View?) {
        // Visibility values other than VISIBLE and GONE, such as INVISIBLE, are stored but never
        // applied.
        val current = this.visibility
        if (current == View.VISIBLE) {
            adView?.visibility = View.VISIBLE
            adViewRef?.get()?.visibility = View.VISIBLE
            return
        }
        if (current != View.GONE) {
            return
        }
        adView?.visibility = View.GONE
        adViewRef?.get()?.visibility = View.GONE
    }

    /**
     * Clears every child of the old parent, not only this view.
     */
    fun detachFromParent(view: View) {
        if (view.parent == null) {
            return
        }
        val viewParent = view.parent
        if (viewParent is ViewGroup) {
            viewParent.removeAllViews()
        }
    }

    abstract val adHeight: Int

    open val bannerSize: SizeInfo?
        get() = null

    open fun getDisplayTimeout(): Int? = null

    /**
     * Synchronized so concurrent calls cannot interleave clearing the old container with
     * registering a new observer.
     */
    @Synchronized
    override fun showBanner(activity: Activity, enable: () -> Boolean, container: LinearLayout?, style: ((AdViewStyle.Builder) -> Unit)?) {
        val old = layoutRef?.get()
        old?.removeAllViews()
        // The previous ad is released even when container is null, so calling with null simply
        // removes the banner.
        releaseAd(activity)
        if (container == null) {
            return
        }
        layoutRef = WeakReference(container)
        container.removeAllViews()
        // Without a style lambda the default builder settings are used.
        val adViewStyle = style?.let { AdViewStyle.Builder().also(it).build() } ?: AdViewStyle.Builder().build()
        observeState { loadState: LoadState -> handleAdState(adViewStyle, container, enable, loadState) }
    }

    override fun setVisibility(visibility: Int) {
        this.visibility = visibility
        // Passing null applies the value only to the last attached ad view, if it is still alive.
        applyVisibility(null)
    }
}
