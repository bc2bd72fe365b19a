/*
 * Loads an AppLovin MAX native ad and gives ready the rendered view. The SizeInfo passed in builds
 * a MaxNativeAdBinderFactory for the base class. loadAd creates a MaxNativeAdLoader, attaches the
 * revenue and native-ad listeners, and then loads into a MaxNativeAdView built from the base
 * class's lazyValue when that value is a MaxNativeAdViewBinder. Each load success reports LOADED,
 * updates lastRevenue and, if a view came back, sizes it and passes it to ready. Failures clear
 * lastRevenue and call whenFail.
 */
package ads3

import ads.AdLoader.AdEvent.LOADED
import adconfig.SizeInfo
import android.app.Activity
import android.view.ViewGroup
import callback.Callback2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxErrorCode
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import java.lang.ref.WeakReference
import java.util.Date
import maxsupport.track
import nativeads.MaxNativeAdBinderFactory

class NativeAd(adUnitId: String, binder: SizeInfo) : ads.NativeAd(adUnitId, MaxNativeAdBinderFactory(binder)) {
	private val networkName = "APP_LOVIN"
	/**
	 * Revenue of the latest load scaled by 1000 and truncated. Failures set it back to null.
	 */
	private var lastRevenue: Int? = null
	override fun getLastRevenue(): Int? = lastRevenue
	override fun getNetworkName(): String = networkName

	override fun loadAd(activity: WeakReference<Activity>, ready: Callback2, whenFail: (Int, String) -> Unit) {
		// Without a context no load starts, and the failure is reported at once.
		val context = getContext(activity) ?: return whenFail(MaxErrorCode.UNSPECIFIED, "activity unavailable, message = $adUnitId")
		val now = Date().time
		val nativeAdLoader = MaxNativeAdLoader(adUnitId, context)

		nativeAdLoader.setRevenueListener { ad ->
			recordRevenue(ad.revenue * 1000)
			track(ad)
		}
		nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
			override fun onNativeAdExpired(ad: MaxAd) {
				// An expired ad triggers a new load on the same loader without a view, and its
				// results go through this same listener.
				nativeAdLoader.loadAd()
			}

			override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
				lastRevenue = null
				whenFail(error.code, adUnitId)
			}

			override fun onNativeAdClicked(nativeAd: MaxAd) {
				log(":onClick ${nativeAd.networkName}")
			}

			override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
				// now stays the time of the first loadAd call, so a reload after expiry still
				// reports LOADED against that first time.
				val rev = ad.revenue * 1000
				reportEvent(LOADED, now, rev)
				lastRevenue = rev.toInt()
				// ready is called only when a view is returned; revenue and LOADED are recorded
				// either way.
				nativeAdView?.let {
					// The view is set to full width and to the height of its content before it is
					// handed on.
					it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
					ready(it)
				}
			}
		})
		val nativeAdView = lazyValue
		// Loading only starts when the factory supplies an AppLovin view binder
		(nativeAdView as? MaxNativeAdViewBinder)?.let { nativeAdLoader.loadAd(MaxNativeAdView(it, context)) }
	}
}
