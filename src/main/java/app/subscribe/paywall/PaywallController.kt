/*
 * Builds Adapty paywall views and suspends the caller until the user closes the paywall, product
 * loading fails or a restore succeeds. fetchPaywall and displayPaywall both go through
 * loadConfiguration, which fetches the localized view configuration once and reuses it. The event
 * listener sends purchase and restore results to the AdaptySubscribe network, and updateUserInfo
 * reports premium access. The caller receives the built view only through the callback.
 */
package app.subscribe.paywall

import android.content.Context
import android.util.TypedValue
import android.widget.Toast
import androidx.activity.ComponentActivity
import app.paywall.SubscribeHelper
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.ui.listeners.AdaptyUiTimerResolver
import com.library.subscribeadaptyv3.AdaptySubscribe
import purchase.AdaptyResult2
import purchase.AdaptyResultWrapper
import purchase.IapData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import ads.core.StringIds

/**
 * Shows Adapty paywalls and caches the loaded view configuration.
 */
class PaywallController(network: AdaptySubscribe) : PaywallBase(network) {

    var configLoaded: Boolean = false

    override fun hasPurchases(): Boolean = this.configLoaded

    /**
     * Runs the parent fetch first, then preloads the view configuration so that displayPaywall can
     * reuse it; paywalls without a view configuration skip the preload.
     */
    override suspend fun fetchPaywall(name: String) {
        super.fetchPaywall(name)
        val paywall = network.getPaywall(name) as AdaptyPaywall
        if (!paywall.hasViewConfiguration) return
        loadConfiguration(paywall)
    }

    override suspend fun showPaywallUi(
        activity: ComponentActivity,
        id: String,
        paywall: Any?,
        products: List<*>?,
        insersialName: String,
        callback: (Any?) -> Unit
    ) {
        // Unchecked casts: paywall must be an AdaptyPaywall, and products, when not null, must be
        // a list of AdaptyPaywallProduct.
        displayPaywall(activity, id, paywall as AdaptyPaywall, products as List<AdaptyPaywallProduct>?, insersialName, callback)
    }

    /**
     * One cache slot shared by every paywall this controller handles; once it is filled,
     * loadConfiguration returns it whichever paywall is passed.
     */
    private var cachedConfiguration: AdaptyUI.LocalizedViewConfiguration? = null

    private suspend fun displayPaywall(
        activity: ComponentActivity,
        id: String,
        paywall: AdaptyPaywall,
        products: List<AdaptyPaywallProduct>?,
        insersialName: String,
        callback: (Any?) -> Unit
    ) {
        // Without a view configuration the method returns at once and callback is never invoked.
        if (!paywall.hasViewConfiguration) return
        val config = loadConfiguration(paywall)

        // The coroutine stays suspended after the view is handed to callback; only Close, a
        // product loading failure or a restore success resume it.
        suspendCancellableCoroutine<Unit> { cont ->
            val eventListener = object : AdaptyUiDefaultEventListener() {
                override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
                    when (action) {
                        is AdaptyUI.Action.Close -> {
                            // Another event may already have resumed the continuation, and
                            // resuming it twice throws IllegalStateException.
                            if (!cont.isCompleted) {
                                cont.resume(Unit)
                            }
                        }

                        else -> {
                            super.onActionPerformed(action, context)
                        }

                    }
                }

                override fun onLoadingProductsFailure(
                    error: AdaptyError,
                    context: Context
                ): Boolean {
                    // Ends the wait so that displayPaywall returns even though the products could
                    // not be loaded.
                    cont.resume(Unit)
                    return false
                }

                override fun onPurchaseFinished(
                    purchaseResult: AdaptyPurchaseResult,
                    product: AdaptyPaywallProduct,
                    context: Context
                ) {
                    // Only a successful purchase updates user info; other results go straight to
                    // the default handling below.
                    if (purchaseResult is AdaptyPurchaseResult.Success) {
                        val premiumAccessLevel =
                            purchaseResult.profile.accessLevels["premium"]
                        // A missing premium access level counts as not subscribed, because null ==
                        // true is false.
                        val isSub: Boolean =
                            premiumAccessLevel?.isActive == true
                        val customerUserId =
                            purchaseResult.profile.customerUserId

                        network.updateUserInfo(
                            activity,
                            AdaptyResultWrapper(
                                isSub,
                                customerUserId
                            )
                        )

                        // When purchase is null, no purchase success is reported; the price amount
                        // is converted to Double for IapData.
                        purchaseResult.purchase?.run {
                            network.onPurchaseSuccess(
                                context,
                                product.productDetails,
                                IapData(this.originalJson, this.signature, product.price.amount.toDouble(), product.price.currencyCode),
                                insersialName
                            )
                        }


                    }


                    // A purchase does not resume the continuation, so the wait goes on until Close
                    // or a restore.
                    super.onPurchaseFinished(purchaseResult, product, context)
                }

                override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {
                    val isSub =
                        profile.accessLevels["premium"]?.isActive == true
                    Toast.makeText(
                        activity,
                        if (isSub) StringIds.library_core_subs_restored else StringIds.library_core_subs_not_found,
                        Toast.LENGTH_LONG
                    ).show()

                    network.updateUserInfo(
                        activity,
                        AdaptyResultWrapper(
                            isSub,
                            profile.customerUserId
                        )
                    )

                    super.onRestoreSuccess(profile, context)
                    // A restore ends the wait; the check is there because Close may already have
                    // resumed it.
                    if (!cont.isCompleted) {
                        cont.resume(Unit)
                    }

                }

            }
            // Converts 32 dp to pixels for the top inset, truncated by toInt; at density 2.625
            // that is 84 px, which makes the bottom inset 168 px.
            val statusBarHeightPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                activity.resources.displayMetrics
            ).toInt()
            val insets = AdaptyPaywallInsets.vertical(
                statusBarHeightPx, statusBarHeightPx * 2
            )
            val viewPaywall = AdaptyUI.getPaywallView(
                activity,
                config,
                products,
                eventListener,
                insets,
                timerResolver = AdaptyUiTimerResolver.DEFAULT
            )

            callback.invoke(viewPaywall)

        }
    }

    /**
     * Returns the cached configuration if there is one; otherwise it requests it through
     * SubscribeHelper.sendRequest with adaptyViewConfig and stores the result.
     */
    private suspend fun loadConfiguration(p: AdaptyPaywall): AdaptyUI.LocalizedViewConfiguration {
        val cached = cachedConfiguration
        if (cached != null) return cached

        val result = SubscribeHelper.sendRequest(this.network) {
            adaptyViewConfig(p, it)
        } as AdaptyResult2.Success

        val cfg = result.value as AdaptyUI.LocalizedViewConfiguration
        cachedConfiguration = cfg
        return cfg
    }
}
