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
 * over an activity. The placement shown is the tag of the place that opens it ("splash" for the
 * splash, the feature's tag for requestPremium). Nothing is shown while subscriptions are switched
 * off (remote config subscribe_enable), for a premium user, or over an activity that is not a
 * ComponentActivity; the caller then goes on at once.
 */
class PaywallManager private constructor() {

    /** The screen last tracked; it is the tag of a paywall opened without one. */
    var trackedScreen: String? = null
        private set

    /** Whether an interstitial may still follow the tutorial before the paywall. */
    var interstitialEnabled: Boolean = true
        private set

    /** The splash's paywall step: shows the "splash" paywall and returns when it is closed. */
    suspend fun show(activity: Activity) {
        suspendCancellableCoroutine { continuation ->
            show(activity, trackedScreen ?: "splash") {
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
    }

    /**
     * Shows the paywall for tag; onCompleted gets whether the user is premium once it is closed
     * (or at once when nothing is shown).
     */
    fun show(activity: Activity, tag: String, onCompleted: (Boolean) -> Unit) {
        CoreSharedPreferences.tryInit(activity)
        if (!RemoteConfigManager.getBoolean("subscribe_enable") ||
            CoreSharedPreferences.purchaseIsActive ||
            activity !is ComponentActivity
        ) {
            onCompleted(CoreSharedPreferences.purchaseIsActive)
            return
        }
        val manager = SubscribeManager.getOrCreate()
        manager.initAdapter(activity)
        Firebase.analytics.logEvent("PAYWALL_OPEN", null)
        manager.adapter.showUI(activity, tag, tag, null) {
            onCompleted(CoreSharedPreferences.purchaseIsActive)
        }
    }

    fun trackScreen(screenName: String) {
        trackedScreen = screenName
    }

    fun setInterstitialEnabled(enabled: Boolean) {
        interstitialEnabled = enabled
    }

    companion object {
        val instance = PaywallManager()

        @JvmName("manager")
        fun getInstance(): PaywallManager = instance
    }
}
