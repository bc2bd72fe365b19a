/*
 * Shows an app-open ad for the splash step through the ad manager, with an optional timeout read
 * from remote config. A timeout opens the next activity and closes the splash. The completion
 * callback, and the returned ad's onDismiss when that ad is an AppOpenAd, both call fire().
 */
package ads

import adconfig.DeferredAction
import android.content.Intent
import androidx.activity.ComponentActivity
import app.ads.RemoteConfigManager
import app.ads.ViewUtils

/**
 * Shows an app-open ad on the splash screen, then moves on to the next activity.
 */
class AppOpenSplashAd(
    private val remoteKey: AdManager,
    private val adId: String?,
) : DeferredAction() {
    override fun launch(activity: ComponentActivity, enableKey: String, nextActivity: Class<*>) {
        // In debuggable builds, reject an interstitial ad id configured for the app-open splash
        if (ViewUtils.isAppDebuggable(activity) && remoteKey.adKey.lowercase().contains("inters")) {
            throw IllegalArgumentException("Used AppOpen ad for Splash but an Interstitial Id was given.")
        }
        // A remote value of 0 means no override, so 0 gives null while 8 passes 8 seconds; a null
        // adId also gives null.
        val initialTimeoutOverrideSeconds = adId?.let { RemoteConfigManager.getLong(it).takeIf { timeout -> timeout != 0L }}
        remoteKey.showAppOpenAd(
            activity,
            activity,
            enableKey,
            initialTimeoutOverrideSeconds,
            "splash",
            onTimeout = {
                launchNextActivity(activity, nextActivity)
            }
        )
        // The safe cast leaves a null or non-AppOpenAd result without an onDismiss hook.
        remoteKey.getRewardedAd(activity, enableKey) { dismissSplash(this) }.let { it as? AppOpenAd<*> }.apply {
            this?.onDismiss = { finishAdCallback(this@AppOpenSplashAd) }
        }
    }

    companion object {
        private fun launchNextActivity(load: ComponentActivity, nextActivity: Class<*>) {
            load.startActivity(
                Intent(load, nextActivity).apply {
                    load.intent.extras?.let { putExtras(it) }
                }
            )
            // Finishing the splash keeps Back from returning to it.
            load.finish()
        }
        private fun dismissSplash(ad: AppOpenSplashAd) {
            ad.fire()
        }
        private fun finishAdCallback(ad: AppOpenSplashAd) {
            ad.fire()
        }
    }
}
