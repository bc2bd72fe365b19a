package com.helper.ads.library.core.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Interstitial placements of the module screens, shown through AdManager: the action runs when
 * the ad is over, or at once when no ad is shown.
 */
object InterstitialAds {
    /**
     * The activity must be both an Activity and a LifecycleOwner; it is passed as both.
     */
    fun <A> externalShow(activity: A, key: String?, from: String, onEnd: () -> Unit) where A : Activity, A : LifecycleOwner {
        AdManager.showInterstitial(activity, activity, key, from) { onEnd() }
    }

    /**
     * The fragment form of externalShow.
     */
    fun externalShowFromFragment(fragment: Fragment, key: String?, from: String, onEnd: () -> Unit) {
        fragment.showInterstitialFromFragment(key, from) { onEnd() }
    }
}
