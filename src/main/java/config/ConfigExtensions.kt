package config

import remoteconfig.RemoteConfig
import services.Services

fun Services.getRemoteConfig(): RemoteConfig {

    // The Services receiver is not used; every call returns RemoteConfig.getInstance().
    return RemoteConfig.getInstance()
}
