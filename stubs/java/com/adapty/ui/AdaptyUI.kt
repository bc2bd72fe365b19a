// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty.ui

import android.app.Activity
import android.view.View
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.ui.listeners.AdaptyUiTimerResolver
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval

/** Paywall views built from a paywall's remote view configuration. */
object AdaptyUI {

    /** A paywall's view configuration. The stand-in never makes one. */
    class LocalizedViewConfiguration internal constructor()

    /** A user action in a paywall view. */
    sealed class Action {
        object Close : Action()
    }

    /** Always an error: there is no view configuration without Adapty's server. */
    @JvmStatic
    fun getViewConfiguration(
        paywall: AdaptyPaywall,
        loadTimeout: TimeInterval,
        callback: ResultCallback<LocalizedViewConfiguration>,
    ) {
        callback.onResult(AdaptyResult.Error(Adapty.noServer("view configuration")))
    }

    /**
     * Cannot be reached: it needs a LocalizedViewConfiguration, which the stand-in never makes.
     */
    @JvmStatic
    fun getPaywallView(
        activity: Activity,
        viewConfiguration: LocalizedViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        eventListener: AdaptyUiEventListener,
        insets: AdaptyPaywallInsets,
        timerResolver: AdaptyUiTimerResolver = AdaptyUiTimerResolver.DEFAULT,
    ): View = throw IllegalStateException("Adapty stand-in: there are no paywall views")
}
