/*
 * Holds ad option flags as the bits of one Int. The value is read from the library's preferences
 * on first use and then cached. setOption changes only the cached value, and commit writes it
 * back.
 */
package adconfig

import com.helper.ads.library.core.utils.CoreSharedPreferences

/**
 * Ad configuration option flags (bit numbers), kept in the ad library's preferences once
 * committed.
 */
class AdsConfigManager private constructor() {
    private var options: Int? = null

    private fun current(): Int =
        options ?: (CoreSharedPreferences.pref?.getInt(KEY, 0) ?: 0).also { options = it }

    fun setOption(option: Int, enabled: Boolean) {
        // Option n is bit n. For example, option 3 sets or clears mask 8.
        val mask = 1 shl option
        options = if (enabled) current() or mask else current() and mask.inv()
    }

    fun commit() {
        CoreSharedPreferences.pref?.edit()?.putInt(KEY, current())?.apply()
    }

    companion object {
        private const val KEY = "ADS_CONFIG_OPTIONS"
        private val instance = AdsConfigManager()

        fun getInstance(): AdsConfigManager = instance
    }
}
