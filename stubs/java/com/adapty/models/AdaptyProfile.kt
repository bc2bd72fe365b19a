// Stand-in for the Adapty SDK 3.x (io.adapty:android-sdk / android-ui), which the package registry
// does not serve. No server and no billing: the profile is never premium, no paywall can be
// loaded (getPaywall answers with an error) and no purchase ever happens.
package com.adapty.models

/** A user profile. The stand-in makes only profiles without access levels. */
class AdaptyProfile internal constructor(
    val customerUserId: String?,
    val accessLevels: Map<String, AccessLevel>,
) {
    /** An access level such as "premium". */
    class AccessLevel internal constructor(val isActive: Boolean)
}
