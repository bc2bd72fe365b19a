package ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import ads.core.AdsLogger
import analytics.AnalyticsProvider
import app.ads.AdRevenueLogger
import app.ads.CpmListener
import app.ads.ViewUtils
import com.google.firebase.Firebase
import exceptions.HttpException2
import exceptions.TooManyAttemptsException
import mediation.AdManagerProvider
import state.LoadState
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Base of every ad format: it runs the network's load for one ad unit, keeps the load state and
 * passes each state change to the one listener that is set. A failed load is an Error; a load
 * started after a failure is Retrying, and after MAX_ATTEMPTS failed loads the error is a
 * TooManyAttemptsException and no further load starts until a load succeeds or the state is reset.
 */
abstract class AdLoader(val adUnitId: String) {

    /** Events reported to analytics with the time since the request and the revenue. */
    enum class AdEvent { LOADED, DISPLAY }

    /** What schedule() reports later. */
    enum class Kind { DISPLAY }

    /** Load outcomes reported with reportStatus(). */
    enum class Status { ERROR }

    abstract val type: AdType

    /**
     * Network callbacks can set the state off the main thread, and loadState reads it from any
     * thread.
     */
    @Volatile
    private var state: LoadState = LoadState.Empty
    private var listener: ((LoadState) -> Unit)? = null
    /**
     * Counts failures since the last successful load; only a success resets it. A later resetState
     * keeps the count, so the next failure after it is again a TooManyAttemptsException.
     */
    private var failedAttempts = 0
    private var activityRef: WeakReference<Activity>? = null
    private var interstitialMode = false

    val loadState: LoadState get() = state

    fun getAdType(): AdType = type

    fun getAdUnit(): String = adUnitId

    open fun getNetworkName(): String = "UNKNOWN"

    /** Revenue (CPM x 1000) of the last loaded ad, where the format keeps it. */
    open fun getLastRevenue(): Int? = null

    /** True for interstitial-like formats, false for rewarded ones. */
    fun setInterstitialMode(interstitial: Boolean) {
        interstitialMode = interstitial
    }

    /**
     * Starts the network's load: ready receives the loaded ad (or view), whenFail the error code
     * and message.
     */
    abstract fun loadAd(activity: WeakReference<Activity>, ready: (Any) -> Unit, whenFail: (Int, String) -> Unit)

    /** Full-screen formats keep the ad object with its load time; the others keep their view. */
    private fun loadedState(ad: Any): LoadState = when (type) {
        // The load time kept here is what the full-screen formats measure their DISPLAY time from.
        AdType.APP_OPEN, AdType.INTERSTITIAL, AdType.REWARDED -> LoadState.AdHandle(ad, Date().time)
        else -> LoadState.Loaded(ad, getLastRevenue())
    }

    fun getNetworkManager(): ads.mediation.AdManager = AdManagerProvider.get()

    /**
     * Starts loading for this activity unless an ad is loaded or a load is running.
     */
    fun prepareActivity(activity: Activity) {
        // The activity is held weakly so a loader never keeps a finished screen alive;
        // recordRevenue reads the application through it.
        activityRef = WeakReference(activity)
        val current = state
        // A held ad or a running load is never replaced by a second request.
        if (current is LoadState.Loaded || current === LoadState.Loading || current === LoadState.Retrying) return
        // After MAX_ATTEMPTS failures loading stops here until resetState or releaseAd changes the
        // state.
        if (current is LoadState.Error && current.throwable is TooManyAttemptsException) return
        getNetworkManager().tryNetworkInit(activity)
        // Retrying rather than Loading marks a load that follows a failed one.
        updateState(if (current is LoadState.Error) LoadState.Retrying else LoadState.Loading)
        val start = Date().time
        log(":load requested")
        try {
            loadAd(WeakReference(activity), { ad ->
                failedAttempts = 0
                updateState(loadedState(ad))
            }, { code, message -> onLoadFailed(start, code, message) })
        } catch (e: RuntimeException) {
            // A network SDK that cannot start a request here counts as a failed load.
            onLoadFailed(start, -1, e.message ?: e.javaClass.simpleName)
        }
    }

    private fun onLoadFailed(start: Long, code: Int, message: String) {
        failedAttempts++
        reportStatus(Status.ERROR, start)
        AdsLogger.logError(type.name, "$adUnitId load failed ($code) $message")
        // With MAX_ATTEMPTS 3, failures one and two give HttpException2 and the third gives
        // TooManyAttemptsException.
        val error: Throwable = if (failedAttempts >= MAX_ATTEMPTS) {
            TooManyAttemptsException(failedAttempts)
        } else {
            HttpException2(adUnitId, type.typeName, code, message)
        }
        updateState(LoadState.Error(error))
    }

