// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty.models

/** A paywall. The stand-in never makes one, since getPaywall always fails. */
class AdaptyPaywall internal constructor(val hasViewConfiguration: Boolean)
