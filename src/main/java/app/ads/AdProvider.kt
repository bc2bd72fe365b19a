package app.ads

import ads.AdType
import ads.AdManager
import android.app.Activity
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner

/**
 * Each load method reports back through onCompleted whether an ad was shown.
 */
interface AdProvider {
    val bannerConfig: AdManager
    val nativeConfig: AdManager

    fun loadAdWithStyle(
        layoutActivity: Activity,
        adContainer: LinearLayout?,
        adStyle: AdType.NativeType,
        adKey: String?,
        onCompleted: ((Boolean) -> Unit)?
    )

    fun loadBanner(
        layoutActivity: Activity,
        adContainer: LinearLayout?,
        adKey: String?,
        onCompleted: ((Boolean) -> Unit)?
    )

    fun loadNativeAd(
        layoutActivity: Activity,
        adContainer: LinearLayout?,
        adKey: String?,
        onCompleted: ((Boolean) -> Unit)?
    )

    fun loadRewardedAd(
        layoutActivity: Activity,
        adContainer: LinearLayout?,
        adKey: String?,
        onCompleted: ((Boolean) -> Unit)?
    )

    fun showInterstitial(
        activity: Activity,
        lifecycle: LifecycleOwner,
        configKey: String?,
        adTag: String?,
        withAnalytics: Boolean,
        onLoading: Runnable?
    ): Boolean {
        // By default no interstitial is shown; returning false means onLoading is not invoked
        // here, so implementers must override to show ads.
        return false
    }
}
