// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the package
// registry does not serve. Nothing is ever fetched: values come only from the defaults the app
// sets, and keys without a default read as static values.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

/** The process-wide [FirebaseRemoteConfig] (compiled as RemoteConfigKt.getRemoteConfig(Firebase)). */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
