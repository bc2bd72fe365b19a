package ads

import adconfig.BannerAd as AdConfigBannerAd

abstract class BannerAd(adUnitId: String) : BaseBannerAd(adUnitId),
    AdConfigBannerAd {

    /**
     * Fixes the reported format so callers can branch on type without casts.
     */
    override val type: AdType
        get() = AdType.BANNER

    /** Height of the loaded banner in pixels. */
    abstract var height: Int

    override val adHeight: Int
        get() = height

}
