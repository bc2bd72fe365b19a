// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty.models

import com.android.billingclient.api.Purchase

/** The outcome of a purchase made from a paywall view. The stand-in never makes one. */
sealed class AdaptyPurchaseResult {
    class Success internal constructor(val profile: AdaptyProfile, val purchase: Purchase?) : AdaptyPurchaseResult()
}
