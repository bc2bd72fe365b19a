/*
 * Resolves which ad unit id to load for one remote-config key and hands it to loaders from a
 * shared cache. Each public entry point goes through one of the getXxxAd helpers, and each helper
 * calls resolveAdUnit before asking the LoaderFactory for a loader. resolveAdUnit applies debug
 * test-id substitution, key validation, the purchase check and the remote enable flag, and it runs
 * onComplete itself whenever it returns null. A caller that gets no handler therefore must not run
 * its own completion again. Timeouts and frequencies come from RemoteConfigManager, where 0 means
 * unset.
 */
package ads

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.helper.ads.library.core.utils.CoreSharedPreferences
import adconfig.AdPresenter
import adconfig.AdEligibility as NativeAd
import adconfig.NativeAdHost
import adconfig.AdLoader as RewardedAd
import adconfig.SizeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.cache.AdCacheManager as LoaderFactory
import ads.core.AdsLogger
import ads.mediation.AdTestKeys
import testing.AdTestKeysProvider
import app.ads.RemoteConfigManager
import app.ads.RemoteKeyTracker as ResultReporter
import mediation.SdkGate
import app.ads.ViewUtils

/**
 * Subclasses decide through isValidKey which ad unit ids belong to their network, and adKey names
 * the remote-config entry that holds the ad unit id.
 */
abstract class AdManager(key: String) {
    val adKey: String = key
    /**
     * Both dependencies are created on first use, so building an AdManager does not touch the
     * cache or the test-id provider.
     */
    private val loaderFactoryLazy: Lazy<LoaderFactory> = lazy { LoaderFactory.getInstance() }
    private val testIdProviderLazy: Lazy<AdTestKeys> = lazy { AdTestKeysProvider.create() }
    private val defaultFrequency: Long

    init {
        // A remote value of 0 is treated as unset, so 0 gives a frequency of 3, while 5 stays 5.
        val remoteValue = RemoteConfigManager.getLong("frequency_range")
        defaultFrequency = if (remoteValue == 0L) 3L else remoteValue
    }

    abstract fun isValidKey(adUnitId: String): Boolean

    fun getTestIdProvider(): AdTestKeys = testIdProviderLazy.value

    fun getLoaderFactory(): LoaderFactory = loaderFactoryLazy.value

    /**
     * When resolution yields no ad unit id, nothing is shown; the enable check is passed as a
     * lambda so the banner re-reads the remote flag when the ad actually loads.
     */
    fun loadNative(activity: Activity, container: LinearLayout?, binder: SizeInfo, adKey: String?, style: ((AdViewStyle.Builder) -> Unit)? = null) {
        val bannerDisplay = getNativeAd(activity, adKey, binder)
        if (bannerDisplay != null) {
            bannerDisplay.showBanner(activity, { isAdEnabled(adKey) }, container, style)
        }
    }

    /**
     * If no handler is resolved, onTimeout has already run inside resolveAdUnit.
     */
    fun showAppOpenAd(activity: Activity, lifecycleOwner: LifecycleOwner, actionBlock: String?, timeoutSeconds: Long?, mode: String?, onTimeout: Runnable?) {
        val rewardHandler = getRewardedAd(activity, actionBlock, onTimeout)
        if (rewardHandler != null) {
            val finalTimeout = timeoutSeconds ?: getAppOpenTimeout()
            // After displayAd reports, requestAd with mode is called only if the ad was shown and
            // actionBlock is still enabled; otherwise onTimeout runs here.
            rewardHandler.displayAd(activity, lifecycleOwner, finalTimeout, true) { adShown ->
                if (adShown && isAdEnabled(actionBlock)) {
                    rewardHandler.requestAd(activity, mode, onTimeout)
                } else {
                    onTimeout?.run()
                }
            }
        }
    }

    fun showInterstitialAd(activity: Activity, lifecycleOwner: LifecycleOwner, actionBlock: String?, timeoutSeconds: Long?, mode: String?, cls: Class<*>) {
        // Opens the target activity, forwarding the current extras, and closes this one
        val onTimeout = Runnable {
            val intent = Intent(activity, cls)
            val bundle = activity.intent.extras
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            activity.startActivity(intent)
            activity.finish()
        }
        // onTimeout is passed as onComplete, so when resolution fails the user is still moved on
        // to cls.
        val interstitialHandler = getInterstitialAd(activity, actionBlock, null, onTimeout)
        if (interstitialHandler != null) {
            val finalTimeout = timeoutSeconds ?: getInterstitialTimeout()
            interstitialHandler.displayAd(activity, lifecycleOwner, finalTimeout, false) { adShown ->
                if (adShown && isAdEnabled(actionBlock)) {
                    interstitialHandler.requestAd(activity, mode, onTimeout)
                } else {
                    onTimeout.run()
                }
            }
        }
    }

