/*
 * Narrows the paywall flow to UI display: onPaywallReady forwards every argument unchanged to
 * showPaywallUi, which subclasses implement along with hasPurchases.
 */
package app.billing

import androidx.activity.ComponentActivity
import app.paywall.PaywallController

abstract class ProductPaywallRepository constructor(network: PaywallController) :
    PaywallRepository(network) {

    override suspend fun onPaywallReady(
        activity: ComponentActivity,
        paywallId: String,
        paywall: Any?,
        products: List<*>?,
        productId: String,
        callback: (Any?) -> Unit
    ) {
        showPaywallUi(activity, paywallId, paywall, products, productId, callback)
    }

    /**
     * onPaywallReady drops this return value, so results reach the caller only through callback.
     */
    abstract suspend fun showPaywallUi(
        activity: ComponentActivity,
        paywallId: String,
        paywall: Any?,
        products: List<*>?,
        productId: String,
        callback: (Any?) -> Unit
    ): Any?
}
