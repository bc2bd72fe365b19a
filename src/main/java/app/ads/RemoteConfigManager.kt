/*
 * Wraps Firebase Remote Config: init records whether the app is debuggable and stores the local
 * defaults, then configures the shared Firebase instance with them. fetch activates remote values,
 * logs the clamped load time and passes success to the caller. The typed getters all go through
 * resolveValue, which tries debug-time local defaults, then the other config sources, then
 * Firebase, then the defaults map. In debug builds init also builds a template from the defaults,
 * and a successful fetch builds a table comparing local, remote and corelib values. init must run
 * before fetch or any getter, since the Firebase instance is lateinit.
 */
package app.ads

import android.content.Context
import android.content.pm.ApplicationInfo
import ads.core.AdsLogger
import ads.core.RemoteConfigDefaults
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.helper.ads.library.core.utils.CoreSharedPreferences
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import startup.AppInitializer
import analytics.AnalyticsProvider
import com.google.firebase.Firebase
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.remoteconfig.remoteConfig

object RemoteConfigManager {

    /**
     * Upper bound in milliseconds (two minutes) for the load time that gets logged.
     */
    private const val MAX_TIME_TO_LOAD_REMOTE_CONFIG = 120000L
    /**
     * Marks a missing value in the comparison table; all table comparisons are done on strings
     * against this text.
     */
    private const val NOT_FOUND = "*** not found ***"

    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Stays true until init reads the real manifest flag.
     */
    private var debuggable: Boolean = true
    private var defaults: HashMap<String, Any>? = null

    fun init(context: Context, defaultHashmap: HashMap<String, Any>) {

        // Both fields must be set before setupRemoteConfig runs, because it reads debuggable for
        // the fetch interval and dereferences defaults with !!.
        debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        defaults = defaultHashmap
        remoteConfig = setupRemoteConfig()

        if (debuggable) {
            reportDefaults(defaultHashmap)
        }

        AppInitializer.initialize(context)
        CoreSharedPreferences.init(context)
    }

