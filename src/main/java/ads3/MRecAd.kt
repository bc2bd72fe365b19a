/*
 * Loads an AppLovin MAX MREC banner, 250 dp tall, and hands ready a layout that holds the ad view
 * rather than the bare view. Each loadAd sets height, inflates a fresh layout from the binding,
 * attaches the revenue and event listeners, and then loads. lastRevenue keeps the scaled revenue
 * of the latest success for getLastRevenue, and any load or display failure clears it before
 * whenFail is called.
 */
package ads3

import ads.AdLoader.AdEvent.LOADED
import android.app.Activity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import callback.Callback2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxErrorCode
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import databinding.MrecLayoutBinding
import java.lang.ref.WeakReference
import java.util.Date
import maxsupport.track

class MRecAd(adUnitId: String) : ads.MrecAd(adUnitId) {
	private val networkName = "APP_LOVIN"
	/**
	 * Scaled by 1000 and truncated. It is null until a load succeeds and is reset to null on every
	 * failure.
	 */
	private var lastRevenue: Int? = null
	override fun getLastRevenue(): Int? = lastRevenue
	override fun getNetworkName(): String = networkName

	override var height = 0

	override fun loadAd(activity: WeakReference<Activity>, ready: Callback2, whenFail: (Int, String) -> Unit) {
		// Without a context no load starts, and the failure is reported at once.
		val context = getContext(activity) ?: return whenFail(MaxErrorCode.UNSPECIFIED, "activity unavailable, message = $adUnitId")
		// 250 dp in pixels: for example, 500 px at density 2.0.
		height = AppLovinSdkUtils.dpToPx(context, 250)
		val now = Date().time
		val maxAd = MaxAdView(adUnitId, MaxAdFormat.MREC, context)
		// Inflated with no parent and not attached, so the root stays detached until the caller
		// places it.
		val mrecLayout: ConstraintLayout = MrecLayoutBinding.inflate(LayoutInflater.from(context), null, false).root
		maxAd.setRevenueListener { ad ->
			recordRevenue(ad.revenue * 1000)
			track(ad)
		}
		maxAd.setListener(object : MaxAdViewAdListener {
			override fun onAdLoaded(ad: MaxAd) {
				// For example, revenue 0.0019 gives 1.9 for LOADED, and lastRevenue becomes 1.
				val rev = ad.revenue * 1000
				reportEvent(LOADED, now, rev)
				lastRevenue = rev.toInt()
				// ready receives the result of attaching the loaded view to the inflated layout.
				ready(mrecLayout.attachAdView(maxAd))
			}

			override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
				lastRevenue = null
				whenFail(error.code, error.message)
			}

			override fun onAdLoadFailed(unitId: String, error: MaxError) {
				lastRevenue = null
				// A load failure passes the unit id as the message, while a display failure uses
				// the error text.
				whenFail(error.code, unitId)
			}

			override fun onAdClicked(ad: MaxAd) {
				log(":onClick ${ad.networkName}")
			}

			override fun onAdExpanded(ad: MaxAd) {
			}

			override fun onAdCollapsed(ad: MaxAd) {
			}

			override fun onAdDisplayed(ad: MaxAd) {
			}

			override fun onAdHidden(ad: MaxAd) {
			}
		})
		maxAd.loadAd()
	}
}
