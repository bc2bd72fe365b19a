// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty.utils

/** Receives the outcome of an Adapty call. */
fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}
