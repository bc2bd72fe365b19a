/*
 * Loads an AppLovin MAX banner view that fills the width and is 50 dp tall, and keeps the revenue
 * of the last successful load for getLastRevenue. loadAd sets height from the screen density,
 * builds the view, attaches the revenue and event listeners, then starts loading. On success the
 * view itself goes to ready. A load failure or a display failure clears lastRevenue and goes to
 * whenFail.
 */
package ads3

import ads.AdLoader.AdEvent.LOADED
import android.app.Activity
import android.util.TypedValue
import android.widget.FrameLayout
import callback.Callback2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxErrorCode
import com.applovin.mediation.ads.MaxAdView
import java.lang.ref.WeakReference
import java.util.Date
import maxsupport.track

class BannerAd(adUnitId: String) : ads.BannerAd(adUnitId) {
	private val networkName = "APP_LOVIN"
	/**
	 * Holds the last load's revenue, scaled by 1000 and truncated. It is null before any
	 * successful load and after every failure.
	 */
	private var lastRevenue: Int? = null
	override fun getLastRevenue(): Int? = lastRevenue
	override fun getNetworkName(): String = networkName

	/**
	 * Stays 0 until a loadAd call gets a context, and is recomputed on each load.
	 */
	override var height = 0

	override fun loadAd(activity: WeakReference<Activity>, ready: Callback2, whenFail: (Int, String) -> Unit) {
		// Without a context no load starts, and the failure is reported at once.
		val context = getContext(activity) ?: return whenFail(MaxErrorCode.UNSPECIFIED, "activity unavailable, message = $adUnitId")
		// Converts 50 dp to pixels: at density 3.0 this gives 150 px, and toInt drops any
		// fraction.
		height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, context.resources.displayMetrics).toInt()
		val now = Date().time
		val maxAd = MaxAdView(adUnitId, context).also {
			it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
		}
		maxAd.setRevenueListener { ad ->
			recordRevenue(ad.revenue * 1000)
			track(ad)
		}
		maxAd.setListener(object : MaxAdViewAdListener {
			override fun onAdLoaded(ad: MaxAd) {
				// For example, revenue 0.0025 gives 2.5 for LOADED, and lastRevenue becomes 2.
				val rev = ad.revenue * 1000
				reportEvent(LOADED, now, rev)
				lastRevenue = rev.toInt()
				ready(maxAd)
			}

			override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
				lastRevenue = null
				whenFail(error.code, error.message)
			}

			override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
				lastRevenue = null
				// For a load failure the message passed is the ad unit id, while a display failure
				// passes the error's own message.
				whenFail(error.code, adUnitId)
			}

			override fun onAdClicked(ad: MaxAd) {
				log(":onClick ${ad.networkName}")
			}

			override fun onAdExpanded(ad: MaxAd) {}
			override fun onAdCollapsed(ad: MaxAd) {}
			override fun onAdDisplayed(ad: MaxAd) {}
			override fun onAdHidden(ad: MaxAd) {}
		})
		maxAd.loadAd()
	}
}
