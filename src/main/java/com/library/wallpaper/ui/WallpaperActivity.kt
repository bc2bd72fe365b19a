/*
 * Hosts the wallpaper screen. It reads optional ConfigKeys from the launching intent and layers a
 * theme chosen through a styleable attribute onto the activity theme, then inflates the layout and
 * starts the native and banner ads. Both ad calls read configKeys, so it is set first. start()
 * puts the keys under the same extra key that onCreate reads.
 */
package com.library.wallpaper.ui

import ads.AdType
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.helper.ads.library.core.utils.AdLayoutLoader
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.launchWhenResumed
import com.helper.ads.library.core.utils.AdManager
import androidx.core.os.BundleCompat
import dagger.hilt.android.AndroidEntryPoint
import wallpaper.res.WallpaperIds
import wallpaper.res.WallpaperLayouts
import wallpaper.res.WallpaperStyleables
import wallpaper.res.WallpaperStyles
import app.ads.AdsApplication
import app.ads.ConnectivityChecker
import app.ads.observeNoInternetRetry

@AndroidEntryPoint
class WallpaperActivity : Hilt_WallpaperActivity() {
    /**
     * Null when the intent had no extra; the ad calls then receive null enable keys.
     */
    var configKeys: ConfigKeys? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        configKeys =
            intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.CREATOR.EXTRA_KEY, ConfigKeys::class.java) }

        val typedArray = obtainStyledAttributes(
            null,
            WallpaperStyleables.WallpaperModuleStyle
        )
        // Falls back to WallpaperModuleTheme when the current theme does not set the attribute.
        val themeResId = typedArray.getResourceId(
            WallpaperStyleables.WallpaperModuleStyle_wallpaper_wallpaperModuleStyle,
            WallpaperStyles.WallpaperModuleTheme
        )
        // Applied before setContentView so the inflated views resolve attributes against it; true
        // lets it override values already in the theme.
        theme.applyStyle(themeResId, true)
        typedArray.recycle()

        if (!ConnectivityChecker.isNetworkConnected(this)) {
            this.observeNoInternetRetry {}
        }

        setContentView(WallpaperLayouts.wallpaper_activity)

        // Runs after setContentView, because the banner needs ad_layout from the inflated layout.
        launchWhenResumed {
            attachNativeBanner(this@WallpaperActivity, this)
        }

        if (application is AdsApplication) {
            AdManager.showBanner(
                this@WallpaperActivity, null,
                configKeys?.rewardedEnableKey,
            ) {}
        }
    }

    /**
     * Runs nativeAd as an extension in the scope of the AdLayoutLoader companion passed in.
     */
    private fun attachNativeBanner(wallpaperActivity: WallpaperActivity, ad: AdLayoutLoader.Companion) = with(ad) {
            (wallpaperActivity.findViewById<View>(WallpaperIds.ad_layout) as LinearLayout).nativeAd(
            AdType.NativeType.NATIVE_BANNER, wallpaperActivity.configKeys?.nativeEnableKey
        ) }

    companion object {
        /**
         * keys may be null; onCreate then finds no ConfigKeys and leaves configKeys null.
         */
        fun start(activity: Activity, keys: ConfigKeys?) {
            val intent = Intent(activity, WallpaperActivity::class.java)
            intent.putExtra(ConfigKeys.CREATOR.EXTRA_KEY, keys)
            activity.startActivity(intent)
        }
    }
}
