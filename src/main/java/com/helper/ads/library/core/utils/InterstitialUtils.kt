package com.helper.ads.library.core.utils

import androidx.fragment.app.FragmentActivity

/** Shows the interstitial of [enableKey] (tagged [tag]) on the activity, then runs [callback]. */
object InterstitialUtils {
    /**
     * A FragmentActivity is passed both as the activity and as its lifecycle owner.
     */
    fun show(activity: FragmentActivity, enableKey: String?, tag: String?, callback: () -> Unit) =
        AdManager.showInterstitial(activity, activity, enableKey, tag) { callback() }
}
