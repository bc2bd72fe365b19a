// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty.models

import com.android.billingclient.api.ProductDetails
import java.math.BigDecimal

/** A product of a paywall. The stand-in never makes one. */
class AdaptyPaywallProduct internal constructor(
    val productDetails: ProductDetails,
    val price: Price,
) {
    class Price internal constructor(val amount: BigDecimal, val currencyCode: String)
}
