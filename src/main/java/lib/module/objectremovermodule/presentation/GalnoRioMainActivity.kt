/*
 * Hosts the object remover screens and owns the ad configuration they use. Callers launch it
 * through start, which puts a ConfigKeys parcel in the intent. The activity reads that parcel
 * lazily and exposes it as configKeys, which child fragments use for their ad keys. In onCreate it
 * attaches a banner and prepares a rewarded ad.
 */
package lib.module.objectremovermodule.presentation

import ads.RewardedAd
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.helper.ads.library.core.utils.AdAttacher
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd
import com.module.librarybaseui.ui.BaseActivity
import app.ui.binding2.MainActivityBinding as ObjectRemoverModuleActivityMainBinding
import factory.RewardAdDisplayer as RewardedAdFactory

class GalnoRioMainActivity : BaseActivity<ObjectRemoverModuleActivityMainBinding>(ObjectRemoverModuleActivityMainBinding::inflate) {

    companion object {
        /**
         * A null keys argument is allowed; every later key lookup then yields null.
         */
        fun start(activity: Activity, keys: ConfigKeys?) {
            val intent = Intent(activity, GalnoRioMainActivity::class.java).apply {
                putExtra(ConfigKeys.CREATOR.EXTRA_KEY, keys)
            }
            activity.startActivity(intent)
        }

        /**
         * Returns null when the intent has no extras or no parcel under EXTRA_KEY.
         */
        private fun readConfigKeys(activity: GalnoRioMainActivity): ConfigKeys? = activity.intent
                .extras
                ?.let { androidx.core.os.BundleCompat.getParcelable(it, ConfigKeys.CREATOR.EXTRA_KEY, ConfigKeys::class.java) }

        private fun createBannerAd(activity: GalnoRioMainActivity, attachAd: AdAttacher.Scope) = attachAd.banner(activity.binding.layoutAds, activity.configKeys?.bannerEnableKey)

        private fun onRewardEarned() {
        }
    }

    /**
     * The parcel is read on the first access of configKeys and then cached for the activity's
     * lifetime.
     */
    private val keysLazy = lazy {
        readConfigKeys(this)
    }

    val configKeys: ConfigKeys?
        get() = keysLazy.value

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // createBannerAd reads binding.layoutAds and configKeys, so this call comes after
        // super.onCreate.
        attachAd { createBannerAd(this@GalnoRioMainActivity, this) }
        // The safe cast means prepareActivity is skipped when showAd returns anything that is not
        // a RewardedAd.
        val mRewardedAd =
            RewardedAdFactory(this) {
                onRewardEarned()
            }.showAd(
                configKeys?.rewardedEnableKey,
            ) as? RewardedAd
        mRewardedAd?.prepareActivity(this)
    }
}
