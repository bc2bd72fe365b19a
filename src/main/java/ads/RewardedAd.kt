package ads

import adconfig.AdLoader as RewardedPresenter
import android.app.Activity

abstract class RewardedAd(adUnitId: String) : BaseFullScreenAd(adUnitId), RewardedPresenter {

    override val type: AdType = AdType.REWARDED
    override val timeoutSeconds: Long = 15

    /**
     * False until a reward is ready.
     */
    var ready: Boolean = false

    init {
        // False marks this full-screen ad as rewarded, not interstitial.
        setInterstitialMode(false)
    }

    /** Shows the loaded ad under the tag; onClosed runs when it closes, or at once without one. */
    fun show(activity: Activity, tag: String?, onClosed: Runnable?) = requestAd(activity, tag, onClosed)
}
