/*
 * Requests an ad from AdUtils.getBannerAds using the rewarded enable key and runs onComplete from
 * the ad's completion lambda.
 */
package app.rewardads

import android.app.Activity
import com.helper.ads.library.core.utils.AdManager as AdUtils
import com.helper.ads.library.core.utils.ConfigKeys
import adconfig.AdLoader

class RewardedAdShower(
    private val activity: Activity,
    private val onComplete: Runnable?
) {

    fun show(keys: ConfigKeys?): AdLoader? {
        // If getBannerAds returns null, show returns null and onComplete is never passed on.
        return AdUtils.getBannerAds(keys?.rewardedEnableKey)?.getBannerAd(
            activity,
            keys?.rewardedEnableKey,
            null
        ) { onComplete?.run() }
    }

}