    /**
     * Returns false for null and for keys shorter than 3 characters, so "ab" is rejected without
     * querying remote config; otherwise the remote boolean decides.
     */
    fun isAdEnabled(str: String?): Boolean {
        if (str == null) {
            return false
        }
        if (str.length < 3) {
            AdsLogger.logDebug(null, "Ad enable key is not valid key: $str")
            return false
        }
        if (!RemoteConfigManager.getBoolean(str)) {
            AdsLogger.logDebug(null, "Ad is not showing cause $str is false")
            return false
        }
        return true
    }

    /**
     * When SdkGate is disabled this returns without running onComplete, unlike the resolution
     * failure path.
     */
    fun loadWithFrequency(activity: Activity, frequencyKey: String?, kind: String?, sharedPreferencesKey: String?, onComplete: Runnable?) {
        if (!SdkGate.isEnabled()) {
            return
        }
        val modeFinal: Long
        if (frequencyKey != null) {
            // A per-key value of 0 falls back to defaultFrequency, for example 0 becomes 3 when
            // the global value is also unset.
            val remoteValue = RemoteConfigManager.getLong(frequencyKey)
            modeFinal = if (remoteValue == 0L) defaultFrequency else remoteValue
        } else {
            modeFinal = defaultFrequency
        }
        val interstitialHandler = getInterstitialAd(activity, kind, ResultReporter(sharedPreferencesKey), onComplete)
        if (interstitialHandler != null) {
            interstitialHandler.scheduleAd(activity, modeFinal, sharedPreferencesKey, onComplete)
        }
    }

    fun loadSimple(activity: Activity, kind: String?, sharedPreferencesKey: String?, onComplete: Runnable?) {
        if (!SdkGate.isEnabled()) {
            return
        }
        // The ad is requested without a ResultReporter, so resolution failures are not reported.
        val interstitialHandler = getInterstitialAd(activity, kind, null, onComplete)
        if (interstitialHandler != null) {
            interstitialHandler.requestAd(activity, sharedPreferencesKey, onComplete)
        }
    }

    fun loadAndRunWithTimeout(activity: Activity, lifecycleOwner: LifecycleOwner, kind: String?, timeoutSeconds: Long?, onComplete: Runnable?) {
        val interstitialHandler = getInterstitialAd(activity, kind, null, onComplete)
        if (interstitialHandler != null) {
            // A null timeout is passed as is when neither the argument nor remote config gives
            // one; the display result is ignored and onComplete is posted to the main thread.
            interstitialHandler.displayAd(activity, lifecycleOwner, timeoutSeconds ?: getInterstitialTimeout(), false) {
                CoroutineScope(Dispatchers.Main).launch {
                    onComplete?.run()
                }
            }
        }
    }

    /**
     * Same as loadAndRunWithTimeout but always uses the remote interstitial timeout.
     */
    fun loadAndRun(activity: Activity, lifecycleOwner: LifecycleOwner, kind: String?, onComplete: Runnable?) {
        val interstitialHandler = getInterstitialAd(activity, kind, null, onComplete)
        if (interstitialHandler != null) {
            interstitialHandler.displayAd(activity, lifecycleOwner, getInterstitialTimeout(), false) {
                CoroutineScope(Dispatchers.Main).launch {
                    onComplete?.run()
                }
            }
        }
    }

    fun loadAndReport(activity: Activity, lifecycleOwner: LifecycleOwner, kind: String?, result: (Boolean) -> Unit) {
        // When resolution fails, result receives the purchase flag, so a purchasing user gets true
        // and a disabled or invalid key gives false.
        val bannerDisplay = getBannerAd(activity, kind, ResultReporter(kind), Runnable {
            result(CoreSharedPreferences.purchaseIsActive)
        })
        if (bannerDisplay != null) {
            bannerDisplay.displayAd(activity, lifecycleOwner, getInterstitialTimeout(), false) { adLoaded ->
                CoroutineScope(Dispatchers.Main).launch {
                    result(adLoaded)
                }
            }
        }
    }

