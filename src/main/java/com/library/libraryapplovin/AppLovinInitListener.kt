/*
 * Bridges AdMost's init callbacks to an AdState callback. Completion gives Ready, while failure
 * logs the app id with the SDK code and gives a Failure carrying that code.
 */
package com.library.libraryapplovin

import admost.sdk.listener.AdMostInitListener
import ads.core.AdsLogger
import ads.mediation.AdManager.AdState
import exceptions.AdError

class AppLovinInitListener(private val callback: (AdState) -> Unit, private val appId: String) :
    AdMostInitListener {
    override fun onInitCompleted() {
        AdsLogger.logDebug(
            "APP_LOVIN",
            "Admost sdk init success"
        )
        callback(AdState.Ready)
    }

    /**
     * p0 becomes the AdError code, and no exception is attached.
     */
    override fun onInitFailed(p0: Int) {
        AdsLogger.logError(
            "APP_LOVIN",
            "APP_LOVIN $appId sdk init fail with $p0 code"
        )
        callback(
            AdState.Failure(
                AdError(
                    factory = "APP_LOVIN", code = p0, error = null
                )
            )
        )
    }
}
