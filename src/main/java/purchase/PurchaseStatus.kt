package purchase

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams

/**
 * What Google Play Billing last said about the user's subscriptions: isActive() is true when a
 * purchased subscription was found, false when none was, and null before Play answered. It only
 * records Play's answer; the premium state itself is kept by CoreSharedPreferences.
 */
class PurchaseStatus(private val context: Context) {

    fun isActive(): Boolean? {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // contains() tells "Play never answered" (null) apart from a recorded false.
        return if (prefs.contains(KEY_ACTIVE)) prefs.getBoolean(KEY_ACTIVE, false) else null
    }

    companion object {
        private const val PREF_NAME = "PURCHASE_STATUS"
        private const val KEY_ACTIVE = "PLAY_SUBSCRIPTION_ACTIVE"

        /**
         * Asks Play Billing for the user's subscriptions (when force, or before Play ever
         * answered) and records the answer; onDone gets it, or null when Play could not be
         * reached.
         */
        fun updateState(context: Context, force: Boolean, onDone: (Boolean?) -> Unit) {
            // The application context is kept when there is one, so the status and the client hold
            // no activity.
            val status = PurchaseStatus(context.applicationContext ?: context)
            // Without force, a recorded answer is returned and Play is not contacted.
            if (!force && status.isActive() != null) {
                onDone(status.isActive())
                return
            }
            // Purchase updates are ignored; only the query result below matters. Billing's builder
            // throws unless pending purchases are enabled.
            val client = BillingClient.newBuilder(context.applicationContext ?: context)
                .setListener { _, _ -> }
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // On setup failure nothing is recorded, so the previous answer stays as it
                    // was.
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        client.endConnection()
                        onDone(null)
                        return
                    }
                    // The connection ends as soon as the query answers, so each update uses a new
                    // client.
                    client.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                    ) { queryResult, purchases ->
                        client.endConnection()
                        if (queryResult.responseCode != BillingClient.BillingResponseCode.OK) {
                            onDone(null)
                        } else {
                            // Only PURCHASED counts, so a pending subscription is recorded as not
                            // active. An empty list records false.
                            val active = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                            status.record(active)
                            onDone(active)
                        }
                    }
                }

                // A disconnect reports null and leaves the recorded answer unchanged.
                override fun onBillingServiceDisconnected() {
                    onDone(null)
                }
            })
        }
    }

    /**
     * apply() writes to disk asynchronously, but isActive() in this process sees the new value at
     * once.
     */
    private fun record(active: Boolean) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ACTIVE, active).apply()
    }
}
