package ads

import adconfig.RewardedPresenter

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
}
