/*
 * Abstract ProductPaywallRepository base that is bound to an AdaptySubscribe network instance.
 */
package app.subscribe.paywall

import app.billing.ProductPaywallRepository
import com.library.subscribeadaptyv3.AdaptySubscribe

abstract class PaywallBase(override val network: AdaptySubscribe) : ProductPaywallRepository(network)
