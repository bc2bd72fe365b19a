/*
 * Routes ad requests from screens to one registered AdProvider after gating them on purchase
 * status and a remote-config flag. The load methods check isPurchaseActive first, then
 * isAdEnabled, and forward to the provider only if both allow it; otherwise they return without
 * calling anything. The interstitial methods also pass a click guard and run the caller's
 * continuation on the paths where no ad is attempted. When the provider reports it did not handle
 * an interstitial, they fall back to the provider's bannerConfig loader. Until setObserver runs,
 * every forward is a null-safe no-op.
 */
package com.helper.ads.library.core.utils

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import ads.AdType
import ads.AdManager as AdsManager
import ads.cache.AdCacheManager
import ads.core.AdsLogger
import app.ads.AdProvider
import app.ads.ClickGuard
import app.ads.MenuClickTracker
import app.ads.RemoteConfigManager

abstract class AdManager {

    companion object {
        /**
         * Held in the companion, so one provider is shared by the whole process and each
         * setObserver call replaces it.
         */
        private var observer: AdProvider? = null

        /**
         * Gives the provider's nativeConfig only when configKey passes isAdEnabled; for example,
         * null or a two-character key yields null.
         */
        fun getBannerAds(configKey: String?): AdsManager? =
            if (isAdEnabled(configKey))
                observer?.nativeConfig
            else null

        fun getAdsConfig(): AdsManager? = observer?.nativeConfig

        fun loadBottomBanner(
            activity: Activity,
            layout: LinearLayout?,
            configKey: String?,
            onState: ((Boolean) -> Unit)?
        ) {
            if (isPurchaseActive(activity)) return

            if (isAdEnabled(configKey)) {
                AdsLogger.d("CALLBACK", "loadBottomBanner Send to Observer")
                observer?.loadBanner(activity, layout, configKey, onState)
            }
        }

        fun loadTopBanner(
            activity: Activity,
            layout: LinearLayout?,
            configKey: String?,
            onState: ((Boolean) -> Unit)?
        ) {
            if (isPurchaseActive(activity)) return

            if (isAdEnabled(configKey)) {
                AdsLogger.d("CALLBACK", "loadTopBanner Send to Observer")
                // Top banners are forwarded to the provider's loadNativeAd, not to loadBanner as
                // bottom banners are.
                observer?.loadNativeAd(activity, layout, configKey, onState)
            }
        }

        fun showBanner(
            activity: Activity,
            layout: LinearLayout?,
            configKey: String?,
            onState: ((Boolean) -> Unit)?
        ) {
            // Forwards straight to the provider's loadRewardedAd with none of the purchase or
            // remote-config checks the load methods apply.
            observer?.loadRewardedAd(activity, layout, configKey, onState)
        }

        /**
         * Shows a native ad of the given [type] in the given layout.
         */
        fun loadNative(
            activity: Activity,
            layout: LinearLayout?,
            type: AdType.NativeType,
            configKey: String?,
            onState: ((Boolean) -> Unit)?
        ) {
            if (isPurchaseActive(activity)) return

            if (isAdEnabled(configKey)) {
                AdsLogger.d("CALLBACK", "loadNative ${type.name} Send to Observer")
                observer?.loadAdWithStyle(activity, layout, type, configKey, onState)
            }
        }

        fun setObserver(observer: AdProvider) {
            this.observer = observer
        }

        /**
         * A null key is disabled without logging. A key shorter than three characters, such as
         * "ab", is rejected with an error log. Any other key is enabled only if
         * RemoteConfigManager returns true for it.
         */
        fun isAdEnabled(configKey: String?): Boolean {
            if (configKey == null) return false
            if (configKey.length < 3) {
                AdsLogger.e("CALLBACK", "Ad enable key is not valid key: $configKey")
                return false
            }
            val isEnabled = RemoteConfigManager.getBoolean(configKey)
            if (!isEnabled) {
                AdsLogger.e("CALLBACK", "Ad is not showing cause $configKey is false")
                return false
            }
            return true
        }

        fun showInterstitial(
            activity: Activity,
            lifecycle: LifecycleOwner,
            configKey: String?,
            adTag: String?,
            onLoading: Runnable?
        ) {
            // A rejected click ends here without running onLoading, so the caller's continuation
            // is dropped for that tap.
            if (!ClickGuard.instance.tryListenerClick()) return

            if (isPurchaseActive(activity)) {
                MenuClickTracker(adTag).logPremiumClick()
                onLoading?.run()
                return
            }

            if (!isAdEnabled(configKey)) {
                onLoading?.run()
                return
            }

            AdsLogger.d("CALLBACK", "showInterstitial Send to Observer with ${if (adTag == null) "" else "$adTag tag"}")

            if (observer == null) {
                onLoading?.run()
                return
            }

            // Only an explicit true counts as handled; false falls through to the bannerConfig
            // loader, which then receives onLoading as its completion.
            if (observer?.showInterstitial(
                    activity = activity,
                    lifecycle = lifecycle,
                    configKey = configKey,
                    adTag = adTag,
                    withAnalytics = true,
                    onLoading = onLoading
                ) == true
            ) {
                return
            }

            AdsLogger.d("CALLBACK", "showInterstitial observer not handled, showing default function with ${if (adTag == null) "" else "$adTag tag"}")
            observer?.bannerConfig?.loadSimple(
                activity = activity,
                kind = configKey,
                sharedPreferencesKey = adTag,
                onComplete = onLoading
            )
        }

        fun showInterstitialWithLifecycle(
            activity: Activity,
            lifecycle: LifecycleOwner,
            configKey: String?,
            adTag: String?,
            onLoading: Runnable?
        ) {
            // Unlike showInterstitial, this variant wraps the callback before the click guard,
            // logs a callback click when the flag is off, sends withAnalytics = false and falls
            // back to loadWithFrequency.
            val adsManagerInstance = AdCacheManager.getInstance()

            // While the cache manager is initialized and paused, update its visibility after the caller's callback.
            val actualOnLoading = if (adsManagerInstance.isInitialized && adsManagerInstance.isPaused) {
                Runnable {
                    onLoading?.run()
                    // Runs after the caller's callback, so the caller finishes first. The paused
                    // state is read once when the wrapper is built, so a cache that pauses
                    // afterwards is not covered.
                    AdCacheManager.getInstance().updateVisibility(0, true)
                }
            } else {
                onLoading
            }

            if (!ClickGuard.instance.tryListenerClick()) return

            if (isPurchaseActive(activity)) {
                MenuClickTracker(adTag).logPremiumClick()
                actualOnLoading?.run()
                return
            }

            if (!isAdEnabled(configKey)) {
                MenuClickTracker(adTag).logCallbackClick()
                actualOnLoading?.run()
                return
            }

            AdsLogger.d("CALLBACK", "showInterstitial Send to Observer with ${if (adTag == null) "" else "$adTag tag"}")

            if (observer == null) {
                actualOnLoading?.run()
                return
            }

            if (observer?.showInterstitial(
                    activity = activity,
                    lifecycle = lifecycle,
                    configKey = configKey,
                    adTag = adTag,
                    withAnalytics = false,
                    onLoading = actualOnLoading
                ) == true
            ) {
                return
            }

            AdsLogger.d("CALLBACK", "showInterstitial observer not handled, showing default function with ${if (adTag == null) "" else "$adTag tag"}")
            // onComplete is non-null here, so a missing callback becomes an empty Runnable.
            observer?.bannerConfig?.loadWithFrequency(
                activity = activity,
                frequencyKey = null,
                kind = configKey,
                sharedPreferencesKey = adTag,
                onComplete = actualOnLoading ?: Runnable {}
            )
        }

        fun isPurchaseActive(context: Context): Boolean {
            // Initialising the preferences first lets this be called before anything else has set
            // them up. The flag read afterwards decides the purchase gate in the load and
            // interstitial methods.
            CoreSharedPreferences.tryInit(context)
            val isActive = CoreSharedPreferences.purchaseIsActive
            if (isActive) {
                AdsLogger.d("CALLBACK", "not handled cause is Purchase active")
            }
            return isActive
        }

    }
}
