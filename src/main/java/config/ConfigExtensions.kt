package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import com.google.firebase.Firebase

fun getRemoteConfig(services: Firebase): RemoteConfig {

    // The Firebase receiver is not used; every call returns RemoteConfig.getInstance().
    return RemoteConfig.getInstance()
}