    /** Loads again for the activity, if it is still there. */
    fun reloadAd(activity: WeakReference<Activity>) {
        activity.get()?.let { if (ViewUtils.isActivityAlive(it)) prepareActivity(it) }
    }

    /** Forgets the loaded ad (after it was shown); the next prepareActivity loads a new one. */
    fun resetState() {
        updateState(LoadState.Empty)
    }

    /**
     * Sets the one state listener and gives it the current state at once.
     */
    fun setResultListener(listener: (LoadState) -> Unit) {
        // The new listener is called with the current state at once, so it never waits for the
        // next change.
        this.listener = listener
        listener(state)
    }

    /** Same as setResultListener: the banner formats follow the state with it. */
    fun observeState(listener: (LoadState) -> Unit) = setResultListener(listener)

    /**
     * Drops the state listener. With an activity, the current ad is also dropped and a new one is
     * requested for that activity.
     */
    fun releaseAd(activity: Activity? = null) {
        listener = null
        if (activity != null) {
            // Only a Loaded ad is dropped; a load in progress is kept, and prepareActivity then
            // starts nothing new.
            if (state is LoadState.Loaded) updateState(LoadState.Empty)
            prepareActivity(activity)
        }
    }

    private fun updateState(newState: LoadState) {
        state = newState
        // The state field is always updated, even with no listener to tell.
        val l = listener ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            l(newState)
        } else {
            // Off the main thread the call is posted. It is skipped if the listener was replaced
            // or released before the post runs.
            mainHandler.post { if (listener === l) l(newState) }
        }
    }

    /** Reports a DISPLAY after timeoutSeconds (at once when null) with the given revenue. */
    fun schedule(kind: Kind, value: Long, timeoutSeconds: Int?) {
        val start = Date().time
        // For example, timeoutSeconds 5 waits 5000 ms, so the reported time(ms) is about 5000.
        mainHandler.postDelayed({
            if (kind == Kind.DISPLAY) reportEvent(AdEvent.DISPLAY, start, value.toDouble())
        }, (timeoutSeconds ?: 0) * 1000L)
    }

    /** The activity as a context, or null when it is gone. */
    fun getContext(activity: WeakReference<Activity>): Context? =
        activity.get()?.takeIf { ViewUtils.isActivityAlive(it) }

    /** Logs an ad event with the time since [time] (ms) and the revenue. */
    fun reportEvent(event: AdEvent, time: Long, revenue: Double) {
        log(":${event.name} revenue $revenue")
        logAnalytics("AD_${event.name}", Bundle().apply {
            putString("ad_type", type.typeName)
            putString("network", getNetworkName())
            putString("ad_unit", adUnitId)
            putLong("time(ms)", Date().time - time)
            putDouble("revenue", revenue)
        })
    }

    /** Logs a load outcome with the time since [startTime] (ms). */
    fun reportStatus(status: Status, startTime: Long) {
        logAnalytics("AD_LOAD_${status.name}", Bundle().apply {
            putString("ad_type", type.typeName)
            putString("network", getNetworkName())
            putLong("time(ms)", Date().time - startTime)
        })
    }

    private fun logAnalytics(name: String, params: Bundle) {
        try {
            AnalyticsProvider.firebase(Firebase).logEvent(name, params)
        } catch (e: IllegalStateException) {
            // Firebase is not set up in this process; the event only goes to the log.
            AdsLogger.logDebug(type.name, "$name not sent: ${e.message}")
        }
    }

    /**
     * Revenue of one impression, as CPM x 1000: logged as ad_impression and passed to the app's
     * CpmListener.
     */
    fun recordRevenue(value: Double) {
        // The CpmListener call happens only while the activity is alive and its application
        // implements CpmListener.
        AdRevenueLogger.instance.logAdRevenue(value)
        (activityRef?.get()?.application as? CpmListener)?.trackRevenue(value)
    }

    fun log(message: String) {
        AdsLogger.logDebug(type.name, "${getNetworkName()} $adUnitId$message")
    }

    /**
     * log puts the message right after the unit id, so this adds the separating space.
     */
    fun logEvent(message: String) = log(" $message")

    companion object {
        const val MAX_ATTEMPTS = 3
        // A single main-thread handler is shared by every loader.
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
