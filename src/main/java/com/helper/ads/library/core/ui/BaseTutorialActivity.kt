/*
 * Runs the tutorial screen that subclasses fill in with their own layout, ads and next screen. In
 * onCreate it logs a start event, asks shouldShowTutorial whether to go on, and if not leaves at
 * once through endTutorial without an ad. Otherwise it preloads the interstitial, loads one native
 * ad for each page that loadNativeAdForPage allows, and tracks the screen. A subclass later calls
 * endTutorial, which logs the end, may show the interstitial, and then opens the next activity
 * with the incoming extras copied over. The launch-mode check keeps its state in
 * CoreSharedPreferences, which must be initialized first.
 */
package com.helper.ads.library.core.ui

import ads.AdManager
import ads.AdType as AdTypes
import ads.InterstitialAd
import adconfig.SizeInfo
import analytics.AnalyticsProvider as FirebaseProvider
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.google.firebase.Firebase
import com.helper.ads.library.core.utils.CoreSharedPreferences
import notifications.NotificationScheduler
import paywall.PaywallManager
import app.ads.RemoteConfigManager
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseTutorialActivity : AppCompatActivity() {

    private val firstOpenKey = "FirstOpen"
    private val lastOpenTimeKey = "LastOpenTime"

    /**
     * Registered while the activity is being constructed; onCreate later invokes it with a
     * callback that discards its Boolean result.
     */
    private val adCallbackHolder = NotificationScheduler.register(this)
    /**
     * Set once by the first endTutorial call that takes the interstitial path, so the ad cannot be
     * requested twice.
     */
    private val interstitialShowing = AtomicBoolean(false)
    /**
     * Becomes true when the preloaded tutorial interstitial reports back; read when the
     * end-of-tutorial ad is dismissed.
     */
    private val interstitialLoaded = MutableLiveData(false)

    abstract fun createContentView(inflater: LayoutInflater): View

    abstract fun getScreenName(): String

    abstract fun getNextActivityClass(): Class<*>

    abstract fun getInterstitialAd(): AdManager?

    abstract fun getNativeLargeAd(): AdManager?

    abstract fun getNativeBannerAd(): AdManager?

    abstract fun getNativePageCount(): Int

    abstract fun createNativeListener(type: AdTypes.NativeType): SizeInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = this.layoutInflater
        setContentView(createContentView(inflater))

        FirebaseProvider.getAnalytics(Firebase).logEvent("tutorial_start", null)

        // When the tutorial is skipped, no ads are preloaded, and endTutorial navigates at once
        // without an interstitial.
        if (!shouldShowTutorial()) {
            endTutorial(showInterstitial = false)
            return
        }

        getInterstitialAd()?.loadAndRun(this, this, "tutorial_inters_enabled") {
            interstitialLoaded.value = true
        }

        // A page gets no ad when it is disabled in remote config or the matching ad manager is
        // null.
        for (index in 0 until getNativePageCount()) {
            val load = loadNativeAdForPage(index) ?: continue
            load.first?.loadNative(this, null, load.second, "tutorial_native_enabled")
        }

        PaywallManager.getInstance().trackScreen(getScreenName())
        adCallbackHolder { ignoreResult(it) }
    }

    /**
     * Returns the ad manager and size info for one zero-based page, or null when the page is
     * disabled or has no ad manager. Large pages come from "tutorial_native_large_pages", and
     * every other page gets a banner.
     */
    fun loadNativeAdForPage(index: Int): Pair<AdManager, SizeInfo>? {
        val str = RemoteConfigManager.getString("native_tutorial_disabled_pages")
        val disabledPages = ArrayList<Int>()
        val length = str.length
        // Page numbers in the config are 1-based
        for (i in 0 until length) {
            val c = str[i]
            if (c.isDigit()) {
                // Each digit character is one page and any other character is skipped, so "2,4"
                // disables indices 1 and 3.
                disabledPages.add(c.toString().toInt() - 1)
            }
        }

        if (index in disabledPages) return null

        var useNativeLarge: Char? = null

        val largePages = RemoteConfigManager.getString("tutorial_native_large_pages")
        for (i in 0 until largePages.length) {
            val pageChar = largePages[i]
            // Compares against the one-based page digit: index 2 matches the character '3'.
            if (pageChar == (index + 1).digitToChar()) {
                useNativeLarge = pageChar
                break
            }
        }

        return if (useNativeLarge != null) {
            val ad = getNativeLargeAd() ?: return null
            ad to createNativeListener(AdTypes.NativeType.NATIVE_LARGE)
        } else {
            val ad = getNativeBannerAd() ?: return null
            ad to createNativeListener(AdTypes.NativeType.NATIVE_BANNER)
        }
    }

    /**
     * With showInterstitial false, or with no interstitial manager, it clears the paywall
     * interstitial flag and navigates at once. On the ad path, navigation waits for loadSimple to
     * finish, and any later call while the flag is set does nothing.
     */
    fun endTutorial(showInterstitial: Boolean) {
        val ad = getInterstitialAd()
        FirebaseProvider.getAnalytics(Firebase).logEvent("tutorial_end", null)
        fun navigateNext() {
            val intent = Intent(this, getNextActivityClass())
            // Forwards the extras this activity was started with, so the next screen gets the same
            // data.
            this.getIntent().getExtras()?.let { intent.putExtras(it) }
            startActivity(intent)
            finish()
        }

        if (showInterstitial && ad != null) {
            if (interstitialShowing.compareAndSet(false, true)) {
                val addAd = ad.getInterstitialAd(
                    this,
                    "on_boarding_inters_enabled",
                    null,
                    null
                ) as? InterstitialAd<*>
                // After the ad is dismissed, the paywall interstitial is enabled only if the
                // remote flag is on and the tutorial interstitial has loaded; a null load state
                // counts as false.
                addAd?.onDismiss = {
                    val enabled: Boolean = RemoteConfigManager.getBoolean("on_boarding_inters_enabled")
                    PaywallManager.getInstance().setInterstitialEnabled(enabled && interstitialLoaded.value ?: false)
                }

                ad.loadSimple(
                    activity = this,
                    kind = "tutorial_inters_enabled",
                    sharedPreferencesKey = "tutorial",
                    onComplete = ::navigateNext
                )
            }
        } else {
            PaywallManager.getInstance().setInterstitialEnabled(false)
            navigateNext()
        }
    }

    fun shouldShowTutorial(): Boolean {
        // Unknown modes show the tutorial. "once" is true only while FirstOpen is unset, and
        // "daily" is true when a full day has passed since the last time it returned true.
        return when (val mode: String = RemoteConfigManager.getString("tutorial_launch_mode")) {
            "none" -> false
            "always" -> true
            "once" -> {
                val sharedPreferences = CoreSharedPreferences.pref
                val isFirstLaunch: Boolean? = sharedPreferences?.getBoolean(firstOpenKey, true)

                // Written before the result is returned, so every later call in "once" mode
                // returns false. A null preferences object also gives false.
                markFirstOpenDone()
                isFirstLaunch == true
            }
            "daily" -> {
                val currentTimeInMillis = Calendar.getInstance().timeInMillis

                // Requires initialized preferences, or the non-null assertion throws. A missing
                // value reads as 0, so the first check passes.
                val lastOpenTime = CoreSharedPreferences.pref?.getLong(lastOpenTimeKey, 0)!!
                // Example: last 1000 and now 86_401_000 gives exactly one day, so it returns true
                // and stores the new time.
                if (currentTimeInMillis - lastOpenTime >= TimeUnit.DAYS.toMillis(1)) {
                    saveLastOpenTime(currentTimeInMillis)
                    true
                } else {
                    false
                }
            }
            else -> true
        }
    }

    private fun markFirstOpenDone() {
        CoreSharedPreferences.pref?.edit()?.putBoolean(firstOpenKey, false)?.apply()
    }

    private fun saveLastOpenTime(currentTime: Long) {
        CoreSharedPreferences.pref?.edit()?.putLong(lastOpenTimeKey, currentTime)?.apply()
    }

    companion object {
        private fun ignoreResult(it: Boolean) = Unit
    }
}
