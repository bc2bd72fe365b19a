/*
 * Loads a paywall by id through the controller and, only when the subclass reports purchases, its
 * products, then hands both to the subclass hook onPaywallReady; subclasses decide purchase state
 * and what to show.
 */
package app.billing

import androidx.activity.ComponentActivity
import app.paywall.PaywallController

abstract class PaywallRepository constructor(open val network: PaywallController) {

    open suspend fun fetchPaywall(paywallId: String) {
        val paywall = network.getPaywall(paywallId)
        if (hasPurchases()) {
            network.getProducts(paywallId, paywall)
        }
    }

    abstract fun hasPurchases(): Boolean

    suspend fun presentPaywall(
        activity: ComponentActivity,
        paywallId: String,
        productId: String,
        callback: (Any?) -> Unit
    ) {
        val paywall = network.getPaywall(paywallId)

        // Products are fetched only when hasPurchases is true; otherwise the hook receives null
        // products.
        val products = if (hasPurchases()) {
            network.getProducts(paywallId, paywall)
        } else {
            null
        }

        onPaywallReady(activity, paywallId, paywall, products, productId, callback)
    }

    abstract suspend fun onPaywallReady(
        activity: ComponentActivity,
        paywallId: String,
        paywall: Any?,
        products: List<*>?,
        productId: String,
        callback: (Any?) -> Unit
    )

}
