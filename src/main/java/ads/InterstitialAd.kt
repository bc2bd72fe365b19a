package ads

import adconfig.AdPresenter

abstract class InterstitialAd(adUnitId: String) : BaseFullScreenAd(adUnitId), AdPresenter {

    override val type: AdType = AdType.INTERSTITIAL
    /**
     * Full-screen ads of this type wait up to 15 seconds.
     */
    override val timeoutSeconds: Long = 15

    init {
        // True marks this full-screen ad as interstitial; RewardedAd passes false.
        setInterstitialMode(true)
    }
}
