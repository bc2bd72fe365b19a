package ads

import adconfig.DeferredAction
import androidx.activity.ComponentActivity
import app.ads.RemoteConfigManager
import app.ads.ViewUtils

/**
 * Shows an interstitial ad on the splash screen, then moves on to the next activity.
 */
class InterstitialSplashAd(
    private val remoteKey: AdManager,
    private val adId: String?,
) : DeferredAction() {
    override fun launch(activity: ComponentActivity, enableKey: String, nextActivity: Class<*>) {
        // In debuggable builds, reject an app-open ad id configured for the interstitial splash
        if (ViewUtils.isAppDebuggable(activity) && remoteKey.adKey.lowercase().let { it.contains("app_open") || it.contains("appopen") }) {
            // This check runs only in debuggable builds and is matched on the lowercased ad key.
            throw IllegalArgumentException("Used Interstitial ad for Splash but an AppOpen Id was given.")
        }

        // A remote value of 0 means no override, and null is passed instead.
        val adOverride = adId?.let { RemoteConfigManager.getLong(it) }?.takeIf { it != 0L }
        // Navigation to nextActivity is handed to showInterstitialAd here, unlike the app-open
        // splash, which uses its own onClosed callback.
        remoteKey.showInterstitialAd(activity, activity, enableKey, adOverride, "splash", nextActivity)
        // The cast limits the finished callback to InterstitialAd instances; any other type skips
        // it.
        remoteKey.getInterstitialAd(activity, enableKey, null) { finishAdAction(this) }.let { it as? InterstitialAd<*> }.apply {
            this?.onDismiss = { finishAdHandler(this@InterstitialSplashAd) }
        }
    }

    companion object {
        private fun finishAdAction(ad: InterstitialSplashAd) {
            // Both paths call fire.
            ad.fire()
        }
        private fun finishAdHandler(ad: InterstitialSplashAd) {
            ad.fire()
        }
    }
}
