/*
 * Hosts the cartoon screen. On creation it shows a banner keyed by the passed-in reward key and
 * draws edge to edge, with insets applied as root padding. Once resumed it attaches a large native
 * ad, then starts ActivityHelper. The ConfigKeys arrive as a parcelable extra written by start and
 * read back lazily, so every ad call sees the same keys or null.
 */
package lib.module.cartonifymodule.presentation

import ads.AdType
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.helper.ads.library.core.utils.AdLayoutLoader
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.launchWhenResumed
import com.helper.ads.library.core.utils.showBanner
import com.module.librarybaseui.ui.BaseActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import helper.ActivityHelper
import app.binding2.CartonifyActivityMainBinding

class CartonifyMainActivity : BaseActivity<CartonifyActivityMainBinding>(CartonifyActivityMainBinding::inflate) {
    companion object {
        /**
         * Stores configKeys, which may be null, under the shared extra key so the lazy configKeys
         * property can read it back.
         */
        fun start(activity: Activity, configKeys: ConfigKeys?) =
            activity.run {
                startActivity(Intent(this, CartonifyMainActivity::class.java).apply {
                    putExtra(ConfigKeys.CREATOR.EXTRA_KEY, configKeys)
                })
            }
    }

    /**
     * Evaluated on first use; it is null when the activity was launched without extras or without
     * that parcelable.
     */
    val configKeys by lazy {
        val key = ConfigKeys.CREATOR.EXTRA_KEY
        intent.extras?.let { BundleCompat.getParcelable(it, key, ConfigKeys::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showBanner(null, configKeys?.rewardedEnableKey) {
            ignoreRewardState(it)
        }

        enableEdgeToEdge(
            SystemBarStyle.light(Color.WHITE, Color.BLACK),
            SystemBarStyle.dark(Color.BLACK)
        )
        // Each inset pass overwrites any padding set in the layout on the root view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            applyWindowInsets(v, insets)
        }

        launchWhenResumed {
            attachNativeAd(this)
        }

        ActivityHelper(this@CartonifyMainActivity).start()
    }
    /**
     * Runs inside the AdLayoutLoader companion scope so nativeAd can be called on the layoutAds
     * container.
     */
    private fun attachNativeAd(attachNativeAd: AdLayoutLoader.Companion) = with(attachNativeAd) { binding.layoutAds.nativeAd(
        AdType.NativeType.NATIVE_BANNER_LARGE, configKeys?.nativeEnableKey
    ) }
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The type masks are added to request system bars and display cutout together.
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() + WindowInsetsCompat.Type.displayCutout()
        )
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        // Returning CONSUMED stops child views from receiving these insets again.
        return WindowInsetsCompat.CONSUMED
    }

    // The reward result is not used on this screen.
    private fun ignoreRewardState(state: Boolean) {

    }

}
