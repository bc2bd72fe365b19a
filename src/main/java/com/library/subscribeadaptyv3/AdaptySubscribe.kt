/*
 * Connects the app's paywall controller to the Adapty SDK. init activates Adapty, which the other
 * calls rely on, and links the Firebase app instance id. Profile, paywall, view configuration and
 * product requests each go through adapter, which turns Adapty's result into an AdaptyResult2 for
 * the caller. Adjust attribution data and the Adjust device id are forwarded to Adapty as they
 * arrive.
 */
package com.library.subscribeadaptyv3

import android.content.Context
import androidx.annotation.Keep
import app.ads.ViewUtils
import app.billing.PaywallRepository
import app.paywall.PaywallController
import app.subscribe.paywall.PaywallController as AdaptyPaywallUI
import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adapty.utils.seconds
import com.google.firebase.Firebase
import purchase.AdaptyResult2
import purchase.AdaptyResultWrapper
import analytics.EventTracker
import java.util.Locale

@Keep
class AdaptySubscribe : PaywallController() {
    // @formatter:off
    private fun <T, V : Any> adapter(
        callback: (AdaptyResult2) -> Unit,
        transform: T.() -> V
    ) =
        ResultCallback<T> {
            val r: AdaptyResult2 = when (it) {
                is AdaptyResult.Success -> {
                    AdaptyResult2.Success(it.value.transform())
                }

                is AdaptyResult.Error -> {
                    AdaptyResult2.Failure(
                        it.error.message,
                        it.error.adaptyErrorCode.name,
                        it.error.cause
                    )
                }
            }
            callback(r)
        }

    /**
     * Logs the start, activates Adapty with the given key, enables verbose logging only in
     * debuggable builds, then links the Firebase id.
     */
    override fun init(context: Context, subscribeAppId: String) {
        (EventTracker.get(Firebase)
            .logEvent("adapty_configuration_started", null))
        Adapty.activate(
            context,
            AdaptyConfig.Builder(subscribeAppId)
                .build()
        )
        Adapty.setLogLevel(
            if (ViewUtils.isAppDebuggable(context)) AdaptyLogLevel.VERBOSE else AdaptyLogLevel.NONE
        )
        updateProfile()
    }

    /**
     * The instance id is fetched asynchronously. A null id is skipped and a failure only prints
     * the stack trace, so init does not wait on this step.
     */
    private fun updateProfile() {
        EventTracker.get(Firebase).appInstanceId
            .addOnSuccessListener {
                it?.let {
                    Adapty.setIntegrationIdentifier(
                        key = "firebase_app_instance_id",
                        value = it
                    ) {}
                }
            }
            .addOnFailureListener {
                it.printStackTrace()
            }
    }

    override fun userInfo(context: Context, callback: (AdaptyResult2) -> Unit) {
        // premium is true only when a "premium" access level exists and is active; a missing level
        // counts as false.
        Adapty.getProfile(adapter(callback) {
            AdaptyResultWrapper(
                accessLevels["premium"]?.isActive ?: false,
                customerUserId
            )
        })

    }

    override fun paywall(placementId: String, callback: (AdaptyResult2) -> Unit) {
        // Requests the paywall in the device language, such as "en", waiting up to 20 seconds; the
        // paywall object is passed on unchanged.
        Adapty.getPaywall(
            placementId,
            Locale.getDefault().language,
            loadTimeout = 20.seconds,
            callback = adapter(callback) { this })
    }

    override fun provideUI(placementId: String): PaywallRepository {
        // placementId is not used; the UI is built around this controller.
        return AdaptyPaywallUI(network = this)
    }

    override suspend fun hasRemoteView(placementId: String): Boolean {
        // The cast throws ClassCastException if getPaywall returns anything other than an
        // AdaptyPaywall.
        return (getPaywall(placementId) as AdaptyPaywall).hasViewConfiguration
    }

    /**
     * Returns false without contacting Adapty.
     */
    fun setPromoCode(context: Context, code: String): Boolean {
        return false
    }

    override fun onAdjustAttributionChanged(attrs: Any) {
        Adapty.updateAttribution(
            attrs, "adjust"
        ) {}
    }

    override fun onAdjustAdid(adid: String?) {
        // A null adid is ignored, so no empty identifier is sent.
        if (adid == null) return
        Adapty.setIntegrationIdentifier(key = "adjust_device_id", value = adid) {}
    }
    // @formatter:on

    fun adaptyViewConfig(
        paywall: AdaptyPaywall,
        callback: (AdaptyResult2) -> Unit
    ) {
        // Fetches the paywall's remote view configuration with a 20-second timeout and passes it
        // on unchanged.
        AdaptyUI.getViewConfiguration(
            paywall,
            20.seconds,
            adapter(callback) {
                this
            }
        )
    }

    override fun paywallProduct(
        paywall: Any,
        callback: (AdaptyResult2) -> Unit
    ) {
        // paywall must be an AdaptyPaywall, and the product list is forwarded unchanged.
        Adapty.getPaywallProducts(paywall as AdaptyPaywall, adapter(callback) { this })
    }
}
