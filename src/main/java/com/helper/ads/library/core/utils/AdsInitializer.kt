package com.helper.ads.library.core.utils

import android.app.Activity
import app.ads.AdProvider

/**
 * Sets the ad facade up from the app's main screen: an activity that is an AdProvider becomes the
 * provider every module's banners, natives, rewarded ads and interstitials go through.
 */
object AdsInitializer {
    fun initialize(activity: Activity) {
        // Preferences are set up first. A non-AdProvider activity sets no observer.
        CoreSharedPreferences.tryInit(activity)
        (activity as? AdProvider)?.let { AdManager.setObserver(it) }
    }
}
