/*
 * Loads and shows one AppLovin MAX interstitial ad. loadAd creates the MaxInterstitialAd, attaches
 * a load listener that reports LOADED and hands the ad to ready (or passes the code and message to
 * whenFail), adds a revenue listener, then starts loading. When shown, showAd replaces the load
 * listener with one that reports DISPLAY and calls onCompleted once the ad is hidden or fails to
 * display. showAdObject detaches whatever listener is set.
 */
package ads3

import ads.AdLoader.AdEvent.DISPLAY
import ads.AdLoader.AdEvent.LOADED
import android.app.Activity
import callback.Callback2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxErrorCode
import com.applovin.mediation.ads.MaxInterstitialAd
import java.lang.ref.WeakReference
import java.util.Date
import maxsupport.AdListenerAdapter
import maxsupport.AdLoadListener
import maxsupport.track
import state.LoadState.AdHandle

class InterstitialAd(adUnitId: String) : ads.InterstitialAd<MaxInterstitialAd>(adUnitId) {
	private val networkName = "APP_LOVIN"
	override fun getNetworkName(): String = networkName

	override fun showAd(ad: AdHandle, activity: Activity, mediationGroup: String?, onCompleted: () -> Unit) {
		(ad.ad as MaxInterstitialAd).setListener(object : AdListenerAdapter() {
			override fun onAdDisplayed(maxAd: MaxAd) {
				// DISPLAY is reported only if a timestamp is present, and it uses the unscaled
				// revenue.
				ad.timestamp?.let { reportEvent(DISPLAY, it, maxAd.revenue) }
			}

			override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
				onCompleted()
			}

			override fun onAdHidden(maxAd: MaxAd) {
				onCompleted()
			}

			override fun onAdClicked(maxAd: MaxAd) {
				log(":onClicked $networkName")
			}
		})
		(ad.ad as MaxInterstitialAd).showAd(mediationGroup,activity)

	}

	// Detaches the listener from the ad
	override fun showAdObject(ad: MaxInterstitialAd) {
		ad.setListener(null)
	}

	override fun loadAd(activity: WeakReference<Activity>, ready: Callback2, whenFail: (Int, String) -> Unit) {
		// The start time is taken when loadAd is called, so LOADED measures from here even if the
		// callback comes much later.
		val now = Date().time
		// Without a context no load starts, and the failure is reported at once.
		val context = getContext(activity) ?: return whenFail(MaxErrorCode.UNSPECIFIED, "activity unavailable, message = $adUnitId")
		val maxAd = MaxInterstitialAd(adUnitId, context)

		maxAd.setListener(object : AdLoadListener {
			override fun onAdLoaded(ad: MaxAd) {
				reportEvent(LOADED, now, ad.revenue)
				ready(maxAd)
			}

			override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
				whenFail(error.code, "error = ${error.message}, message = $adUnitId")
			}
		})
		maxAd.setRevenueListener { ad ->
			log(":onAdRevenuePaid ${ad.revenue}")
			// The stored revenue is scaled by 1000: 0.003 becomes 3.0.
			recordRevenue(ad.revenue * 1000)
			track(ad)
		}
		// Loading starts only after both listeners are attached, so no callback arrives before a
		// listener is in place.
		maxAd.loadAd()
	}
}
