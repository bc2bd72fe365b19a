/*
 * Plugs AppLovin and AdMost into the shared ad manager. initNetwork starts the AppLovin MAX SDK
 * with a remote-config key, and initAdMost starts AdMost; both report their outcome through an
 * AdState callback. After AppLovin starts successfully, the Adjust ad id is fetched and set as
 * both the AppLovin user identifier and the analytics user id. The create methods return ad
 * objects that wrap a unit id. The consent methods use purchase status and remote config to decide
 * whether a consent flow runs and what its result reports.
 */
package com.library.libraryapplovin

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import com.adjust.sdk.Adjust
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.helper.ads.library.core.utils.CoreSharedPreferences
import ads.mediation.AdManager
import ads.mediation.AdManager.AdState
import app.ads.ConsentStore
import app.ads.CpmListener
import app.ads.RemoteConfigManager
import app.ads.ViewUtils
import consent.ConsentManager
import com.google.firebase.Firebase
import exceptions.AdError
import purchase.IapData
import analytics.EventTracker
import ads3.AppOpenAd
import ads3.BannerAd
import ads3.InterstitialAd
import ads3.MRecAd
import ads3.NativeAd
import ads3.RewardedAd
import adconfig.SizeInfo
import java.util.UUID

@Keep
class AppLovinAdFactory : AdManager() {

    override fun initAdMost(activity: Activity, result: (AdState) -> Unit) {
        // Debuggable builds use the fixed test app id; release builds read the id from remote
        // config.
        val appId = if (ViewUtils.isAppDebuggable(activity)){
            "ADMOST_TEST_APP_ID"
        } else RemoteConfigManager.getString("admost_app_id")

        // A blank id throws instead of reporting Failure, so callers see an exception rather than
        // a callback.
        if (appId.isBlank()) {
            throw IllegalArgumentException("AppId is null but for AdMost cannot be null")
        }

        // The final outcome of the init arrives later through AppLovinInitListener; this block
        // only covers exceptions thrown while building or starting AdMost.
        try {
            val initializer = AdMostConfiguration.Builder(activity, appId)

            AdMost.getInstance()
                .init(initializer.build(), AppLovinInitListener(
                    callback = result, appId = appId
                )
            )
        } catch (exception: Exception) {
            // Any synchronous exception becomes a Failure with code -1 and the exception attached.
            result(
                AdState.Failure(
                    AdError(
                        factory = "APP_LOVIN", code = -1, error = exception
                    )
                )
            )
        }
    }

    /**
     * Starts the AppLovin SDK with MAX as the mediation provider. The callback gets Ready from the
     * SDK's completion handler, or Failure with code 1 when the SDK key is blank.
     */
    private fun initApplovin(activity: Activity, callback: (AdState) -> Unit) {
        EventTracker.get(Firebase).logEvent("APPLOVIN_INIT_START", null)
        val sdkKey = RemoteConfigManager.getString("app_lovin_sdk_key")
        if (sdkKey.isBlank()) {
            callback.invoke(
                AdState.Failure(
                    AdError(
                        factory = "APP_LOVIN",
                        code = 1,
                        error = Exception("sdk key not valid")
                    )
                )
            )
            // Returning here means no SDK initialization is attempted.
            return
        }
        val initializationConfiguration: AppLovinSdkInitializationConfiguration.Builder =
            AppLovinSdkInitializationConfiguration.builder(
                sdkKey,
                activity
            ).setMediationProvider("max")


        val sdkInstance: AppLovinSdk = AppLovinSdk.getInstance(activity)
        if (ViewUtils.isAppDebuggable(activity)) {
            // Test device ids come from remote config, separated by ';'
            val testDeviceIds = RemoteConfigManager.getString(
                "app_lovin_test_device_ids"
            )
            if (!testDeviceIds.isBlank()) {
                // Splits the remote list on ';', so "id1;id2" gives a two-element list of test
                // advertising ids.
                val deviceIds: List<String> =
                    testDeviceIds.split(";").mapNotNull { id ->
                        id.takeIf { UUID.fromString(it) != null }
                    }.toList()
                initializationConfiguration.setTestDeviceAdvertisingIds(deviceIds)
            }

        }

        // Verbose SDK logging follows the debuggable flag.
        sdkInstance.settings.setVerboseLogging(ViewUtils.isAppDebuggable(activity))
        // The completion lambda reports Ready without inspecting the configuration object the SDK
        // passes back.
        sdkInstance.initialize(initializationConfiguration.build()) {
            callback.invoke(AdState.Ready)
        }
    }

