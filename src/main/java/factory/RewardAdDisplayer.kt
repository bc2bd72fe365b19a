/*
 * Asks AdRegistry for the placement's entry and builds an ad for this activity, running onDismiss
 * when that callback fires; the result is null if there is no entry.
 */
package factory

import adconfig.AdLoader
import android.app.Activity
import com.helper.ads.library.core.utils.AdManager as AdRegistry

class RewardAdDisplayer(
    private val activity: Activity,
    private val onDismiss: Runnable?
) {

    fun showAd(placement: String?): AdLoader? {
        return AdRegistry
            .getBannerAds(placement)
            ?.getBannerAd(activity, placement, null) { onDismiss?.run() }
    }

}
