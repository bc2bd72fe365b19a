/*
 * Tracks the start-up of an ad network as a state flow and declares the factory methods a concrete
 * mediation backend must supply for each ad format. tryNetworkInit moves the state from Idle or
 * Failure to Initializing. It then runs the subclass's initNetwork on the main dispatcher and
 * stores whatever state its callback reports. awaitAdNetwork reads the same flow and suspends
 * until it holds Ready or Failure.
 */
package ads.mediation

import adconfig.AdEligibility
import adconfig.AdLoader
import adconfig.AdPresenter
import adconfig.NativeAdHost
import adconfig.SizeInfo
import android.app.Activity
import android.content.Context
import exceptions.AdError
import purchase.IapData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Dispatchers

abstract class AdManager {

    /**
     * Starts as Idle, and within this class only tryNetworkInit writes it, so its value always
     * reflects the latest initialization attempt.
     */
    private val _state = MutableStateFlow<AdState>(AdState.Idle)
    val state: StateFlow<AdState> = _state

    open fun canRequestAds(canShow: Boolean) {
        mediation.SdkGate.setEnabled(canShow)
    }

    abstract fun initNetwork(activity: Activity, cb: (AdState) -> Unit)
    abstract fun initAdMost(activity: Activity, cb: (AdState) -> Unit)
    abstract fun onSubscription(iap: IapData, currency: String)
    abstract fun createNative(adUnId: String, size: SizeInfo): AdEligibility
    abstract fun createRewarded(adUnId: String): AdLoader
    abstract fun createInterstitial(adUnId: String): AdPresenter
    abstract fun createAppOpen(adUnId: String): NativeAdHost
    abstract fun createBanner(adUnId: String): adconfig.BannerAd
    abstract fun createMRec(adUnId: String): adconfig.AdViewBinder
    abstract fun showDebuggerPanel(context: Context)
    @Synchronized
    fun tryNetworkInit(activity: Activity) {
        // Initializing is set synchronously before the coroutine launches, so a second call made
        // while initNetwork is still running skips the guard. Once Ready, init never runs again,
        // while a Failure allows a retry.
        if (_state.value == AdState.Idle || _state.value is AdState.Failure) {
            _state.value = AdState.Initializing
            CoroutineScope(Dispatchers.Main).launch {
                // The coroutine stays suspended until initNetwork invokes the callback, and the
                // state it passes replaces Initializing, whether that is Ready, Failure or any
                // other AdState.
                _state.value = suspendCancellableCoroutine { cont ->
                    initNetwork(activity, InitResultCallback(cont))
                }
            }
        }
    }

    // Suspends until the network is either ready or has failed
    suspend fun awaitAdNetwork(): AdState = AdStateFlow(_state).first()

    interface AdState {

        object Idle : AdState

        object Initializing : AdState

        object Ready : AdState

        data class Failure(val th: AdError) : AdState
    }

    class InitResultCallback(private val cont: CancellableContinuation<AdState>) : (AdState) -> Unit {
        private fun onResult(it: AdState) {
            // A callback invoked more than once resumes the continuation only the first time,
            // because resuming a completed continuation would throw.
            if (!cont.isCompleted) {
                cont.resumeWith(Result.success(it))
            }
        }
        override fun invoke(p0: AdState) {
            onResult(p0)
        }
    }

    /**
     * Because the source is a StateFlow, collection first sees the current value. If the state is
     * already Ready, or still a Failure from an earlier attempt with no retry started, first()
     * returns it at once.
     */
    class AdStateFlow(private val source: Flow<AdState>) : Flow<AdState> {
        override suspend fun collect(collector: FlowCollector<AdState>) {
            source.collect(Collector(collector))
        }

        class Collector(private val collector: FlowCollector<AdState>) : FlowCollector<AdState> {
            override suspend fun emit(value: AdState) {
                (value as? AdState.Failure ?: value as? AdState.Ready)?.let {
                    collector.emit(it)
                }
            }
        }
    }
}
