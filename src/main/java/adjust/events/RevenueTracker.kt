/*
 * Keeps a running revenue total in shared preferences and reports each remote-config threshold
 * that the total has reached, at most once per token. Thresholds are loaded only after
 * fetchAndActivate completes, so until then cpmEntries is empty and nothing fires. addRevenue
 * stores the new total before reporting, so callbacks get the updated sum.
 */
package adjust.events

import android.content.Context
import androidx.core.content.edit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.getRemoteConfig
import com.google.firebase.Firebase

class RevenueTracker(context: Context) {

    val store = CumulativePrefs(context.applicationContext)
    /**
     * Pairs of (threshold, event token), replaced as a whole when the config task completes,
     * whether or not the fetch succeeded.
     */
    var cpmEntries: List<Pair<Float, String>> = emptyList()

    init {
        getRemoteConfig(Firebase).fetchAndActivate()
            .addOnCompleteListener {
                cpmEntries = loadCpmEntries(getRemoteConfig(Firebase), "cumulative_cpm_")
            }
    }

    val cumulativeRevenue: Float get() = store.cumulativeRevenue
    val isFirstOpen: Boolean get() = store.isFirstOpen

    fun reportPendingRevenue(events: (eventToken: String, value: Float) -> Unit) {
        val revenue = store.cumulativeRevenue
        // Fires with the whole total, not the threshold. With entries (0.5, "a") and (1.0, "b"), a
        // total of 0.7 sends "a" with 0.7, and a later total of 1.2 sends only "b" with 1.2.
        cpmEntries.filter { (cpm, token) ->
            cpm <= revenue && store.isCpmNotSent(token)
        }.forEach { (_, token) ->
            events(token, revenue)
            // The token is kept in preferences, so it stays sent across restarts.
            store.markCpmSent(token)
        }
    }

    /**
     * Drops keys whose suffix is not a number or whose value is blank, so "cumulative_cpm_2" =
     * "tok" gives (2.0, "tok"). parseCpm always strips "cumulative_cpm_", whatever prefix is
     * passed.
     */
    fun loadCpmEntries(
        remoteConfig: FirebaseRemoteConfig,
        prefix: String
    ): List<Pair<Float, String>> = remoteConfig.getKeysByPrefix(prefix).mapNotNull { key ->
        parseCpm(key)
            ?.let { cpm ->
                remoteConfig.getString(key)
                    .takeIf { it.isNotBlank() }
                    ?.let { cpm to it }
            }
    }

    // A suffix starting with "0" is read as a decimal value, e.g. "05" -> 0.5
    fun parseCpm(key: String): Float? = key
        .removePrefix("cumulative_cpm_")
        .let { raw ->
            if (raw.startsWith("0")) {
                // Only the first zero is replaced, so "05" becomes "0.5" and "005"
                // becomes "0.05".
                raw.replaceFirst("0", "0.")
            } else {
                // Other suffixes parse as written, so "10" gives 10.0, and anything else gives
                // null.
                raw
            }
        }
        .toFloatOrNull()

    fun addRevenue(amount: Double, events: (eventToken: String, value: Float) -> Unit) {
        store.addCumulativeRevenue(amount.toFloat())
        reportPendingRevenue(events)
    }

    fun markFirstOpenSent() {
        store.markFirstOpen()
    }

    class CumulativePrefs(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        val cumulativeRevenue: Float
            get() = prefs.getFloat(REVENUE_KEY, 0f)

        /**
         * The stored flag means the event was sent, so it is negated and stays true until
         * markFirstOpen runs.
         */
        val isFirstOpen: Boolean
            get() = prefs.getBoolean(FIRST_OPEN_KEY, false).not()

        fun markCpmSent(cpm: String) {
            // The returned set is copied before adding, since a set read from SharedPreferences
            // must not be changed in place.
            val sent = prefs.getStringSet(SENT_CPM_KEY, emptySet())
                ?.toMutableSet() ?: mutableSetOf()
            sent.add(cpm)
            prefs.edit { putStringSet(SENT_CPM_KEY, sent) }
        }

        fun markFirstOpen() {
            // commit = true writes synchronously, unlike the other edits here, which apply in the
            // background.
            prefs.edit(commit = true) { putBoolean(FIRST_OPEN_KEY, true) }
        }

        fun isCpmNotSent(cpm: String): Boolean {
            return prefs.getStringSet(SENT_CPM_KEY, emptySet())?.contains(cpm) == false
        }

        fun addCumulativeRevenue(amount: Float) {
            val current = cumulativeRevenue
            prefs.edit { putFloat(REVENUE_KEY, current + amount) }
        }

        companion object {
            private const val PREF_NAME = "com.helper.ads.cumulative_pref"
            private const val FIRST_OPEN_KEY = "first_open_event"
            private const val SENT_CPM_KEY = "sent_revenue"
            private const val REVENUE_KEY = "cumulative_revenue"
        }
    }
}
