// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty.errors

/** An Adapty error: message, code and, if any, the error that caused it. */
class AdaptyError internal constructor(
    originalError: Throwable?,
    message: String,
    val adaptyErrorCode: AdaptyErrorCode,
) : Exception(message, originalError)
