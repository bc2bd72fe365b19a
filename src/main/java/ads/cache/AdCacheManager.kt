package ads.cache

import ads.BaseFullScreenAd as FullScreenAd
import ads.core.AdsLogger
import ads.mediation.AdManager
import mediation.AdManagerProvider as AdManagerFactory
import adconfig.AdBase
import adconfig.AdEligibility
import adconfig.AdLoader
import adconfig.AdPresenter
import adconfig.BannerAd
import adconfig.NativeAdHost
import adconfig.SizeInfo
import analytics.EventTracker
import android.content.Context
import android.view.View
import androidx.collection.SimpleArrayMap
import com.google.firebase.Firebase

/**
 * Single shared holder of ad instances per format, reached through getInstance, with every cache
 * keyed by adUnitId.
 */
class AdCacheManager {
    // caches the ad instances
    val interstitialCache: SimpleArrayMap<String, Any> = SimpleArrayMap()
    val appOpenCache: SimpleArrayMap<String, Any> = SimpleArrayMap()
    /**
     * Each entry here is a MutableList of native ads, because one adUnitId can hold several ads
     * for different binders.
     */
    val nativeCache: SimpleArrayMap<String, Any> = SimpleArrayMap()
    val bannerCache: SimpleArrayMap<String, Any> = SimpleArrayMap()
    val rewardedCache: SimpleArrayMap<String, Any> = SimpleArrayMap()
    val pendingCache: SimpleArrayMap<String, Any> = SimpleArrayMap()

    // factory instance
    private val adFactoryDelegate = lazy { createAdFactory() }

    var nativeBinders: List<SizeInfo> = emptyList()

    /**
     * Last value passed to updateVisibility; native ads that match no registered binder are given
     * it when returned.
     */
    var visibility: Int = 0
    var isInitialized: Boolean = false
    var isPaused: Boolean = false

    /**
     * A companion object for creating instances  and getting a singleton instance
     * of the [AdCacheManager] class.
     */
    companion object {
        private var instance: AdCacheManager? = null

        /**
         * The first call creates the instance, and every later call returns that same one.
         */
        fun getInstance(): AdCacheManager =
            instance ?: AdCacheManager().also { instance = it }

        fun createAdFactory(): AdManager {
            return AdManagerFactory.getInstance()
        }
    }

    fun clearAll() {
        destroyInterstitials()
        for (cache in listOf(
            appOpenCache,
            interstitialCache,
            nativeCache,
            bannerCache,
            rewardedCache
        )) cache.clear()
    }

    /**
     * Resets the show count of each cached interstitial; entries that are not FullScreenAd are
     * skipped.
     */
    fun destroyInterstitials() {
        for (i in 0 until interstitialCache.size()) {
            val ad = interstitialCache.valueAt(i) as? FullScreenAd
            ad?.resetShowCount()
        }
    }

    /**
     * Retrieves the app open ad associated with the specified adUnitId,
     * creating and caching it when none is cached yet.
     *
     * @param adUnitId The adUnitId of the desired app open ad.
     * @return The app open ad for the given adUnitId.
     */
    fun getAppOpenAd(adUnitId: String): NativeAdHost {
        val cache = appOpenCache
        val factory = getAdFactory()
        // A newly created ad is cached before returning, so later calls for the same adUnitId
        // reuse it.
        var ad = cache.get(adUnitId) as AdBase?
        if (ad == null) {
            AdsLogger.logDebug(null, "not found cached ad for $adUnitId")
            ad = factory.createAppOpen(adUnitId)
            cache.put(adUnitId, ad)
        }
        return ad as NativeAdHost
    }

    fun getAdFactory(): AdManager {
        return adFactoryDelegate.value
    }

    fun getInterstitialAd(adUnitId: String): AdPresenter {
        val cache = interstitialCache
        val factory = getAdFactory()
        var ad = cache.get(adUnitId) as AdBase?
        if (ad == null) {
            AdsLogger.logDebug(null, "not found cached ad for $adUnitId")
            ad = factory.createInterstitial(adUnitId)
            cache.put(adUnitId, ad)
        }
        return ad as AdPresenter
    }

