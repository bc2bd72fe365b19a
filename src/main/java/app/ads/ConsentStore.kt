/*
 * Keeps a yes, no or unset consent as a string in private preferences. Null is saved as an empty
 * string and read back as null, and other text reads true only if it is "true" in any case.
 */
package app.ads

import android.content.Context

class ConsentStore(private val context: Context) {

    private val prefs = context.getSharedPreferences("user_consent", Context.MODE_PRIVATE)

    fun getConsent(): Boolean? {
        return when (val consentState = prefs.getString("consent_boolean", "")) {
            "" -> {
                null
            }
            else -> {
                consentState.toBoolean()
            }
        }
    }

    fun setConsent(consent: Boolean?) {
        return prefs.edit().putString("consent_boolean", consent?.toString() ?: "").apply()
    }

    companion object
}
