/*
 * Shows a full-screen overlay on top of an activity while an app-open ad is shown on resume, and
 * removes it in the callback given to the ad request. The Builder collects the background color,
 * an optional layout, an optional animation and a shown-callback. Call setActivity before
 * registerResumeListener, and buildView before attachTo, because each returns early while the
 * activity or the view is missing. buildView fills the view and animation fields, attachTo and
 * fadeOut use them, and detach clears the references.
 */
package app.ads

import ads.AdManager
import ads.AppOpenAd
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.AnimRes
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import ads.cache.AdCacheManager as ClickFrequencyManager
import java.lang.ref.WeakReference
import state.LoadState

class AdOverlay private constructor(
    private val appOpen: AdManager,
    private val enableKey: String,
    @ColorInt private val backgroundColor: Int,
    @LayoutRes private val layoutRes: Int?,
    @AnimRes private val animationRes: Int?,
    private val onShown: ((View) -> Unit)?,
) {

    private var view: View? = null
    private var animation: Animation? = null
    /**
     * Held weakly so the overlay does not keep a finished activity alive; once the activity is
     * collected, registerResumeListener does nothing.
     */
    private var activityRef: WeakReference<Activity>? = null

    fun setActivity(activity: Activity) {
        this.activityRef = WeakReference(activity)
    }

    fun registerResumeListener() {
        val (activity, ad) = findActivityAd() ?: return
        // Only an ad that has already loaded is requested; in any other load state no hook is
        // installed and nothing is shown.
        if (ad.loadState !is LoadState.Loaded) {
            return
        }
        // The overlay is attached from onPreShow, so it covers the screen just before the ad
        // appears, and fadeOut is passed as the request's callback.
        ad.onPreShow = { onResumed(activity) }
        ad.requestAd(activity, "on_resumed") {
            fadeOut()
        }
    }

    private fun findActivityAd(): Pair<Activity, AppOpenAd<*>>? {
        val activity = activityRef?.get() ?: return null
        // Returns null when the manager's ad is not an AppOpenAd, so registerResumeListener stops
        // early.
        val ad = appOpen.getRewardedAd(activity, enableKey, null) as? AppOpenAd<*> ?: return null
        return activity to ad
    }

    private fun onResumed(activity: Activity) {
        // When enabled by remote config, clear the click frequency before the overlay is attached.
        if (RemoteConfigManager.getBoolean("on_resume_ad_clear_click_freq")) {
            ClickFrequencyManager.getInstance().destroyInterstitials()
        }
        attachTo(activity = activity)
    }

    /**
     * With no animation loaded, the view is removed at once. Otherwise the animation is cancelled,
     * given a listener that removes the view when it ends, and started again on the view.
     */
    private fun fadeOut() {
        // Clear previous animation.
        animation?.cancel()

        // Add listener to `endAnimation`, will remove the ad view after the ad view is hidden.
        val endAnimation = animation
            ?.apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) = Unit

                    override fun onAnimationRepeat(animation: Animation?) = Unit

                    override fun onAnimationEnd(animation: Animation?) {
                        view?.run {
                            (parent as? ViewGroup)?.removeView(this)
                        }
                    }
                })
            }

        if (endAnimation == null) {
            view?.run {
                (parent as? ViewGroup)?.removeView(this)
            }
        } else {
            view?.startAnimation(endAnimation)
        }
    }

    fun detach() {
        activityRef = null
        // With the animation dropped, a later fadeOut removes the view immediately instead of
        // animating.
        animation = null
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    fun attachTo(activity: Activity) {
        // Nothing is attached when the decor view is not a FrameLayout or buildView has not run
        // yet. A view can have only one parent, so any earlier parent is detached first.
        val activityContentView = activity.window.decorView as? FrameLayout ?: return
        val adView = view ?: return

        (adView.parent as? ViewGroup)?.removeView(adView)
        activityContentView.addView(adView)
        onShown?.invoke(adView)
    }

    class Builder(
        private val appOpen: AdManager,
        private val enableKey: String,
    ) {
        @LayoutRes
        private var layoutRes: Int? = null

        @AnimRes
        private var animationRes: Int? = null

        @ColorInt
        private var backgroundColor: Int = 0

        private var onShown: ((View) -> Unit)? = null

        fun setLayoutRes(@LayoutRes layoutRes: Int?) {
            this.layoutRes = layoutRes
        }

        fun setAnimationRes(@AnimRes animationRes: Int?) {
            this.animationRes = animationRes
        }

        fun setBackgroundColor(@ColorInt backgroundColor: Int) {
            this.backgroundColor = backgroundColor
        }

        fun setOnShown(block: (View) -> Unit) {
            this.onShown = block
        }

        fun build(): AdOverlay {
            return AdOverlay(appOpen, enableKey, backgroundColor, layoutRes, animationRes, onShown)
        }
    }

    fun buildView(activity: Activity) {
        (appOpen.getRewardedAd(activity, enableKey, null) as? AppOpenAd<*>)?.apply {
            // The ad is set to reload after it is dismissed and is prepared for this activity
            // before the overlay view is created.
            reloadOnDismiss = true
            prepareActivity(activity)
        }

        view = FrameLayout(activity).apply {
            // Focusable and clickable, so the overlay takes touches instead of the views beneath
            // it.
            isFocusable = true
            isClickable = true
            setBackgroundColor(backgroundColor)
            layoutRes?.run {
                // Inflated without attaching and then added, so the layout gets its layout params
                // from this FrameLayout.
                val layout = activity.layoutInflater.inflate(this, this@apply, false)
                addView(layout)
            }
        }

        animation = animationRes?.run {
            AnimationUtils.loadAnimation(activity, this)
        }
    }

}
