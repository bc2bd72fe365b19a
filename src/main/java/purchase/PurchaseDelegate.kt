package purchase

import android.content.Context

/**
 * Refreshes what Google Play Billing says about the user's subscriptions (PurchaseStatus).
 */
object PurchaseDelegate {
    fun refresh(context: Context, force: Boolean) {
        // The answer is discarded here; callers read it later through PurchaseStatus.isActive().
        PurchaseStatus.updateState(context, force) { }
    }
}
