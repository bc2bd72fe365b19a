/*
 * Shows full-screen ads through two entry paths that share one-at-a-time state. scheduleAd counts
 * requests and passes each frequency-th one to requestAd. requestAd shows the loaded ad through
 * the subclass's performShow and routes its close to onAdClosed. displayAd waits for a load result
 * and reports it once through onCompleted, or reports false on timeout. The companion's isShowing
 * flag is shared by every subclass instance.
 */
package ads

import adconfig.AdDisplay
import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialTracker
import state.LoadState
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
private typealias Callback2 = (Boolean) -> Unit

abstract class BaseFullScreenAd(adUnitId: String) : AdLoader(adUnitId), AdDisplay {

    var reloadOnDismiss = false
    var onDismiss: (() -> Unit)? = null
    var onPreShow: (() -> Unit)? = null

    private var timeoutJob: Job? = null

    /**
     * Counts requests since the last shown ad; requestAd resets it only when an ad actually starts
     * showing.
     */
    protected var showCount: Int = 0

    internal fun resetShowCount() {
        showCount = 0
    }

    private fun onAdClosed(
        loadState: LoadState.AdHandle,
        activity: Activity,
        onClosed: Runnable?
    ) {
        // Cleared before the callbacks run, so onDismiss, globalCallback or onClosed can start
        // another ad without being rejected.
        isShowing.set(false)
        onDismiss?.invoke()
        resetState()
        onAdResult(loadState.adHandle)
        globalCallback?.invoke(WeakReference(activity), getAdType())
        if (reloadOnDismiss) reloadAd(WeakReference(activity))
        onClosed?.run()
    }

    protected abstract fun onAdResult(adHandle: Any?)

    protected abstract fun performShow(
        loadState: LoadState.AdHandle,
        activity: Activity,
        tag: String?,
        onClosed: () -> Unit
    )

    override fun scheduleAd(activity: Activity, frequency: Long, tag: String?, onClosed: Runnable?) {
        prepareActivity(activity)
        showCount++

        if (getAdType() == AdType.INTERSTITIAL) {
            InterstitialTracker(
                tag,
                frequency,
                showCount.toLong(),
                loadState.loadInfo
            ).logImpression()
        }

        // With frequency 3, the calls with showCount 1 and 2 are skipped and the third proceeds,
        // because 3 > 3 is false; a frequency of 0 or 1 never skips.
        if (frequency > showCount) {
            onClosed?.run()
            log("Tried show ad but frequency limit is $frequency but show request count $showCount")
            return
        }
        requestAd(activity, tag, onClosed)
    }

    override fun requestAd(activity: Activity, tag: String?, onClosed: Runnable?) {
        val loadedAdHandle = loadState

        // compareAndSet claims the shared flag atomically, so two concurrent requests cannot both
        // show. A rejected request still runs onClosed so the caller can continue.
        if (loadedAdHandle !is LoadState.AdHandle ||
            !isShowing.compareAndSet(false, true)
        ) {
            prepareActivity(activity)
            onClosed?.run()
        } else {
            showCount = 0
            onPreShow?.invoke()
            performShow(loadedAdHandle, activity, tag) {
                onAdClosed(loadedAdHandle, activity, onClosed)
            }
        }
    }

    /** Callback untuk global observers */
    companion object {
        val isShowing = AtomicBoolean(false)
        var globalCallback: ((WeakReference<Activity>, AdType) -> Unit)? = null
    }

    abstract val timeoutSeconds: Long

    /** lifecycleOwner seharusnya lifecycle Activity / Fragment */
    override fun displayAd(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        timeoutSeconds: Long?,
        dismissReload: Boolean,
        onCompleted: Callback2
    ) {
        // Lifecycle-aware timeout handling
        timeoutJob?.cancel()

        // Lets the timeout, the load result and the pause observer together call onCompleted at
        // most once.
        val done = AtomicBoolean(false)

        timeoutJob = lifecycleOwner.lifecycleScope.launch {
            val job = async(Dispatchers.Default) {
                // A null argument falls back to the subclass value, and seconds become
                // milliseconds, so 5 gives 5000.
                val timeout =
                    (timeoutSeconds ?: this@BaseFullScreenAd.timeoutSeconds) * 1000
                delay(timeout)
                // The callback runs on the main thread, as it does on the load path.
                withContext(Dispatchers.Main) {
                    if (done.compareAndSet(false, true)) onCompleted(false)
                }
                logEvent("Handled timeout for $timeout milliseconds")
                timeoutJob?.cancel()
            }

            // flowWithLifecycle cancels this producer when the owner drops below RESUMED and
            // restarts it on resume. The listener is therefore re-registered and releaseAd runs on
            // each such cycle, and also when timeoutJob is cancelled.
            callbackFlow {
                prepareActivity(activity)
                setResultListener { trySend(it) }
                awaitClose { releaseAd() }
            }.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest {
                    val success = it is LoadState.AdHandle
                    // Any other LoadState is ignored. Only a handle or an error ends the wait and
                    // cancels the timer.
                    if (success || it is LoadState.Error) {
                        job.cancel()
                        if (done.compareAndSet(false, true)) onCompleted(success)
                        timeoutJob?.cancel()
                    }
                }
        }

        if (dismissReload) {
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // On the first pause, the observer removes itself and cancels the timeout and the
                // collection. When the owner resumes, false is reported unless a result was
                // already delivered.
                override fun onPause(owner: LifecycleOwner) {
                    lifecycleOwner.lifecycle.removeObserver(this)
                    timeoutJob?.cancel()
                    timeoutJob = lifecycleOwner.lifecycleScope.launch {
                        lifecycleOwner.lifecycleScope.launchWhenResumed {
                            if (done.compareAndSet(false, true)) onCompleted(false)
                        }
                    }
                }
            })
        }
    }
}
