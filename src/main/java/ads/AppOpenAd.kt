package ads

import adconfig.NativeAdHost
import android.app.Activity
import state.LoadState

abstract class AppOpenAd<T>(
    adUnitId: String,
) : BaseFullScreenAd(
    adUnitId
), NativeAdHost{

    override val type: AdType
        get() = AdType.APP_OPEN

    /**
     * Loads that take longer than this many seconds are treated as timed out.
     */
    override val timeoutSeconds: Long
        get() = 30

    /** Shows the loaded network ad; onCompleted runs when it is closed or fails to show. */
    abstract fun showAd(ad: LoadState.AdHandle, activity: Activity, mediationGroup: String?, onCompleted: () -> Unit)

    /** Lets go of the network ad once it was shown. */
    abstract fun showAdObject(ad: T)

    override fun performShow(loadState: LoadState.AdHandle, activity: Activity, tag: String?, onClosed: () -> Unit) =
        showAd(loadState, activity, tag, onClosed)

    @Suppress("UNCHECKED_CAST")
    override fun onAdResult(adHandle: Any?) {
        (adHandle as? T)?.let { showAdObject(it) }
    }
}
