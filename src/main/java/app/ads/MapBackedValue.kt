/*
 * Exposes one key of a possibly null map as a remote config value. A missing key or map reads as
 * an empty string, 0 or false, and asLong widens an Int and returns 0 for any other type.
 */
package app.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue as ConfigValue

class MapBackedValue(
    private val values: Map<String, Any?>?,
    private val key: String,
) : ConfigValue {

    override fun getSource(): Int {
        return 1
    }

    override fun asString(): String {
        return (values?.get(key) ?: "") as String
    }

    override fun asLong(): Long {
        val rawValue = values?.get(key)
        return when (rawValue) {
            is Int -> rawValue.toLong()
            is Long -> rawValue
            else -> 0L
        }
    }

    override fun asBoolean(): Boolean {
        return (values?.get(key) ?: false) as Boolean
    }
}
