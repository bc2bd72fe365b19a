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

/** Default handling of paywall view events: nothing to do in the stand-in. */
open class AdaptyUiDefaultEventListener : AdaptyUiEventListener {
    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
    }

    /** false: no retry. */
    override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean = false

    override fun onPurchaseFinished(
        purchaseResult: AdaptyPurchaseResult,
        product: AdaptyPaywallProduct,
        context: Context,
    ) {
    }

    override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {
    }
}
