package maxsupport

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

/**
 * A MAX full-screen listener whose callbacks do nothing until overridden; the formats override
 * the show callbacks they need.
 */
abstract class AdListenerAdapter : MaxRewardedAdListener {
    /**
     * Every callback has an empty body, so a subclass overrides only what it handles. Load
     * failures and display failures it does not override are dropped without any report.
     */
    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
}

/**
 * A MAX listener for the load step only: the show callbacks are left empty.
 */
interface AdLoadListener : MaxRewardedAdListener {
    /**
     * The load callbacks get no body here, so an implementation must supply both onAdLoaded and
     * onAdLoadFailed.
     */
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
}

/**
 * Sends a paid MAX impression to Adjust as ad revenue (USD), with its network, unit and
 * placement.
 */
fun track(ad: MaxAd) {
    // This source string names MAX as the origin of the revenue; it must stay exactly as written.
    val revenue = AdjustAdRevenue("applovin_max_sdk")
    // The amount is passed on in USD as the impression carries it, with no conversion.
    revenue.setRevenue(ad.revenue, "USD")
    revenue.setAdRevenueNetwork(ad.networkName)
    revenue.setAdRevenueUnit(ad.adUnitId)
    revenue.setAdRevenuePlacement(ad.placement)
    Adjust.trackAdRevenue(revenue)
}
