// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty.ui

/** Insets of a paywall view, in pixels; only carried. */
class AdaptyPaywallInsets private constructor(private val top: Int, private val bottom: Int) {
    companion object {
        @JvmStatic
        fun vertical(top: Int, bottom: Int): AdaptyPaywallInsets = AdaptyPaywallInsets(top, bottom)
    }
}
