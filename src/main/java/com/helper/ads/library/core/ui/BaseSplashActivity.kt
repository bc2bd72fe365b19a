/*
 * Runs a splash screen that starts consent gathering, remote config fetch, ad SDK setup and a
 * minimum-delay timer in parallel, then routes to the next screen. Which of these it waits for
 * depends on the stored purchase flag and on whether a subclass supplies an interstitial
 * controller. A progress animator drives the `progressBar` hook from 0 to 98, and every exit path
 * pins it to 100. `CoreSharedPreferences` holds the purchase and first-session state that the
 * steps share, and it is initialized before any counter or flag is read.
 */
package com.helper.ads.library.core.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.ads.RateDialogHelper
import app.ads.RemoteConfigManager
import app.ads.ViewUtils
import paywall.PaywallManager
import purchase.PurchaseDelegate
import purchase.PurchaseHelper
import com.helper.ads.library.core.onboarding.BaseOnBoardingActivity
import com.helper.ads.library.core.utils.CoreSharedPreferences
import consent.ConsentManager
import ads.core.AdsLogger
import adconfig.DeferredAction
import ads.mediation.AdManager
import mediation.AdManagerProvider
import com.google.firebase.Firebase
import startup.AppInitializer
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import analytics.AnalyticsProvider
import java.util.Date

