// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty.utils

/** Log levels; the stand-in logs nothing at any level. */
enum class AdaptyLogLevel {
    NONE,
    VERBOSE,
}
