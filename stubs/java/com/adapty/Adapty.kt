// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval

/** Entry point. Every callback is called at once, on the calling thread. */
object Adapty {

    @JvmStatic
    fun activate(context: Context, config: AdaptyConfig) {
    }

    @JvmStatic
    fun setLogLevel(logLevel: AdaptyLogLevel) {
    }

    /** Accepted and ignored; reports success (no error). */
    @JvmStatic
    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) {
        callback.onResult(null)
    }

    /** Accepted and ignored; reports success (no error). */
    @JvmStatic
    fun updateAttribution(attribution: Any, source: String, callback: ErrorCallback) {
        callback.onResult(null)
    }

    /** An anonymous profile with no access levels, so nothing is active. */
    @JvmStatic
    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        callback.onResult(AdaptyResult.Success(AdaptyProfile(customerUserId = null, accessLevels = emptyMap())))
    }

    /** Always an error: without Adapty's server no paywall can be had. */
    @JvmStatic
    fun getPaywall(
        placementId: String,
        locale: String? = null,
        loadTimeout: TimeInterval,
        callback: ResultCallback<AdaptyPaywall>,
    ) {
        callback.onResult(AdaptyResult.Error(noServer("paywall '$placementId'")))
    }

    /** Always an error: there are no products to sell. */
    @JvmStatic
    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        callback.onResult(AdaptyResult.Error(noServer("paywall products")))
    }

    internal fun noServer(what: String) = AdaptyError(
        originalError = null,
        message = "Adapty stand-in: no $what can be loaded, there is no Adapty server",
        adaptyErrorCode = AdaptyErrorCode.REQUEST_FAILED,
    )
}