    /**
     * The start time is taken before the request so the load time includes the whole
     * fetch-and-activate round trip.
     */
    fun fetch(function: (Boolean) -> Unit) {
        val startTS = System.currentTimeMillis()

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task -> onFetchComplete(startTS, function, task) }

    }

    private fun onFetchComplete(startTS: Long, function: (Boolean) -> Unit, task: Task<*>) {
        if (debuggable && task.isSuccessful && defaults != null) {
            printTable()
        }

        // Measure and log remote config load time ("remote_config_load_time" event in GA)
        val elapsedTime = System.currentTimeMillis() - startTS
        // Clamps to 0..120000 ms: an elapsed time of 150000 is logged as 120000, and a negative
        // value from a clock change is logged as 0.
        val mSafeTimeToLoad = min(max(0L, elapsedTime), MAX_TIME_TO_LOAD_REMOTE_CONFIG)

        AdsLogger.instance.logInfo("REMOTE", "remote_config_load_time:$mSafeTimeToLoad")

        AnalyticsProvider.firebase(Firebase).logEvent(
            "remote_config_load_time", ParametersBuilder().apply { param("time", mSafeTimeToLoad) }.bundle
        )

        // The callback gets only whether the task succeeded; the task's own boolean result is not
        // read.
        function.invoke(
            task.isSuccessful
        )
    }

    fun setupRemoteConfig(): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        // Fetches time out after 10 s; the minimum interval between fetches is 0 in debuggable
        // builds and 3600 s otherwise.
        val settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(10)
            .setMinimumFetchIntervalInSeconds(if (debuggable) 0 else TimeUnit.HOURS.toSeconds(1))
            .build()

        remoteConfig.setConfigSettingsAsync(settings)
        // Throws a NullPointerException if called before init has stored the defaults.
        remoteConfig.setDefaultsAsync(defaults!!)

        remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener())
        return remoteConfig
    }


    /**
     * Resolution order: in debuggable builds a key present in the local defaults always wins, even
     * over a console value; otherwise the first non-null value from ConfigSources, then a Firebase
     * value whose source is not static, and finally the defaults map.
     */
    fun resolveValue(key: String, caller: String): Any {
        if (debuggable && defaults?.containsKey(key) == true) {
            return MapBackedValue(defaults as HashMap<String, Any?>, key)
        }

        ConfigSources.configSources().forEach {
            val value = it.getValue(key)
            if (value != null) {
                return value
            }
        }

        // Look the key up in Firebase Remote Config
        val fromFirebase = remoteConfig.getValue(key)

        return if (fromFirebase.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            fromFirebase
        } else {
            // Use hashmap as fallback
            MapBackedValue(
                defaults as HashMap<String, Any?>,
                key
            )
        }
    }


    // Using extension functions on remoteConfig or Get-Methods?
    fun getBoolean(key: String): Boolean {
        // Firebase values are converted; any other object is cast directly, so a stored value of
        // another type throws ClassCastException.
        val value = resolveValue(key, "getBoolean")
        return when (value) {
            is FirebaseRemoteConfigValue -> value.asBoolean()
            else -> value as Boolean
        }
    }


    fun getString(key: String): String {
        val value = resolveValue(key, "getString")
        return when (value) {
            is FirebaseRemoteConfigValue -> value.asString()!!
            else -> value as String
        }
    }


    fun getLong(key: String): Long {
        val value = resolveValue(key, "getLong")
        return when (value) {
            is FirebaseRemoteConfigValue -> value.asLong()
            else -> value as Long
        }
    }


    /** Builds a Remote Config template from the keys and their defaults **/
    fun reportDefaults(map: HashMap<String, Any>) {

        // Each default whose value is a Boolean, Int, Long or String becomes a typed parameter
        // holding its string form, so true becomes a BOOLEAN parameter with value "true". Other
        // types and the key "email" are dropped.
        val remoteConfigDefaults =
            map.map {
                val type = when (it.value) {
                    is Boolean -> "BOOLEAN"
                    is Int -> "NUMBER"
                    is Long -> "NUMBER"
                    is String -> "STRING"
                    else -> null
                }

                val ignoreKeys = arrayOf("email")

                if (type != null && !ignoreKeys.contains(it.key)) {
                    RemoteConfigParam(
                        it.key, ConfigValueWrapper(it.value.toString()), type
                    )
                } else {
                    null
                }

            }.filterNotNull()

        // The template always carries version "1", with the update user built from the whole
        // defaults map.
        val statsigRemoteConfigModel = RemoteConfigModel(
            remoteConfigDefaults,
            RemoteConfigVersion(
                versionNumber = "1",
                updateUser = RemoteConfigUser(map)
            )
        )

        statsigRemoteConfigModel.toJson()

    }


    /**
     * Merges keys from Firebase and the defaults, then builds one row per key with warnings about
     * mismatches.
     */
    fun printTable() {

        val remoteKeysMap =
            Firebase.remoteConfig.all

        val defaultValues = defaults ?: emptyMap()
        val uniqueKeys = mutableSetOf<String>().apply {
            addAll(remoteConfig.all.keys)
            defaults?.let { addAll(it.keys) }
        }

        val corelibRemoteDefaults =
            RemoteConfigDefaults.build { }

        val rows = uniqueKeys.map { key ->
            val defaultValue = defaultValues[key]?.toString() ?: NOT_FOUND
            // A remote value counts only when its source is the remote console; static or
            // default-sourced values become NOT_FOUND.
            val remoteValue = remoteKeysMap[key]?.let { if (it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) it.asString() else null }
                ?: NOT_FOUND

            val alerts = mutableListOf<String>()

            // Values are compared as strings, so a default of Int 5 and a remote "5" are treated
            // as equal.
            if (remoteValue != NOT_FOUND && defaultValue != NOT_FOUND) {
                if (remoteValue != defaultValue) {
                    alerts.add("Values are different")
                }
            }

            // Keys containing "enable" are expected to hold exactly "true" or "false" on both
            // sides.
            if (key.contains("enable") || key.contains("enabled")) {
                if (remoteValue != NOT_FOUND && remoteValue != "true" && remoteValue != "false") alerts.add("usually set to boolean, check remote console")
                if (defaultValue != NOT_FOUND && defaultValue != "true" && defaultValue != "false") alerts.add("usually set to boolean, check defaults")
            }

            // Compares both sides against the corelib defaults, but only when the corelib map has
            // the key.
            if (corelibRemoteDefaults.containsKey(key)) {
                val value = corelibRemoteDefaults.get(key)?.toString()
                if (remoteValue != NOT_FOUND) {
                    if (remoteValue != value) {
                        alerts.add("different remote value from corelib($value)")
                    }
                }

                if (defaultValue != NOT_FOUND) {
                    if (defaultValue != value) {
                        alerts.add("different default value from corelib($value)")
                    }
                }
            }
            // A null alerts list lets the row render without its warning block.
            return@map RemoteTableRow(key, defaultValue, remoteValue, alerts.takeIf { it.isNotEmpty() })
        }

        // Formatting
        val maxWidthKey = rows.maxOf { row -> row.key.length }
        val maxWidthDefault = rows.maxOf { row -> row.default.length }
        val maxWidthRemote = rows.maxOf { row -> row.remote.length }

        // Each column is its widest value plus 2 for the "| " prefix; a key width of 10 gives "+"
        // followed by 11 dashes.
        val separator = "+".padEnd(maxWidthKey + 2, '-') + "+".padEnd(
            maxWidthDefault + 2, '-'
        ) + "+".padEnd(maxWidthRemote + 2, '-') + "+\n"
        // Column titles can be wider than the values below them
        val header = "| KEYS" + "".padEnd((maxWidthKey - 4).coerceAtLeast(0), ' ') + "| DEFAULTS" + "".padEnd(
            (maxWidthDefault - 8).coerceAtLeast(0), ' '
        ) + "| REMOTE CONSOLE" + "".padEnd((maxWidthRemote - 14).coerceAtLeast(0), ' ') + "|\n"
        val content = rows.joinToString("\n") {
            it.toTableRow(maxWidthKey, maxWidthDefault, maxWidthRemote)
        }
    }

    data class RemoteTableRow(
        val key: String, val default: String, val remote: String, val alerts: List<String>?
    ) {
        fun toTableRow(maxWidthKey: Int, maxWidthDefault: Int, maxWidthRemote: Int): String {
            val baseroW =
                "| ${key.padEnd(maxWidthKey)}| ${default.padEnd(maxWidthDefault)}| ${
                    remote.padEnd(
                        maxWidthRemote
                    )
                }|"

            val alertsStr = alerts?.joinToString("\n") {
                "| * $it"
            } ?: ""

            // A row with alerts gets a line of five warning signs above it, one "| * " line per
            // alert, and a closing line of 19 dashes.
            val w = if (alertsStr.isNotEmpty()) {
                "${"".padEnd(5, '⚠')}\n$baseroW\n$alertsStr${"\n".padEnd(20, '-')}"
            } else {
                baseroW
            }
            return w
        }
    }

    /**
     * Both callbacks return at once, so real-time config updates are not activated here.
     */
    private class RemoteConfigUpdateListener : ConfigUpdateListener {
        override fun onUpdate(configUpdate: ConfigUpdate) {
            return;
        }

        override fun onError(error: FirebaseRemoteConfigException) {
            return;
        }
    }

}
