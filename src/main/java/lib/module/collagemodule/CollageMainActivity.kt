/*
 * Hosts the collage screens in one fragment container under a banner ad. start puts a ConfigKeys
 * parcelable in the intent, and the activity reads it back to choose the ad enable keys and to
 * return from provideConfigKeys. onCreate shows CollageHomeFragment first, and showCollage later
 * replaces it with a CollageFragment built from the chosen items.
 */
package lib.module.collagemodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ads.AdsApplication
import collage.home.CollageHomeFragment
import collage.R
import com.helper.ads.library.core.utils.AdsHelper
import com.helper.ads.library.core.utils.ConfigKeys
import com.module.librarybaseui.ui.BaseActivity
import androidx.core.os.BundleCompat
import lib.module.collagemodule.databinding.CollageModuleActivityCollageBinding
import unnamed.ConfigKeysHolder

class CollageMainActivity : BaseActivity<CollageModuleActivityCollageBinding>(
    CollageModuleActivityCollageBinding::inflate
), ConfigKeysHolder {

    // read lazily from the launching intent's extras
    val configKeys: ConfigKeys? by lazy {
        // Null when the intent has no extras or nothing under EXTRA_KEY; the ad calls below then
        // receive null enable keys.
        intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.EXTRA_KEY, ConfigKeys::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // attach banner ad
        val bannerContainer = binding.layoutAds
        AdsHelper.attachAd(this) {
            attachBanner(
                container = bannerContainer,
                enableKey = configKeys?.bannerEnableKey
            )
        }

        // request rewarded ad
        if (application is AdsApplication) {
            AdsHelper.requestRewarded(this, configKeys?.rewardedEnableKey) { hasItem ->

            }
        }


        // no fragment transaction once the state is saved
        if (savedInstanceState == null && !supportFragmentManager.isStateSaved) {
            // On recreation the fragment manager restores the previous fragment itself, so
            // replacing it again here would throw away that restored screen.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, CollageHomeFragment())
                .commit()
        }
    }


    fun showCollage(list: List<String>) {
        // The list is copied into an ArrayList and its size is passed alongside, so three entries
        // give newInstance(copy, 3).
        val fragment = CollageFragment.newInstance(ArrayList(list), list.size)

        // commit fragments if app not in background
        if (!supportFragmentManager.isStateSaved) {
            // When the state is already saved, the request is dropped rather than committed,
            // because commit would throw IllegalStateException at that point.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    override fun provideConfigKeys(): ConfigKeys? = configKeys


    companion object {
        fun start(activity: Activity, configKeys: ConfigKeys?) {
            Intent(activity, CollageMainActivity::class.java).apply {
                // A null configKeys is stored as a null extra, so the launched activity reads back
                // null.
                putExtra(ConfigKeys.EXTRA_KEY, configKeys)
            }.also {
                activity.startActivity(it)
            }
        }
    }
}
