package purchase

import android.content.Context
import app.paywall.SubscribeManager

/**
 * Refreshes the subscription state from the subscription SDK: SubscribeManager asks the adapter
 * (Adapty) for the profile, and PaywallController.updateUserInfo stores whether it is premium.
 * Without force, one refresh per process is enough.
 */
object PurchaseHelper {
    @Volatile
    private var refreshed = false

    fun refresh(context: Context, force: Boolean) {
        // The flag is set before the load starts, so a failed load is retried only when force is
        // given.
        if (refreshed && !force) return
        refreshed = true
        SubscribeManager.getOrCreate().loadUserInfo(context)
    }
}