    /**
     * Retrieves a native ad associated with the specified adUnitId that can show
     * the given binder, creating and caching one when none is found.
     *
     * @param adUnitId The adUnitId of the desired native ad.
     * @param binder The binder the native ad has to match.
     * @return The native ad for the given adUnitId.
     */
    fun getNativeAd(adUnitId: String, binder: SizeInfo): AdEligibility {
        // For an adUnitId seen for the first time, an empty list is stored so the ad added below
        // is kept.
        @Suppress("UNCHECKED_CAST")
        val ads: MutableList<AdEligibility> = nativeCache.get(adUnitId) as MutableList<AdEligibility>?
            ?: mutableListOf<AdEligibility>().apply {
                nativeCache.put(adUnitId, this)
            }

        // find reusable AdNative
        var ad: AdEligibility? = ads.firstOrNull { it.canShow(binder) }
        // Nothing cached fits this binder, so a new ad is appended to the list for this adUnitId.
        if (ad == null) {
            ad = getAdFactory().createNative(adUnitId, binder)
            ads.add(ad)
            AdsLogger.logDebug(null, "not found cached ad for $adUnitId")
        }
        // An ad that can show any registered binder is returned as is and keeps its own
        // visibility.
        for (binder in nativeBinders) {
            if (ad.canShow(binder)) return ad
        }
        // apply the current visibility state
        ad.setVisibility(visibility)
        return ad
    }

    /**
     * Retrieves a RewardedAd instance associated with the specified adUnitId.
     *
     * @param adUnitId The adUnitId of the desired RewardedAd.
     * @return The RewardedAd instance for the given adUnitId.
     */
    fun getRewardedAd(adUnitId: String): AdLoader {
        val cache = rewardedCache
        val factory = getAdFactory()
        var ad = cache.get(adUnitId) as AdBase?
        if (ad == null) {
            AdsLogger.logDebug(null, "not found cached ad for $adUnitId")
            ad = factory.createRewarded(adUnitId)
            cache.put(adUnitId, ad)
        }
        return ad as AdLoader
    }

    /**
     * Update ad native visibility state
     */
    fun updateVisibility(newVisibility: Int, isBackground: Boolean) {
        // Events fire only on an actual change to VISIBLE or GONE; INVISIBLE and repeated values
        // log nothing.
        if (visibility != newVisibility) {
            when (newVisibility) {
                View.VISIBLE -> {
                    EventTracker.getInstance(Firebase).logEvent("VIEWABLE_AD_VISIBLE", null)
                }

                View.GONE -> {
                    EventTracker.getInstance(Firebase).logEvent("VIEWABLE_AD_HIDE", null)
                }
            }
        }
        visibility = newVisibility
        // Cached ads change only for background updates; otherwise just the stored value is
        // updated.
        if (isBackground) {
            if (!nativeCache.isEmpty()) {
                for (i in 0 until nativeCache.size()) {
                    @Suppress("UNCHECKED_CAST")
                    val adList = nativeCache.valueAt(i) as List<AdEligibility>
                    // Only native ads that match none of nativeBinders take the new visibility.
                    val clickedList = adList.filter {
                        !nativeBinders.any { binder ->
                            it.canShow(binder)
                        }
                    }
                    clickedList.forEach { it.setVisibility(newVisibility) }
                }
            }
            if (!bannerCache.isEmpty()) {
                for (i in 0 until bannerCache.size()) {
                    bannerCache.valueAt(i).also {
                        // Every banner cache entry has to be a BannerAd, or this cast throws.
                        val banner = it as BannerAd
                        banner.setVisibility(newVisibility)
                    }
                }
            }
        }
    }

    fun showDebugger(context: Context) {
        getAdFactory().showDebuggerPanel(context)
    }
}
