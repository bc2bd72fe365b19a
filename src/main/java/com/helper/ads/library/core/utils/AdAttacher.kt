package com.helper.ads.library.core.utils

import ads.AdType
import android.app.Activity
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

/**
 * Puts ads into a screen's containers. Each ad goes through AdLayoutLoader and launchWhenResumed:
 * it loads when the screen is resumed and again on every later resume, and a second call for the
 * same slot replaces the first. A null container or a disabled key shows nothing.
 */
class AdAttacher private constructor() {

    /** The ads one screen attaches. */
    class Scope internal constructor(val activity: ComponentActivity) {

        /** The bottom banner of the screen. */
        fun attachBanner(container: LinearLayout?, enableKey: String?) {
            // A null container launches nothing.
            container ?: return
            activity.launchWhenResumed { container.bottomBanner(enableKey) }
        }

        /**
         * Same as attachBanner under another name.
         */
        fun banner(container: LinearLayout?, enableKey: String?) = attachBanner(container, enableKey)

        fun loadBanner(container: LinearLayout?, enableKey: String?) = attachBanner(container, enableKey)

        fun attach(container: LinearLayout?, enableKey: String?) = attachBanner(container, enableKey)

        /** A native ad of the given layout type. */
        fun attachNative(container: LinearLayout?, type: AdType.NativeType, enableKey: String?) {
            container ?: return
            // Loads on resume, like the banner.
            activity.launchWhenResumed { container.nativeAd(type, enableKey) }
        }

        /** The small native ad of the screen. */
        fun showNativeAd(container: LinearLayout?, enableKey: String?) =
            attachNative(container, AdType.NativeType.NATIVE_BANNER, enableKey)
    }
}

/**
 * A new scope per call; the block runs at once on the caller's thread.
 */
fun ComponentActivity.attachAd(block: AdAttacher.Scope.() -> Unit) = AdAttacher.Scope(this).block()

/**
 * Without the JvmName, this and the extension above would both compile to the same static
 * attachAd(ComponentActivity, Function1) and clash.
 */
@JvmName("attachAdTo")
fun attachAd(activity: ComponentActivity, block: AdAttacher.Scope.() -> Unit) = activity.attachAd(block)

/**
 * The module screens' ad calls under the AdsHelper name: interstitials before an action, banners
 * and natives, and a rewarded ad loaded ahead of time.
 */
object AdsHelper {
    fun attachAd(activity: ComponentActivity, block: AdAttacher.Scope.() -> Unit) = activity.attachAd(block)

    /** The interstitial of the key, then onFinish (at once when no ad is shown). */
    fun showInterstitial(activity: ComponentActivity, enableKey: String?, tag: String?, onFinish: () -> Unit) =
        AdManager.showInterstitial(activity, activity, enableKey, tag) { onFinish() }

    fun showFragmentInterstitial(fragment: Fragment, enableKey: String?, tag: String?, onFinish: () -> Unit) =
        fragment.showInterstitialFromFragment(enableKey, tag) { onFinish() }

    /**
     * Starts loading the rewarded ad of the key so it is ready when the user asks for it;
     * onResult gets whether there is one to load (false for a premium user or a disabled key).
     */
    fun requestRewarded(activity: Activity, enableKey: String?, onResult: (Boolean) -> Unit) {
        // Anything other than a RewardedAd, or no ad for the key, counts as none.
        val rewarded = AdManager.getBannerAds(enableKey)?.getBannerAd(activity, enableKey, null, null) as? ads.RewardedAd
        rewarded?.prepareActivity(activity)
        // Runs at once and reports only that a rewarded ad object exists, not that it has loaded.
        onResult(rewarded != null)
    }
}
