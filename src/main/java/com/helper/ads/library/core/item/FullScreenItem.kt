/*
 * Wraps one full-screen ad unit so it can be loaded against a lifecycle and shown at most once at
 * a time across all instances. Loading starts a coroutine that races the ad's result listener
 * against a timeout. A shared completion flag ensures the caller hears exactly one outcome.
 * Showing checks for a ready result and claims a global showing flag. The subclass's
 * showAdInternal does the display and calls back when finished, and that callback releases the
 * flag and runs the follow-up hooks.
 */
package com.helper.ads.library.core.item

import adcontract.FullScreenAd
import adresult.AdResult
import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.utils.ShowEventTracker
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lb.x0_2

/**
 * 全屏广告项
 *
 * 封装了基础逻辑数据，如显示次数、广告回调、超时时间等数据
 *
 */
internal abstract class FullScreenItem(adUnitId: String) : AdItem(adUnitId), FullScreenAd {

    /**
     * Shared by every subclass instance, so a second full-screen ad cannot start while any other
     * is still on screen.
     */
    companion object {
        // 是否正在展示广告
        private val showing = java.util.concurrent.atomic.AtomicBoolean(false)

        // 全屏广告展示结束后的全局回调
        var shownCallback: ((WeakReference<Activity>, AdType) -> Unit)? = null
    }

    // 显示请求次数, 每次调用[showLimited]方法时, 该字段值加1
    // 广告开始展示时, 该字段值会被重置为0
    var showCount = 0

    // 显示后是否重新加载广告
    var reloadAfterShow = false

    // 当前的加载广告任务
    private var loadJob: Job? = null

    // 该全屏广告关闭时的回调
    private var dismissCallback: (() -> Unit)? = null

    // 该全屏广告显示前的回调
    var preShowCallback: (() -> Unit)? = null


    /**
     * Load timeout in seconds, used whenever load is called with a null timeout.
     */
    abstract val timeoutSeconds: Long

    fun resetShowCount() {
        showCount = 0
    }

    override fun show(
        activity: Activity,
        placement: String,
        onDone: Runnable?,
    ) {
        val result = currentResult()
        // The ad must hold a Success result and this call must win the global flag; otherwise the
        // activity is still bound and onDone runs at once.
        if (result !is AdResult.Success || !showing.compareAndSet(false, true)) {
            bindActivity(activity = activity)
            onDone?.run()
            return
        }

        showCount = 0
        preShowCallback?.invoke()
        // The completion lambda clears the global flag before anything else, so later hooks, the
        // reload and onDone can start another ad.
        showAdInternal(result = result, activity = activity, placement = placement) {
            showing.set(false)
            dismissCallback?.invoke()
            onAdShown()
            onContentReady(result.ad())
            shownCallback?.invoke(WeakReference(activity), adType())
            if (reloadAfterShow) reloadAd(WeakReference(activity))
            onDone?.run()
        }
    }


    override fun showLimited(
        activity: Activity,
        limit: Long,
        placement: String,
        onDone: Runnable?
    ) {
        bindActivity(activity = activity)

        // Counted even when nothing is shown; only a call that gets past the limit check and
        // reaches show resets the counter.
        showCount++

        if (adType() == AdType.INTERSTITIAL) {
            val result = currentResult()
            val event = ShowEventTracker(
                placement,
                limit,
                showCount,
                result?.adId(),
            )

            event.send()
        }

        // With limit 3, the first two calls return here (showCount 1 and 2), and the third reaches
        // show.
        if (limit > showCount) {
            onDone?.run()
            logWarning("Tried show ad but frequency limit is $limit but show request count $showCount")
            return
        }

        show(activity, placement, onDone)
    }

    protected abstract fun showAdInternal(
        result: AdResult.Success,
        activity: Activity,
        placement: String,
        onShown: () -> Unit,
    )

    protected abstract fun onContentReady(ad: Any?)

    override fun load(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        timeout: Long?,
        awaitLoad: Boolean,
        onCompleted: (Boolean) -> Unit,
    ) {
        // Only one load runs per item, so a new call abandons the previous one.
        loadJob?.cancel()

        // Guards onCompleted so that timeout, result and pause can each try to report, but only
        // the first one reports.
        val completed = java.util.concurrent.atomic.AtomicBoolean(false)

        loadJob = lifecycleOwner.lifecycleScope.launch {
            val timeoutJob = async(
                x0_2.a(),
                CoroutineStart.DEFAULT
            ) {
                // Seconds are converted to milliseconds; for example, 10 becomes 10000.
                val timeMills = (timeout ?: timeoutSeconds) * 1000
                delay(timeMills)
                if (completed.compareAndSet(false, true)) {
                    onCompleted.invoke(false)
                }
                logDebug("Handled timeout for $timeMills milliseconds")
                // Cancelling loadJob also tears down the callback flow, so awaitClose runs
                // cancelLoad.
                loadJob?.cancel()
            }

            callbackFlow<AdResult> {
                bindActivity(activity)
                registerResultListener {
                    trySend(it)
                }

                // Runs whenever collection stops, including when the lifecycle drops below
                // RESUMED. Collection restarts the flow on return, which binds and registers the
                // listener again.
                awaitClose {
                    cancelLoad()
                }

            }.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collectLatest { result ->
                val success = result is AdResult.Success
                // Any other result leaves the timeout running and keeps collecting.
                if (success || result is AdResult.Failure) {
                    timeoutJob.cancel()

                    if (completed.compareAndSet(false, true)) {
                        onCompleted(success)
                    }
                    loadJob?.cancel()
                }
            }
        }
        // 如果请求 awaitLoad，则监听 pause 状态将 await 回调
        if (awaitLoad) {
            val thisLoad = loadJob
            val observer = object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    lifecycleOwner.lifecycle.removeObserver(this)
                    // The identity check skips the work if a newer load has replaced this one
                    // since the observer was added.
                    if (loadJob !== thisLoad) return
                    loadJob?.cancel()
                    loadJob = lifecycleOwner.lifecycleScope.launch {
                        // 页面重新回到RESUMED状态时, 若尚未回调则按未加载完成回调
                        lifecycleOwner.lifecycleScope.launchWhenResumed {
                            if (completed.compareAndSet(false, true)) {
                                onCompleted.invoke(false)
                            }
                        }
                    }
                }
            }

            lifecycleOwner.lifecycle.addObserver(observer)
        }
    }
}
