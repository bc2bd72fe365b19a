// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI

/** Events of a paywall view. The stand-in has no paywall views, so none is ever sent. */
interface AdaptyUiEventListener {
    fun onActionPerformed(action: AdaptyUI.Action, context: Context)
    fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean
    fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context)
    fun onRestoreSuccess(profile: AdaptyProfile, context: Context)
}
