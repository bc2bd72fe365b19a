package app.ads

import ads.AdLayout
import ads.AdManager
import android.app.Activity
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner

/**
 * Each load method reports back through onCompleted with a nullable string.
 */
interface AdProvider {
    val bannerConfig: AdManager
    val nativeConfig: AdManager

    fun loadAdWithStyle(
        layoutActivity: Activity,
        adContainer: LinearLayout,
        adStyle: AdLayout.Style,
        adKey: String,
        onCompleted: ((String?) -> Unit)
    )

    fun loadBanner(
        layoutActivity: Activity,
        adContainer: LinearLayout,
        adKey: String,
        onCompleted: ((String?) -> Unit)
    )

    fun loadNativeAd(
        layoutActivity: Activity,
        adContainer: LinearLayout,
        adKey: String,
        onCompleted: ((String?) -> Unit)
    )

    fun loadRewardedAd(
        layoutActivity: Activity,
        adContainer: LinearLayout,
        adKey: String,
        onCompleted: ((String?) -> Unit)
    )

    fun showInterstitial(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        adKey: String?,
        target: String?,
        ignorePurchase: Boolean,
        onAdDismissed: Runnable?
    ): Boolean {
        // By default no interstitial is shown; returning false means onAdDismissed is not invoked
        // here, so implementers must override to show ads.
        return false
    }
}
