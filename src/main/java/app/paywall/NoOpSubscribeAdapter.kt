/*
 * Supplies a PaywallController whose operations do nothing: init, user info and paywall requests
 * return without calling their callbacks, hasRemoteView reports false, and provideUI returns a
 * PaywallRepository that reports no purchases and has empty paywall hooks. SubscribeManager falls
 * back to it when neither optional adapter class can be loaded.
 */
package app.paywall

import android.content.Context
import androidx.activity.ComponentActivity
import app.billing.PaywallRepository
import app.callback.Callback2

/**
 * No-op implementation used when subscription SDK is not present
 */
class NoOpSubscribeAdapter : PaywallController() {
    override fun init(context: Context, subscribeAppId: String) {}
    /**
     * The callback is not invoked here, so no user info result is ever delivered.
     */
    override fun userInfo(context: Context, callback: Callback2) {}
    override fun paywall(placementId: String, callback: Callback2) {}
    override fun paywallProduct(paywall: Any, callback: Callback2) = validatePaywall(paywall as Void, callback)
    fun validatePaywall(paywall: Void, callback: Callback2) {}
    override suspend fun hasRemoteView(productId: String): Boolean = false
    /**
     * Each call builds a new anonymous repository bound to this adapter.
     */
    override fun provideUI(placementId: String): PaywallRepository = object : PaywallRepository(this@NoOpSubscribeAdapter) {
        override fun hasPurchases(): Boolean = false
        override suspend fun onPaywallReady(activity: ComponentActivity, placementId: String, product: Any?, products: List<*>?, productId: String, onResult: (Any?) -> Unit) =
            handlePaywallReady(activity, placementId, product as Void, products, productId, onResult)
        suspend fun handlePaywallReady(activity: ComponentActivity, placementId: String, product: Void, products: List<*>?, productId: String, onResult: (Any?) -> Unit) {}
        override suspend fun fetchPaywall(placementId: String) {}
    }

    override fun onAdjustAdid(adid: String?) {}
    override fun onAdjustAttributionChanged(attrs: Any) {}
}