    // Returns the ad unit id to load, or null after reporting and running onComplete when no ad should be shown
    fun resolveAdUnit(activity: Activity, defaultAdUnitId: (String) -> String, sharedPreferencesKey: String?, resultReporter: ResultReporter?, onComplete: Runnable?): String? {
        // In debuggable builds the remote id is mapped through the test-id function, and an
        // invalid id throws instead of only being logged.
        val shouldBeReplaced = ViewUtils.isAppDebuggable(activity)
        val realAdUnitId = if (shouldBeReplaced) {
            defaultAdUnitId(RemoteConfigManager.getString(adKey))
        } else {
            RemoteConfigManager.getString(adKey)
        }
        val isValid = isValidKey(realAdUnitId)
        if (!isValid) {
            if (shouldBeReplaced) {
                throw IllegalArgumentException("$realAdUnitId is not valid for current network")
            }
            AdsLogger.logError(null, "$realAdUnitId is not valid key for current network")
        }
        // A purchase short-circuits after validation: the state is reported with purchased set to
        // true, and no ad unit is returned.
        if (CoreSharedPreferences.purchaseIsActive) {
            resultReporter?.logRemoteKeyState(true, isValid, null, isAdEnabled(sharedPreferencesKey))
            onComplete?.run()
            return null
        }
        // With no AdUnitResolver instance, the test-id mapping of the remote value is returned
        // directly, before the enable flag is checked.
        val resolvedAdUnitId = if (AdUnitResolver.instance == null) {
            defaultAdUnitId(RemoteConfigManager.getString(adKey))
        } else {
            null
        }
        if (resolvedAdUnitId != null) {
            AdsLogger.logDebug(null, "AdUnit resolved from outside adUnitResolver")
            return resolvedAdUnitId
        }
        // A valid key still needs its enable flag; either way a failure reports the state and then
        // runs onComplete once.
        if (isValid) {
            if (isAdEnabled(sharedPreferencesKey)) {
                return realAdUnitId
            }
            resultReporter?.logRemoteKeyState(false, true, null, false)
        }
        resultReporter?.logRemoteKeyState(false, isValid, null, isAdEnabled(sharedPreferencesKey))
        onComplete?.run()
        return null
    }

    fun getRewardedAd(activity: Activity, sharedPreferencesKey: String?, onComplete: Runnable?): NativeAdHost? {
        // Uses the app-open test id for debug substitution and asks the factory for an app-open
        // loader.
        val adTestId = resolveAdUnit(activity, getTestIdProvider()::getAppOpenTestId, sharedPreferencesKey, null, onComplete)
        return if (adTestId != null) getLoaderFactory().getAppOpenAd(adTestId) else null
    }

    fun getAppOpenTimeout(): Long? {
        // 0 means unset and becomes null, leaving the timeout choice to the display call.
        val remoteValue = RemoteConfigManager.getLong("appopen_timeout")
        if (remoteValue == 0L) {
            return null
        }
        return remoteValue
    }

    fun getInterstitialAd(activity: Activity, sharedPreferencesKey: String?, resultReporter: ResultReporter?, onComplete: Runnable?): AdPresenter? {
        val adTestId = resolveAdUnit(activity, getTestIdProvider()::getInterstitialTestId, sharedPreferencesKey, resultReporter, onComplete)
        return if (adTestId != null) getLoaderFactory().getInterstitialAd(adTestId) else null
    }

    fun getInterstitialTimeout(): Long? {
        val remoteValue = RemoteConfigManager.getLong("interstitial_timeout")
        if (remoteValue == 0L) {
            return null
        }
        return remoteValue
    }

    fun getNativeAd(activity: Activity, sharedPreferencesKey: String?, binder: SizeInfo): NativeAd? {
        // No onComplete is passed, so a failed native resolution is silent apart from logging.
        val adTestId = resolveAdUnit(activity, getTestIdProvider()::getNativeTestId, sharedPreferencesKey, null, null)
        return if (adTestId != null) getLoaderFactory().getNativeAd(adTestId, binder) else null
    }

    fun getBannerAd(activity: Activity, sharedPreferencesKey: String?, resultReporter: ResultReporter?, onComplete: Runnable?): RewardedAd? {
        // Uses the rewarded test id and the factory's rewarded loader.
        val adTestId = resolveAdUnit(activity, getTestIdProvider()::getRewardedTestIt, sharedPreferencesKey, resultReporter, onComplete)
        return if (adTestId != null) getLoaderFactory().getRewardedAd(adTestId) else null
    }
}
