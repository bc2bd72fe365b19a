/*
 * Wraps the AdMost remote config so that a key with no stored value comes back as null, not as a
 * default the caller picked.
 */
package com.helper.ads.library.admost.utils

import androidx.annotation.Keep

@Keep
class AdMostRemoteConfig {
	@Keep
	companion object {
		// Reading with two different defaults tells a missing key apart from a stored value.
		@Keep
		@JvmStatic
		fun getBoolean(key: String): Boolean? {
			val value = admost.sdk.base.AdMostRemoteConfig.getInstance().getBoolean(key, false)
			val otherValue = admost.sdk.base.AdMostRemoteConfig.getInstance().getBoolean(key, true)
			return if (value == otherValue) value else null
		}

		@Keep
		@JvmStatic
		fun getLong(key: String): Long? {
			// Uses the same two-default check as getBoolean. A stored 7 reads 7 both times and is
			// returned, while a missing key reads -1 and then -2, so the result is null.
			val value = admost.sdk.base.AdMostRemoteConfig.getInstance().getLong(key, -1L)
			val otherValue = admost.sdk.base.AdMostRemoteConfig.getInstance().getLong(key, -2L)
			return if (value == otherValue) value else null
		}

		@Keep
		@JvmStatic
		fun getString(key: String): String? {
			// Passes null as the default, so the caller gets null when the key is absent.
			return admost.sdk.base.AdMostRemoteConfig.getInstance().getString(key, null)
		}
	}
}
