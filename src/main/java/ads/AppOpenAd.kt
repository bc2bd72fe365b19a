package ads

import adconfig.NativeAdHost

abstract class AppOpenAd(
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
}
