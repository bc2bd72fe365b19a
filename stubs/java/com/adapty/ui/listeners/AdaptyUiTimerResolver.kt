// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty.ui.listeners

/** Resolves the end dates of timers in paywall views; only carried by the stand-in. */
interface AdaptyUiTimerResolver {
    companion object {
        @JvmField
        val DEFAULT: AdaptyUiTimerResolver = object : AdaptyUiTimerResolver {}
    }
}
