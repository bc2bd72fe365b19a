package com.milatra.procameralens.photography

import adconfig.DeferredAction
import adkey.HexAdKey
import ads.AppOpenSplashAd
import android.os.Bundle
import com.helper.ads.library.core.ui.BaseSplashActivity
import app.binding.SplashBinding

/**
 * The launcher: runs the splash sequence of BaseSplashActivity (consent, remote config, ad SDKs,
 * purchase check, paywall, the app-open ad) and then opens MainActivity.
 */
class SplashActivity : BaseSplashActivity() {

    /**
     * Nullable so that a progress call before onCreate sets the layout is dropped.
     */
    private var binding: SplashBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun progressBar(progress: Int) {
        // Progress is in percent and the animation takes a fraction: 50 gives 0.5.
        binding?.loadingAnimation?.progress = progress / 100f
    }

    /**
     * Both the next and the main activity are MainActivity.
     */
    override fun getNextActivityClass(): Class<*> = MainActivity::class.java

    override fun getMainActivityClass(): Class<*> = MainActivity::class.java

    override fun getInterstitialController(): DeferredAction =
        AppOpenSplashAd(HexAdKey("app_lovin_app_open_id"), "splash_app_open_timeout")
}
