/*
 * Adapts the AdMost SDK to the library's AdFactory contract. The create methods only wrap an ad
 * unit id in the shared format classes, while the others drive SDK setup and consent. initNetwork
 * resolves an app id from remote config and requires the application to implement CpmListener. It
 * then builds a configuration that carries any stored consent and hands completion to
 * InitListener, which answers through the result callback. The google_consent_dialog remote flag
 * picks between ConsentDialogHelper and the AdMost privacy consent listener.
 */
package com.helper.ads.library.admost

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import android.app.Activity
import androidx.annotation.Keep
import logging.AdLog
import consent.ConsentDialogHelper
import com.helper.ads.library.core.utils.ConnectivityUtils
import com.helper.ads.library.core.utils.ConsentPreferences
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.CpmListener
import com.helper.ads.library.core.utils.RemoteConfig
import errors.AdError
import factory.AdFactory
import factory.AdFactory.Result
import ads.NativeBinder
import subscription.SubscriptionData
import formats.AppOpenAd
import formats.BannerAd
import formats.InterstitialAd
import formats.NativeAd
import formats.RewardedAd

@Keep
class AdMostAdFactory : AdFactory() {

	override fun canRequestAds(canRequest: Boolean) {
		AdMost.getInstance().setCanRequestAds(canRequest)
	}

	override fun createBanner(adUnitId: String): BannerAd {
		return BannerAd(adUnitId)
	}

	override fun createInterstitial(adUnitId: String): InterstitialAd {
		return InterstitialAd(adUnitId)
	}

	override fun createRewarded(adUnitId: String): RewardedAd {
		return RewardedAd(adUnitId)
	}

	override fun createNative(adUnitId: String, binder: NativeBinder): NativeAd {
		return NativeAd(adUnitId, binder)
	}

	override fun createAppOpen(adUnitId: String): AppOpenAd {
		return AppOpenAd(adUnitId)
	}

	override fun onSubscription(data: SubscriptionData, tag: String) {
		AdMost.getInstance()
		throw NullPointerException()
	}

	/**
	 * When offline with no remote value, the app id falls back to the remote config default. Both
	 * IllegalArgumentException checks run before the try block, so they reach the caller as
	 * exceptions and not as a Failure result.
	 */
	override fun initNetwork(activity: Activity, result: (Result) -> Unit) {
		var appId = RemoteConfig.getString("admost_app_id")
		val connectionAvailable = ConnectivityUtils.isConnectionAvailable(activity)

		if (connectionAvailable) {
			if (appId.isBlank()) {
				throw IllegalArgumentException("AppId is null but for AdMost cannot be null")
			}
			appId = "YOUR_ADMOST_APP_ID"
		} else if (appId.isBlank()) {
			appId = RemoteConfig.getDefaultString("admost_app_id")
		}

		if(activity.application !is CpmListener){
			throw IllegalArgumentException("App should implement CpmListener")
		}

		// An exception thrown while building the configuration or starting init becomes a Failure
		// with code -1. The outcome of init itself arrives later through InitListener.
		try {
			val configurationBuilder = AdMostConfiguration.Builder(activity, appId)
			// setUserConsent is called only when a non-null consent is stored.
			ConsentPreferences(activity).getConsent()?.also {
				configurationBuilder
						.setUserConsent(it)
			}

			AdLog.log(tag = "ADMOST", "Init waiting $appId")
			AdMost.getInstance().init(configurationBuilder.build(), InitListener(appId, result))
		} catch (exception: Exception) {
			result.invoke(Result.Failure(AdError("ADMOST", -1, exception)))
		}
	}

	/**
	 * An active purchase short-circuits to false. On the AdMost path, consent counts as required
	 * only for a value that is neither null nor "None".
	 */
	override fun requireConsent(activity: Activity, require: (Boolean) -> Unit) {
		if(CoreSharedPreferences.purchaseIsActive){
			require.invoke(false)
			return
		}
		if (RemoteConfig.getBoolean("google_consent_dialog")) {
			ConsentDialogHelper.requireConsent(activity = activity, result = require)
		} else {
			AdMost.getInstance().setPrivacyConsentListener(activity) {
				require.invoke(it != null && it != "None")
			}
		}
	}

	override fun showConsentDialog(activity: Activity, isForce: Boolean, onCompleted: (Boolean) -> Unit) {
		if (RemoteConfig.getBoolean("google_consent_dialog")) {
			ConsentDialogHelper.showConsentDialog(activity = activity, isForce = isForce, result = onCompleted)
		} else {
			// Unless forced, a consent already stored as true ends at false without showing
			// anything.
			if (!isForce && ConsentPreferences(activity).getConsent() == true) {
				onCompleted.invoke(false)

			} else {
				AdMost.getInstance().setPrivacyConsentListener(activity) {
					// Only an unforced, offline call whose listener gave null or "None" reports
					// false.
					if (isForce || ConnectivityUtils.isConnectionAvailable(activity) || !(it == null || it == "None")) {
						onCompleted.invoke(true)
					} else {
						onCompleted.invoke(false)
					}

				}
			}
		}
	}

}
