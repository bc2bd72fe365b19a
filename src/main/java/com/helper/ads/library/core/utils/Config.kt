/*
 * Models ad settings as either a snapshot carrying show, timeout and retry values or a permanently
 * disabled state.
 */
package com.helper.ads.library.core.utils

sealed class Config(val enabled: Boolean) {
    companion object

    class ConfigSnapshot(
        enabled: Boolean,
        val showAds: Boolean,
        val timeoutMillis: Long,
        val retryCount: Int
    ) : Config(enabled)

    abstract class DisabledConfig protected constructor() : Config(false) {}
}
