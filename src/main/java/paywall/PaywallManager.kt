package paywall

import android.app.Activity
import androidx.activity.ComponentActivity
import app.ads.RemoteConfigManager
import app.paywall.SubscribeManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.CoreSharedPreferences
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Opens the subscription paywall (SubscribeManager's adapter, app/paywall/PaywallController.showUI)
 * over an activity. The placement shown is the screen last tracked ("splash" for the splash).
 * Nothing is shown while subscriptions are switched off (remote config subscribe_enable), for a
 * premium user, or over an activity that is not a ComponentActivity; the caller then goes on at once.
 */
class PaywallManager private constructor() {

    /** The screen last tracked; it is the tag of a paywall opened without one. */
    var trackedScreen: String? = null
        private set

    /** Whether an interstitial may still follow the tutorial before the paywall. */
    var interstitialEnabled: Boolean = true
        private set

    /**
     * The splash's paywall step: shows the paywall for the screen last tracked ("splash" when none)
     * and returns when it is closed, or at once when nothing is shown.
     */
    suspend fun show(activity: Activity) {
        // Initialised first because purchaseIsActive is read right after this.
        CoreSharedPreferences.tryInit(activity)
        // Any one of these conditions returns at once, before the adapter is set up and before
        // PAYWALL_OPEN is logged.
        if (!RemoteConfigManager.getBoolean("subscribe_enable") ||
            CoreSharedPreferences.purchaseIsActive ||
            activity !is ComponentActivity
        ) return
        val tag = trackedScreen ?: "splash"
        val manager = SubscribeManager.getOrCreate()
        manager.initAdapter(activity)
        Firebase.analytics.logEvent("PAYWALL_OPEN", null)
        // Suspends until showUI's close callback. The isActive check keeps a late or repeated
        // callback from resuming a finished or cancelled continuation, which would throw.
        suspendCancellableCoroutine { continuation ->
            manager.adapter.showUI(activity, tag, tag, null) {
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }

    fun trackScreen(screenName: String) {
        trackedScreen = screenName
    }

    fun setInterstitialEnabled(enabled: Boolean) {
        interstitialEnabled = enabled
    }

    companion object {
        /**
         * The one shared instance; the private constructor allows no other.
         */
        val instance = PaywallManager()

        /**
         * Java callers reach this as manager().
         */
        @JvmName("manager")
        fun getInstance(): PaywallManager = instance
    }
}
