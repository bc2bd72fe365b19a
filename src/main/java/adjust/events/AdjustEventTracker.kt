/*
 * Sends Adjust event tokens from remote config through the callback once their conditions are met:
 * enough total foreground time, a fresh creation of the main activity, or a given count of
 * fullscreen items shown. The constructor records a start time and fetches remote config. When the
 * fetch completes, it reads the time-keyed tokens, home tokens and fullscreen token list and
 * starts scheduling. EventPrefs persists total running time, which events were sent and the last
 * home revenue, so one-time events stay sent across restarts. Process resume and pause drive
 * running-time accumulation: each resume launches delayed sends, and each pause adds the elapsed
 * time and cancels the pending waits.
 */
package adjust.events

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import callback.ScopeCallback
import com.google.android.gms.tasks.Task
import com.helper.ads.library.core.utils.CoreSharedPreferences
import config.getRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import com.google.firebase.Firebase
import java.util.Date
import kotlin.math.max

/**
 * Tracks time-based and fullscreen ad show events for Adjust.
 * Manages lifecycle callbacks, running time accumulation, and one-time event sending.
 */
internal class AdjustEventTracker(
    application: Application,
    private val cpmManager: RevenueTracker,
    private val mainActivity: Class<*>,
    private val callback: (String, Float) -> Unit,
) {
    companion object

    private val store = EventPrefs(application)
    /**
     * Activity creation and the config fetch can finish in either order, so both call
     * sendHomeEvents. Only the call made once this flag is true and the tokens are loaded actually
     * sends anything.
     */
    private var mainActivityCreated: Boolean = false
    private var firstHomeEventToken: String? = null
    private var showedHomeEventToken: String? = null

    init {
        val startTime = Date()
        CoreSharedPreferences.tryInit(application)

        // startTime is taken before the fetch so the wait for config counts as running time.
        // onAdjustReady runs whether the fetch succeeded or failed, because task is never checked,
        // so it reads whatever values remote config holds at that point.
        getRemoteConfig(Firebase).fetchAndActivate().addOnCompleteListener { task ->
            onAdjustReady(startTime, task)
        }

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // A null savedInstanceState means a fresh creation, not a recreation after a
                // configuration change or a state restore.
                if (activity.javaClass == mainActivity && savedInstanceState == null) {
                    mainActivityCreated = true
                    sendHomeEvents()
                    // Unregistering after the first match means this path triggers home events at
                    // most once per process.
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                }
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
    private fun onAdjustReady(startTime: Date, task: Task<Boolean>) {
        scheduleForegroundEvents(startTime, loadPendingEvents())
        firstHomeEventToken = getFirstHomeEvent()
        showedHomeEventToken = getShowedHomeEvent()
        sendHomeEvents()
        scheduleFullscreenEvents()
    }

    internal class EventPrefs(context: Context) {
        companion object
        val pref: SharedPreferences = context.getSharedPreferences(
            "com.helper.ads.adjust_event_manager",
            Context.MODE_PRIVATE
        )

        /**
         * This is a read-then-write with no locking, so the stored total only grows by each added
         * amount when calls do not overlap.
         */
        fun addRunningTime(millis: Long) {
            val current = getTotalRunningTime()
            pref.edit { putLong("total_running_time", current + millis) }
        }

        fun isRunningTimeEventNotSent(eventName: String): Boolean {
            val sent = pref.getStringSet("sent_running_time_events", emptySet()) ?: emptySet()
            return !sent.contains(eventName)
        }

        fun markRunningTimeEventSent(eventName: String) {
            // `sent + eventName` builds a new set instead of changing the instance returned by
            // getStringSet, which SharedPreferences does not allow to be modified.
            val sent = pref.getStringSet("sent_running_time_events", emptySet())
                ?: emptySet()
            if (!sent.contains(eventName)) {
                pref.edit {
                    putStringSet("sent_running_time_events", sent + eventName)
                }
            }
        }

        fun getTotalRunningTime(): Long {
            return pref.getLong("total_running_time", 0L)
        }

        fun isFullscreenEventNotSent(eventName: String): Boolean {
            val sent = pref.getStringSet("sent_fullscreen_show_events", emptySet())
            return !(sent ?: emptySet()).contains(eventName)
        }

        fun markFullscreenEventSent(eventName: String) {
            val sent = pref.getStringSet("sent_fullscreen_show_events", emptySet())
                ?: emptySet()
            if (!sent.contains(eventName)) {
                pref.edit {
                    putStringSet("sent_fullscreen_show_events", sent + eventName)
                }
            }
        }

        fun isHomeFirstNotSent(): Boolean {
            return !pref.getBoolean("sent_home_first", false)
        }

        fun markHomeFirstSent() {
            pref.edit { putBoolean("sent_home_first", true) }
        }

        /**
         * Holds the cumulative revenue as of the last showed-home send, so the next send reports
         * only the increase since then.
         */
        fun setLastHomeRevenue(value: Float) {
            pref.edit { putFloat("last_home_revenue", value) }
        }

        fun getLastHomeRevenue(): Float {
            return pref.getFloat("last_home_revenue", 0f)
        }
    }

    private fun getAppForegroundListener(
        lifecycleOwner: ProcessLifecycleOwner.Companion,
        onReady: ScopeCallback,
        onPause: () -> Unit
    ) {
        // One job is shared across all resumes. Each pause cancels only its children, so scopes
        // built with it on later resumes stay active and coroutines launched there still run.
        val job = SupervisorJob()
        // One observer is added for the life of the process, so every later resume and pause of
        // the whole app reaches it.
        lifecycleOwner.get().lifecycle.addObserver(
            LifecycleResumeObserver(onReady, lifecycleOwner, job, onPause)
        )
    }

    private class LifecycleResumeObserver(
        private val callback: ScopeCallback,
        private val owner: ProcessLifecycleOwner.Companion,
        private val job: Job,
        private val onPause: () -> Unit
    ) : DefaultLifecycleObserver {
        /**
         * Adding job to lifecycleScope replaces the Job in the context, so coroutines launched
         * here become children of job. That is what lets the pause handler cancel them.
         */
        override fun onResume(owner: LifecycleOwner) {
            callback.invoke(this.owner.get().lifecycleScope + job)
        }

        override fun onPause(owner: LifecycleOwner) {
            job.cancelChildren()
            onPause.invoke()
        }
    }

    private fun loadPendingEvents(): List<Pair<Long, String>> {
        val remoteConfig = getRemoteConfig(Firebase)
        val pendingEvents = mutableListOf<Pair<Long, String>>()

        // A key such as "adjust_event_art_90" yields 90 × 1000 = 90000 ms paired with that key's
        // string value. A key whose suffix is not a whole number is skipped.
        remoteConfig.getKeysByPrefix("adjust_event_art_")
            .forEach { key ->
                val timeSeconds = "adjust_event_art_"
                    .length
                    .let { prefixLength ->
                        key.substring(prefixLength).toLongOrNull()
                    } ?: return@forEach

                val token = remoteConfig.getString(key)
                pendingEvents.add(timeSeconds * 1000 to token)
            }
        return pendingEvents
    }

    /**
     * A blank value becomes null, so sendHomeEvents skips the first-home event.
     */
    private fun getFirstHomeEvent(): String? {
        return getRemoteConfig(Firebase)
            .getString("adjust_event_home_first")
            .ifBlank { null }
    }

    private fun getShowedHomeEvent(): String? {
        return getRemoteConfig(Firebase)
            .getString("adjust_event_showed_home")
            .ifBlank { null }
    }

    /**
     * The event is marked only after the callback returns. A name already in the sent set is never
     * passed to the callback again.
     */
    private fun sendEventOnce(eventName: String) {
        if (store.isRunningTimeEventNotSent(eventName)) {
            val cumulativeRevenue = cpmManager.cumulativeRevenue
            callback(eventName, cumulativeRevenue)
            store.markRunningTimeEventSent(eventName)
        }
    }

    private fun sendHomeEvents() {
        if (mainActivityCreated) {
            // The first-home flag is set only when a token exists, so an event configured later
            // can still be sent once.
            if (store.isHomeFirstNotSent()) {
                firstHomeEventToken?.let { token ->
                    val cumulativeRevenue = cpmManager.cumulativeRevenue
                    callback(token, cumulativeRevenue)
                    store.markHomeFirstSent()
                }
            }

            showedHomeEventToken?.let { token ->
                val cumulativeRevenue = cpmManager.cumulativeRevenue
                // If the last stored value is 0.5 and cumulative revenue is now 0.8, the callback
                // receives 0.3 and 0.8 is stored.
                val delta = cumulativeRevenue - store.getLastHomeRevenue()
                callback(token, delta)
                store.setLastHomeRevenue(cumulativeRevenue)
            }
        }
    }

    private fun scheduleForegroundEvents(startTime: Date, events: List<Pair<Long, String>>) {
        // The time between construction and config readiness is added once, before any foreground
        // time.
        val sdkInitDuration = Date().time - startTime.time
        store.addRunningTime(sdkInitDuration)

        // Both lambdas share this variable. Each resume resets it, and each pause adds the time
        // since then. For example, a resume at t followed by a pause at t+30s adds 30000 ms.
        var foregroundStart = Date()
        getAppForegroundListener(
            lifecycleOwner = ProcessLifecycleOwner,
            onReady = { coroutineScope ->
                foregroundStart = Date()
                processForegroundEvents(coroutineScope, events)
            },
            onPause = {
                saveRunningTime(foregroundStart)
            }
        )
    }

    private fun saveRunningTime(startMillis: Date) {
        val foregroundDuration = Date().time - startMillis.time
        store.addRunningTime(foregroundDuration)
    }

    private fun processForegroundEvents(
        coroutineScope: CoroutineScope,
        events: List<Pair<Long, String>>
    ) {
        // The total is read at resume and excludes the current session, so each delay runs from
        // this resume. With a total of 40000, a 30000 event is sent now and a 60000 event waits
        // 20000 ms.
        val totalForegroundTime = store.getTotalRunningTime()

        events
            .filter { it.first <= totalForegroundTime }
            .forEach { sendEventOnce(it.second) }

        events
            .filter { it.first > totalForegroundTime }
            .forEach { event ->
                val delayMs = max(0L, event.first - totalForegroundTime)

                // If the app pauses first, the pause cancels this coroutine and the send is
                // skipped. The next resume recomputes the delay from the larger stored total.
                val job = coroutineScope.launch {
                    Log.e("adjust_event", "waiting for ${event.second}, ${event.first} => $delayMs")
                    delay(delayMs)
                    sendEventOnce(event.second)
                }
                // A null cause means the delay finished and the send ran. Any other cause is the
                // cancellation triggered by a pause.
                job.invokeOnCompletion {
                    Log.e(
                        "adjust_event",
                        (if (it == null) "completed " else "canceled  ") + event.second
                    )
                }
            }
    }

    private fun scheduleFullscreenEvents() {
        val remoteConfig = getRemoteConfig(Firebase)
        val token = remoteConfig.getString("adjust_fullscreen_show_event")
        // "a,b,c" becomes (0,a), (1,b), (2,c). The token at position i becomes eligible once the
        // reported show index reaches i.
        val indexedEvents = token.split(",")
            .mapIndexed { index, token -> index to token }

        if (indexedEvents.isNotEmpty()) {
            CoreSharedPreferences.addFullscreenItemShowListener { showIndex ->
                onFullscreenShown(indexedEvents, showIndex)
            }
        }
    }

    private fun onFullscreenShown(
        indexedEvents: List<Pair<Int, String>>,
        shownIndex: Int
    ) {
        // Every token at or below shownIndex is checked, so tokens for earlier indexes that were
        // missed are still sent once. For example, shownIndex 2 sends a, b and c if none of them
        // was sent before.
        indexedEvents
            .filter { it.first <= shownIndex }
            .forEach { (_, eventName) ->
                if (store.isFullscreenEventNotSent(eventName)) {
                    callback(eventName, cpmManager.cumulativeRevenue)
                    store.markFullscreenEventSent(eventName)
                }
            }
    }
}
