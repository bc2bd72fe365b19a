/*
 * Shows a portrait-only hair and beard screen configured by ConfigKeys from its launching intent.
 * start() packs the keys as an extra, and configKeys reads them back lazily. onCreate applies the
 * style and reacts to missing connectivity. It preloads a rewarded ad only under an
 * AdsApplication, then inflates the layout and attaches a native ad.
 */
package com.example.hairandbeardmodule

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import app.ads.AdsApplication
import app.ads.ConnectivityChecker
import app.ads.observeNoInternetRetry
import com.helper.ads.library.core.utils.AdHelper
import com.helper.ads.library.core.utils.ConfigKeys
import res.R
import com.example.hairandbeardmodule.databinding.ActivityHairAndBeardMainBinding

class HairAndBeardMainActivity : AppCompatActivity() {

    companion object {
        /**
         * Callers should launch through this so that configKeys finds the parcelable under the
         * same extra key.
         */
        fun start(activity: Activity, configKeys: ConfigKeys) {
            val intent = Intent(activity, HairAndBeardMainActivity::class.java)
            intent.putExtra(ConfigKeys.CREATOR.EXTRA_KEY, configKeys)
            activity.startActivity(intent)
        }
    }

    /**
     * This is read on first access and is null when the extras or the parcelable are missing, so
     * the ad keys are then passed as null.
     */
    val configKeys by lazy {
        val key = ConfigKeys.CREATOR.EXTRA_KEY
        intent.extras?.let { BundleCompat.getParcelable(it, key, ConfigKeys::class.java) }
    }

    private lateinit var binding: ActivityHairAndBeardMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Load style at runtime
        val styleable = R.styleable.HairAndBeard
        // The theme comes from the host app's attribute and falls back to Theme_IxveNix; it must
        // be applied before inflating the layout.
        val typedArray: TypedArray = obtainStyledAttributes(null, styleable)
        val themeStyleRes = typedArray.getResourceId(
            R.styleable.HairAndBeard_hair_and_beard_module_style, R.style.Theme_IxveNix
        )
        // Passing force=true lets the chosen style overwrite attributes that the base theme
        // already set.
        theme.applyStyle(themeStyleRes, true)
        typedArray.recycle()

        if(!ConnectivityChecker.isNetworkConnected(this))
        {
            observeNoInternetRetry { }
        }

        if(application is AdsApplication)
        {
            AdHelper.loadRewardedAd(this, configKeys?.rewardedEnableKey,
                onAdsReseult = { })
        }

        binding = ActivityHairAndBeardMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs after setContentView because the native ad container lives in the inflated
        // binding.
        AdHelper.attachAd(this) {
            showNativeAd(binding.contentIxveNix.ixveNixAdContainer, configKeys?.nativeEnableKey)
        }
    }
}
