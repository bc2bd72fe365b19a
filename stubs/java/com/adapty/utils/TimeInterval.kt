// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty.utils

/** A timeout for Adapty calls; the stand-in never waits, so it is only carried. */
class TimeInterval internal constructor(internal val millis: Long)

/** This many seconds, as a [TimeInterval]. */
val Int.seconds: TimeInterval
    get() = TimeInterval(this * 1000L)