    override fun initNetwork(activity: Activity, result: (AdState) -> Unit) {
        val app = activity.application
        // The application must implement CpmListener, otherwise this throws before any SDK work
        // starts.
        if (app !is CpmListener) {
            throw IllegalArgumentException("App should implement CpmListener")
        }

        // The outcome is logged as APPLOVIN_INIT_SUCCESS or APPLOVIN_INIT_FAIL and then forwarded
        // unchanged to result.
        initApplovin(activity) {
            val result2 = it
            EventTracker.get(Firebase)
                .logEvent("APPLOVIN_INIT_".plus(if (it is AdState.Ready) "SUCCESS" else "FAIL"), null)
            if (it is AdState.Ready) {
                // The Adjust ad id arrives asynchronously, so it can be applied after result has
                // already been called.
                Adjust.getAdid { adid ->
                    AppLovinSdk.getInstance(activity).settings.userIdentifier = adid
                    EventTracker.get(Firebase).setUserId(adid)
                }
            }
            result(result2)
        }
    }


    /**
     * Opens AppLovin's mediation debugger screen.
     */
    override fun showDebuggerPanel(context: Context) {
        AppLovinSdk.getInstance(context).showMediationDebugger()
    }

    /**
     * Reports the purchase to AdMost with one label made of the tag and the app-open count; for
     * example, tag "paywall" and count 3 give "paywall_3".
     */
    override fun onSubscription(data: IapData, tag: String) {
        val adLabels: Array<String> =
            arrayOf(tag.plus("_").plus(CoreSharedPreferences.appOpenCount))
        AdMost.getInstance().trackIAP(
            data.originalJson,
            data.signature,
            data.currency,
            data.price,
            adLabels,
            false
        )
    }


    /**
     * Each create method only wraps the unit id; loading and showing happen in the returned ad
     * objects.
     */
    override fun createAppOpen(adUnitId: String): AppOpenAd {
        return AppOpenAd(adUnitId)
    }

    override fun createInterstitial(adUnitId: String): InterstitialAd {
        return InterstitialAd(adUnitId)
    }

    override fun createNative(adUnitId: String, binder: SizeInfo): NativeAd {
        return NativeAd(adUnitId, binder)
    }

    override fun createRewarded(adUnitId: String): RewardedAd {
        return RewardedAd(adUnitId)
    }

    override fun createBanner(adUnitId: String): BannerAd {
        return BannerAd(adUnitId)
    }

    override fun createMRec(adUnitId: String): MRecAd {
        return MRecAd(adUnitId)
    }

    fun requireConsent(activity: Activity, require: (Boolean) -> Unit) {
        // Subscribers skip consent: require receives false without ConsentManager being asked.
        if (CoreSharedPreferences.purchaseIsActive) {
            require(false)
        } else ConsentManager.requestConsentInfo(activity, require)
    }

    fun showConsentDialog(activity: Activity, require: Boolean, onCompleted: (Boolean) -> Unit) {
        // When google_consent_dialog is on, ConsentManager handles the whole flow. Otherwise, a
        // stored consent of true with require false completes with false at once.
        if (RemoteConfigManager.getBoolean("google_consent_dialog")) {
            ConsentManager.gatherConsent(activity, require, onCompleted)
        } else {
            val consent = ConsentStore(activity).getConsent()
            if (consent == true && !require) {
                onCompleted(false)
            } else {
                // The AdMost listener yields false only when consent is not required, the build is
                // not debuggable and the value is null or "None"; every other case yields true.
                AdMost.getInstance().setPrivacyConsentListener(activity) {
                    onCompleted(
                        if (!require && !ViewUtils.isAppDebuggable(activity) && (it == null || it == "None")) {
                            false
                        } else true
                    )
                }
            }
        }
    }
}
