/*
 * Wraps one private preferences file, reading booleans and ints with caller defaults. Each write
 * uses apply, which updates memory at once and saves to disk in the background.
 */
package app.util3

import android.content.Context
import android.content.SharedPreferences

internal class PrefsStore private constructor(val context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("sPrefs", Context.MODE_PRIVATE)


    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    companion object {
        /**
         * Builds a new instance on every call, and all of them read and write the same file.
         */
        @Synchronized
        fun getInstance(context: Context): PrefsStore {
            return PrefsStore(context)
        }
    }
}