/**
 * Base splash screen with parallel SDK initialization and purchase check.
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    /**
     * XORed with `isFirstSession` when a custom splash is used. With the default false, only first
     * sessions skip the interstitial; overriding it to true makes only later sessions skip it.
     */
    protected open val firstSessionGated: Boolean
        get() = false

    /**
     * Built while the base class is being constructed, so an override of
     * `getProgressDurationMillis` runs before subclass property initializers and must not depend
     * on them. The animation stops at 98; only an exit path sets 100.
     */
    private val progressAnimator: ValueAnimator = ValueAnimator.ofInt(0, 98).apply {
        // The safe cast means a non-Int animated value is ignored rather than crashing.
        addUpdateListener { (it.animatedValue as? Int)?.let { p -> progressBar(p) } }
        duration = getProgressDurationMillis()
    }

    /**
     * Resolved lazily, so the provider is first queried when `onCreate` starts ad setup.
     */
    private val adMost: AdManager by lazy { AdManagerProvider.get() }

    protected open fun progressBar(progress: Int) {}

    /**
     * Passes the config key, with the resolved `backgroundColorRes` colour as the fallback, to
     * `ViewUtils.parseColorOr`.
     */
    private fun adjustStatusBarColorWhite(): Int =
        ViewUtils.parseColorOr("splash_background_color",
            ContextCompat.getColor(this, backgroundColorRes)
        )

    protected fun splashTextColor(): Int =
        ViewUtils.parseColorOr("splash_text_color",
            ContextCompat.getColor(this, textColorRes)
        )

    /**
     * The system-bar-backgrounds flag has to be set for `statusBarColor` to take effect.
     */
    private fun setupStatusBarColor(color: Int) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    protected open val backgroundColorRes: Int
        get() = android.R.color.white
    protected open val textColorRes: Int
        get() = android.R.color.white
    /**
     * With the default 0, the min-delay job finishes at once and adds no wait.
     */
    protected open fun splashMinDurationMillis(): Long = 0L

    protected open fun getAppIcon(): Drawable = packageManager.getApplicationIcon(applicationInfo)

    protected open fun splashContentView(): View? = null

    protected open fun hasCustomSplash(): Boolean = false

    protected fun Context.appLabel(): String =
        applicationInfo.loadLabel(packageManager).toString()

    /**
     * Returns the module placement only when the remote flag is true and the launching intent
     * carries `from_module` = true. Missing extras or a missing key fall back to
     * "app_open_enabled".
     */
    protected fun appOpenPlacement(): String =
        if (RemoteConfigManager.getBoolean("app_open_enabled") &&
            intent.extras?.getBoolean("from_module") == true
        ) {
            "app_open_enable_from_module"
        } else {
            "app_open_enabled"
        }

    protected open fun getProgressDurationMillis(): Long = 5000L
    protected open suspend fun awaitPurchaseStep(isActive: Boolean) {}
    protected open fun afterSdkInit() {}

    protected abstract fun getNextActivityClass(): Class<*>
    protected abstract fun getMainActivityClass(): Class<*>
    /**
     * A null controller means no interstitial, which changes both which jobs are awaited and how
     * the next screen is opened.
     */
    protected abstract fun getInterstitialController(): DeferredAction?

    private fun launchNextScreen() {
        // Only purchasers reach this method, and they go straight to the main activity. Start and
        // end events are logged back to back with `isPremium` so that the bypassed onboarding or
        // tutorial still shows up in analytics. If a class matches both checks, the onboarding
        // branch wins.
        if (BaseOnBoardingActivity::class.java.isAssignableFrom(getNextActivityClass())) {
            AnalyticsProvider.firebase(Firebase).logEvent(
                "on_boarding_start",
                bundleOf("isPremium" to true)
            )
            AnalyticsProvider.firebase(Firebase).logEvent(
                "on_boarding_end",
                bundleOf("isPremium" to true)
            )
        } else if (BaseTutorialActivity::class.java.isAssignableFrom(getNextActivityClass())) {
            AnalyticsProvider.firebase(Firebase).logEvent(
                "tutorial_start",
                bundleOf("isPremium" to true)
            )
            AnalyticsProvider.firebase(Firebase).logEvent(
                "tutorial_end",
                bundleOf("isPremium" to true)
            )
        }

        // Forwards the launch extras, for example notification data, to the main screen and
        // records that main was shown before finishing.
        val nextIntent = Intent(this, getMainActivityClass())
        intent.extras?.let { nextIntent.putExtras(it) }
        startActivity(nextIntent)
        CoreSharedPreferences.updateFirstSessionShowMain()
        finish()
    }

    private fun logTiming(eventName: String, start: java.util.Date) {
        // Elapsed milliseconds, found as the difference of the two `Date` epoch times.
        val duration = java.util.Date().time - start.time
        AnalyticsProvider.firebase(Firebase).logEvent(
            eventName,
            bundleOf("time(ms)" to duration)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first, before any analytics, preferences or ads calls below.
        AppInitializer.instance.initialize()
        RateDialogHelper.resetCounts(null)

        // Together with hiding the system bars, this lays the splash out edge to edge in full
        // screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        WindowInsetsControllerCompat(window, window.decorView)
            .hide(WindowInsetsCompat.Type.systemBars())
        // An enabled callback consumes Back, so pressing it only logs and never leaves the splash.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AnalyticsProvider.firebase(Firebase).logEvent(
                    "SPLASH_BACK_PRESSED",
                    null
                )
            }
        })
        AnalyticsProvider.firebase(Firebase).logEvent(
            "SPLASH_PAGE_SEEN",
            null
        )
        // The default of -1 and any type other than 0 or 1 log nothing.
        when (intent.getIntExtra("from_notif_type", -1)) {
            0 -> {
                AnalyticsProvider.firebase(Firebase).logEvent(
                    "APP_START_DEFAULT_NOTIF",
                    null
                )
            }

            1 -> {
                AnalyticsProvider.firebase(Firebase).logEvent(
                    "APP_START_PERIODIC_NOTIF",
                    null
                )
            }
        }

        setupStatusBarColor(adjustStatusBarColorWhite())

        // Initialize CoreSharedPreferences
        CoreSharedPreferences.tryInit(this)

        // Both counters run on every `onCreate`, so a recreated activity counts again. They follow
        // `tryInit`, which they depend on.
        CoreSharedPreferences.incrementAppOpenCount()
        CoreSharedPreferences.updateFirstSessionInSplash()
        progressAnimator.start()

        // Tied to the lifecycle, so this whole flow is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            val consentJob = async {
                // Bridges the callback to a coroutine. The callback must fire exactly once: a
                // second resume throws, and no resume leaves an await of this job suspended.
                suspendCoroutine { continuation ->
                    AnalyticsProvider.firebase(Firebase)
                        .logEvent("CONSENT_START", null)
                    val consentStart = java.util.Date()
                    ConsentManager.gatherConsent(this@BaseSplashActivity, false) { consented ->
                        logTiming("CONSENT_INIT", consentStart)
                        AnalyticsProvider.firebase(Firebase)
                            .logEvent("CONSENT_INIT_SUCCESS", null)
                        continuation.resume(consented)
                    }
                }
            }
            // Always resumes with true, so a failed fetch only logs a fail event and never blocks
            // the splash.
            val remoteJob = async {
                suspendCoroutine { continuation ->
                    val start = java.util.Date()
                    AnalyticsProvider.firebase(Firebase)
                        .logEvent("REMOTE_CONFIG_START", null)
                    RemoteConfigManager.fetch { success ->
                        logTiming("REMOTE_CONFIG_INIT", start)
                        AnalyticsProvider.firebase(Firebase).logEvent(
                            if (success)
                                "REMOTE_CONFIG_SUCCESS"
                            else "REMOTE_CONFIG_FAIL", null
                        )
                        continuation.resume(true)
                    }
                }
            }
            // Not awaited here; network readiness is timed separately further down.
            adMost.initAdMost(this@BaseSplashActivity) { }
            // Guarantees that the splash lasts at least `splashMinDurationMillis` on paths that
            // await this job.
            val minDelayJob = async {
                delay(splashMinDurationMillis())
                suspendCoroutine<Unit> { continuation -> continuation.resume(Unit) }
            }

            adMost.tryNetworkInit(this@BaseSplashActivity)
            // Wait matrix: a non-purchaser without a controller waits for consent, config and the
            // delay. A non-purchaser with a controller skips the delay. A purchaser never waits
            // for consent and adds the delay only when there is no controller.
            when {
                !CoreSharedPreferences.purchaseIsActive -> {
                    if (getInterstitialController() == null) {
                        awaitAll(consentJob, remoteJob, minDelayJob)
                    } else {
                        awaitAll(consentJob, remoteJob)
                    }
                }
                else -> {
                    // Only for active purchasers; this may update the purchase flag before it is
                    // read again below.
                    PurchaseHelper.refresh(this@BaseSplashActivity, false)
                    PurchaseDelegate.refresh(this@BaseSplashActivity, false)
                    if (getInterstitialController() != null) {
                        awaitAll(remoteJob)
                    } else {
                        awaitAll(remoteJob, minDelayJob)
                    }
                }

            }

            val activity = this@BaseSplashActivity
            PaywallManager.instance.show(activity)
            // Child coroutine: it times ad-network readiness without delaying routing.
            launch {
                val start = java.util.Date()
                adMost.awaitAdNetwork()
                logTiming("AD_NETWORK_INT", start)
            }
            afterSdkInit()
            AdsLogger.logDebug(null, "POST_INIT started")
            // Receives the purchase flag as it stands after the refreshes above.
            awaitPurchaseStep(
                CoreSharedPreferences.purchaseIsActive
            )
            AdsLogger.logDebug(null, "POST_INIT completed")
            val placement = appOpenPlacement()

            // Invoked by the interstitial controller when its flow is done
            fun proceedAfterRemoteCheck() {
                progressAnimator.pause()
                progressBar(100)
            }

            // Re-read after the purchase step, so this route can differ from the branch used for
            // waiting.
            if (CoreSharedPreferences.purchaseIsActive) {
                launchNextScreen()
                return@launch
            }
            // Ensures preferences are ready before `isFirstSession` is read.
            CoreSharedPreferences.tryInit(this@BaseSplashActivity)
            if (hasCustomSplash()) {
                // Example: a first session with gating false gives true xor false = true, so the
                // splash opens the next screen directly. A later session gives false, so the
                // interstitial controller runs.
                val shouldGate =
                    CoreSharedPreferences.isFirstSession xor firstSessionGated
                if (shouldGate) {
                    progressAnimator.pause()
                    progressBar(100)
                    startActivity(
                        Intent(
                            this@BaseSplashActivity,
                            getNextActivityClass()
                        ).apply {
                            this@BaseSplashActivity.intent.extras?.let { putExtras(it) }
                        }
                    )
                    finish()
                } else {
                    // The controller receives the placement and the next screen's class, and this
                    // activity is not finished here.
                    getInterstitialController()?.let { controller ->
                        controller.setCallback(::proceedAfterRemoteCheck)
                        controller.launch(
                            this@BaseSplashActivity,
                            placement,
                            getNextActivityClass()
                        )
                    } ?: run {
                        progressAnimator.pause()
                        progressBar(100)
                        startActivity(
                            Intent(
                                this@BaseSplashActivity,
                                getNextActivityClass()
                            ).apply {
                                this@BaseSplashActivity.intent.extras?.let { putExtras(it) }
                            }
                        )
                        finish()
                    }
                }
            } else {
                // Without a custom splash there is no first-session gate: the controller is used
                // whenever it exists, otherwise the next screen opens directly.
                getInterstitialController()?.let { controller ->
                    controller.setCallback(::proceedAfterRemoteCheck)
                    controller.launch(
                        this@BaseSplashActivity,
                        placement,
                        getNextActivityClass()
                    )
                } ?: run {
                    progressAnimator.pause()
                    progressBar(100)
                    startActivity(
                        Intent(
                            this@BaseSplashActivity,
                            getNextActivityClass()
                        ).apply {
                            this@BaseSplashActivity.intent.extras?.let { putExtras(it) }
                        }
                    )
                    finish()
                }
            }
        }


    }

    companion object

}
