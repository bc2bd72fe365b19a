/*
 * Hosts the aging module's screens and holds the state they share. A caller starts it with a photo
 * URI, a camera flag and a ConfigKeys parcel packed into intent extras. The activity reads the
 * ConfigKeys back lazily and exposes them, along with photoUri and photoBitmap, as public fields
 * that the fragments read through getActivity(). onCreate applies a styled theme before inflating
 * the layout, then wires ads and passes the keys to the view model.
 */
package com.lib.module.transformationaging

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import ads.AdType
import app.ads.AdsApplication
import app.ads.ConnectivityChecker
import app.aging.databinding.ActivityAgingMainBinding
import app.aging.res.AgingStyleables
import app.aging.res.AgingThemes
import androidx.core.os.bundleOf
import androidx.core.os.BundleCompat.getParcelable as readParcelable
import app.aging.viewmodel.IxveNixConfigViewModel
import app.ads.CpmListener as AdsApplicationListener
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.AdLayoutLoader
import com.helper.ads.library.core.utils.AdManager
import com.helper.ads.library.core.utils.launchWhenResumed

class AgingMainActivity : AppCompatActivity() {
    companion object {
        /**
         * Extras are keyed by ConfigKeys.CREATOR.EXTRA_KEY, "photo_uri" and "is_camera".
         * readConfigKeys reads the first back with the same key, and null arguments are still put
         * into the bundle as null values.
         */
        fun start(activity: Activity, uri: String?, isCamera: Boolean?, configKeys: ConfigKeys?) {
            val bundle = bundleOf(
                ConfigKeys.CREATOR.EXTRA_KEY to configKeys,
                "photo_uri" to uri,
                "is_camera" to isCamera
            )
            val starter = Intent(activity, AgingMainActivity::class.java)
            starter.putExtras(bundle)
            activity.startActivity(starter)
        }

        @JvmStatic
        private fun readConfigKeys(activity: AgingMainActivity): ConfigKeys? {
            // Returns null when the intent or its extras are missing, so configKeys and every key
            // read from it can be null.
            val intent = activity.intent ?: return null
            val key = ConfigKeys.CREATOR.EXTRA_KEY
            val extras = intent.extras ?: return null
            return readParcelable(extras, key, ConfigKeys::class.java)
        }

        /**
         * Called from the launchWhenResumed block in onCreate, so the native banner is attached to
         * agingNativeLayout only once the activity is resumed; nativeEnableKey is null when no
         * keys were passed.
         */
        @JvmStatic
        private fun attachNativeAd(activity: AgingMainActivity, attachAd: AdLayoutLoader.Companion) =
            with(attachAd) { activity.binding.agingNativeLayout.nativeAd(AdType.NativeType.NATIVE_BANNER, activity.configKeys?.nativeEnableKey) }

        @JvmStatic
        private fun rewardedResult(grantedReward: Boolean): Unit {
            return Unit
        }
    }

    private val viewModel: IxveNixConfigViewModel by viewModels()

    /**
     * Lazy, so the intent is first read in onCreate at viewModel.setConfigKeys, after the intent
     * is already set.
     */
    val configKeys: ConfigKeys? by lazy { readConfigKeys(this) }

    private lateinit var binding: ActivityAgingMainBinding

    /**
     * Read by the compare and final fragments; null means no photo is shown there.
     */
    var photoUri: String? = null
    var photoBitmap: Bitmap? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme overlay has to be applied before the layout is inflated, or the views are
        // built with the old theme; the style's fullscreen attribute picks the resource, falling
        // back to aging_AgingTheme.
        val obtainStyledAttributes = obtainStyledAttributes(null, AgingStyleables.AgingModuleStyle)
        theme.applyStyle(obtainStyledAttributes.getResourceId(AgingStyleables.AgingModuleStyle_aging_FullscreenAttrsAging, AgingThemes.aging_AgingTheme), true)
        obtainStyledAttributes.recycle()
        binding = ActivityAgingMainBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        // Only when offline is the application cast to the CpmListener alias and given this
        // activity; the cast throws if the application does not implement it.
        if (!ConnectivityChecker.isNetworkConnected(this)) {
            (application as AdsApplicationListener).bindActivity(this)
        }
        launchWhenResumed { attachNativeAd(this@AgingMainActivity, this) }
        viewModel.setConfigKeys(configKeys)
        // The banner call is made only when the application is an AdsApplication, and its callback
        // result goes to rewardedResult.
        if (application is AdsApplication) {
            val feature = configKeys?.rewardedEnableKey
            AdManager.showBanner(this, null, feature) { result -> rewardedResult(result) }
        }
    }
}
