package com.milatra.procameralens.photography

import adconfig.DeferredAction
import adkey.HexAdKey
import ads.AppOpenSplashAd
import android.os.Bundle
import com.helper.ads.library.core.ui.BaseSplashActivity
import com.milatra.procameralens.photography.databinding.ActivitySplashBinding

/**
 * The launcher: runs the splash sequence of BaseSplashActivity (consent, remote config, ad SDKs,
 * purchase check, paywall, the app-open ad) and then opens MainActivity.
 */
class SplashActivity : BaseSplashActivity() {

    private var binding: ActivitySplashBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun progressBar(progress: Int) {
        binding?.splashLoading?.progress = progress / 100f
    }

    override fun getNextActivityClass(): Class<*> = MainActivity::class.java

    override fun getMainActivityClass(): Class<*> = MainActivity::class.java

    override fun getInterstitialController(): DeferredAction =
        AppOpenSplashAd(HexAdKey("app_lovin_app_open_id"), "splash_app_open_timeout")
}
