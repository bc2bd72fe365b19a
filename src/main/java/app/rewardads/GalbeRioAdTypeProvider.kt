/*
 * Picks rewarded ads when remote config "face_swap_ad_type" equals "rewarded", and interstitial
 * for any other value.
 */
package app.rewardads

import app.ads.RemoteConfigManager

class GalbeRioAdTypeProvider() {

    fun getAdType(): AdType {
        return if (RemoteConfigManager.getString("face_swap_ad_type") == "rewarded") {
            AdType.REWARDED
        } else {
            AdType.INTERS
        }
    }
}
