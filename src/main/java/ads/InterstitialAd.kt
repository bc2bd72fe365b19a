package ads

import adconfig.AdPresenter
import android.app.Activity
import state.LoadState

abstract class InterstitialAd<T>(adUnitId: String) : BaseFullScreenAd(adUnitId), AdPresenter {

    override val type: AdType = AdType.INTERSTITIAL
    /**
     * Full-screen ads of this type wait up to 15 seconds.
     */
    override val timeoutSeconds: Long = 15

    init {
        // True marks this full-screen ad as interstitial; RewardedAd passes false.
        setInterstitialMode(true)
    }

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
