package com.helper.ads.library.core.utils

import android.app.Activity
import androidx.activity.ComponentActivity

/**
 * Runs an action behind an interstitial: the interstitial of the provider shows when the enable
 * key is on and the user is not premium, and onLoading runs after it (or at once without one).
 */
object AdHelper {
    /**
     * onLoading may be null and is passed to AdManager as is.
     */
    fun showIfEnabled(activity: ComponentActivity, configKey: String?, adTag: String?, onLoading: Runnable?) =
        AdManager.showInterstitial(activity, activity, configKey, adTag, onLoading)

    /**
     * Same as AdsHelper.attachAd.
     */
    fun attachAd(activity: ComponentActivity, block: AdAttacher.Scope.() -> Unit) = activity.attachAd(block)

    /** Loads the rewarded ad of the key ahead of time; onAdsReseult gets whether there is one. */
    fun loadRewardedAd(activity: Activity, enableKey: String?, onAdsReseult: (Boolean) -> Unit) =
        AdsHelper.requestRewarded(activity, enableKey, onAdsReseult)
}
