/*
 * Maps each ad format's real unit id to a test id by returning it unchanged, so test mode keeps
 * using the real unit ids. The banner and MRec lookups are extra methods, not overrides.
 */
package com.library.libraryapplovin

import ads.mediation.AdTestKeys
import androidx.annotation.Keep

@Keep
class AppLovinTestKeys: AdTestKeys() {
    override fun getAppOpenTestId(realAdUnitId: String): String {
        return realAdUnitId
    }

    override fun getInterstitialTestId(realAdUnitId: String): String {
        return realAdUnitId
    }

    override fun getNativeTestId(realAdUnitId: String): String {
        return realAdUnitId
    }

    override fun getRewardedTestIt(realAdUnitId: String): String {
        return realAdUnitId
    }

    fun getBannerTestId(realAdUnitId: String): String {
        return realAdUnitId
    }

    fun getMRecTestId(realAdUnitId: String): String {
        return realAdUnitId
    }
}
