package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import com.google.firebase.Firebase as Services

fun getRemoteConfig(services: Services): RemoteConfig {

    // The Services receiver is not used; every call returns RemoteConfig.getInstance().
    return RemoteConfig.getInstance()
}
