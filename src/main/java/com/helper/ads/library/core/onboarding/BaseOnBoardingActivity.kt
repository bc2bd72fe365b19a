package com.helper.ads.library.core.onboarding

import ads.AdManager
import ads.InterstitialAd
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.CoreSharedPreferences
import databinding.OnboardingBinding
import helpers.AdEventBus
import app.ads.ViewUtils
import app.ads.RemoteConfigManager
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import mediation.AdManagerProvider as MediationDebugger
import notifications.NotificationScheduler
import app.onboarding.OnboardingPages
import paywall.PaywallManager as PaywallController
import ads.core.DrawableIds

/**
 * Abstract base for onboarding [AppCompatActivity] with [ViewPager2]-based pages.
 *
 * Manages the onboarding lifecycle:
 * - Decides whether to show onboarding based on the "on_boarding_launch_mode" setting
 *   ("none", "always", "once", "daily").
 * - Reports the screen to [PaywallController].
 * - Loads the onboarding interstitial through [adLoader] and may show it before leaving.
 * - Transitions to the main activity on completion.
 * - Hides the system bars and, when [AppMode.isDebug] is true, offers a hidden
 *   trigger for the ad mediation debugger.
 *
 * Subclasses must provide page content ([buildPageSource]) and may override
 * [getExtraAdKey], [onInterstitialLoaded], [onPageSelected] and [onPageScrolled].
 */
abstract class BaseOnBoardingActivity : AppCompatActivity() {
    /**
     * Build and return the pages for the onboarding view pager.
     */
    abstract fun buildPageSource(): OnboardingPages

    /**
     * Returns the ad manager used to load and present interstitial ads.
     *
     * May return null to skip ad loading entirely.
     */
    abstract val adLoader: AdManager?

    /**
     * Screen name announced to [PaywallController].
     */
    abstract val screenName: String

    /**
     * Class reference for the main activity that the user is navigated to
     * on onboarding completion.
     */
    abstract fun getMainActivityClass(): Class<*>

    /**
     * Returns the drawable resource ID for the back button icon.
     * Defaults to [DrawableIds.def_on_boarding_back].
     */
    open fun getBackIconRes(): Int = DrawableIds.def_on_boarding_back

    /**
     * Called when the interstitial ad has been loaded.
     */
    open fun onInterstitialLoaded() {}

    /**
     * Called when a new page is selected in the view pager.
     *
     * @param position            zero-based index of the selected page
     * @param isLast              true when the page is the last one
     * @param interstitialLoaded  true when the interstitial ad is loaded
     */
    open fun onPageSelected(
        position: Int,
        isLast: Boolean,
        interstitialLoaded: Boolean,
    ) {}

    /**
     * Called during any page scroll animation.
     *
     * @param position  current page position
     * @param offset    offset from the page's left edge (0.0 – 1.0)
     */
    open fun onPageScrolled(position: Int, offset: Float) {}

    /**
     * Called before the interstitial is loaded when "on_boarding_inters_enabled" is on.
     */
    open fun onInterstitialPrepare() {}

    /**
     * Returns an optional remote-config key whose non-zero long value is passed
     * to the ad loader as a timeout.
     *
     * @return  the remote-config key, or null for none.
     */
    open fun getExtraAdKey(): String? = null

    /**
     * Inflates a front view using the provided view-binding inflater.
     * The result is added to [OnboardingBinding.containerFront]
     * and returned so the caller can configure the view.
     *
     * @param inflate  ViewBinding inflater function with (LayoutInflater, ViewGroup, Boolean)
     * @return the inflated binding for further configuration
     */
    protected fun <TB : ViewBinding> addFrontView(inflate: (LayoutInflater, ViewGroup, Boolean) -> TB): TB {
        val container = binding.containerFront
        val inflater = LayoutInflater.from(container.context)
        val result = inflate(inflater, container, false)
        container.addView(result.root)
        return result
    }

    /**
     * When true, first-session users go directly to the main screen without
     * the interstitial. Default: false.
     *
     * Override to change the policy.
     */
    protected open fun shouldSkipFirstSession(): Boolean = false

    /**
     * View-binding for the onboarding screen.
     */
    protected lateinit var binding: OnboardingBinding

    // ---- Firebase Analytics ----

    /** Prefix used in all Firebase analytics event names of this screen. */
    protected open val eventPrefix: String
        get() = "on_boarding"

    private val analytics by lazy { Firebase.analytics }

    /** Firebase analytics instance shared by subclasses for event logging. */
    protected val analyticsInstance: FirebaseAnalytics get() = analytics

    // ---- Fields ----

    /** Whether the interstitial ad has been loaded. */
    private var interstitialShown = false

    /** true after [finishOnboarding] has been called to defend against double-finish. */
    private var finishing = false

    /** Lazy-initialized factory for the onboarding page data. */
    private val pageSource by lazy { buildPageSource() }

    /**
     * The [ViewPager2] used to swipe between onboarding pages.
     */
    protected val pager get() = binding.pager

    private val pageListener by lazy { PageChangeListener() }

    /**
     * Listener that manages page-scroll callbacks, button visibility, and
     * forwards events to [onPageScrolled] and [onPageSelected].
     */
    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, progress: Float, offset: Int) {
            this@BaseOnBoardingActivity.onPageScrolled(position, progress)
        }

        override fun onPageSelected(position: Int) {
            analytics.logEvent("${eventPrefix}_page_$position", null)

            // The back arrow appears only after the first page, matching the back handler, which
            // only moves back when the index is above 0.
            binding.backButton.isVisible = position > 0

            val isLastPage = pageSource.isLastPage(position)
            this@BaseOnBoardingActivity.onPageSelected(
                position,
                isLastPage,
                interstitialShown,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analytics.logEvent("${eventPrefix}_start", null)

        // Immersive mode: hide the system bars on every insets pass
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            ViewCompat.onApplyWindowInsets(v, insets)
        }

        binding = OnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()

        // Back button
        binding.backButton.apply {
            setImageResource(getBackIconRes())
            setOnClickListener { _ ->
                val current = pager.currentItem
                pager.setCurrentItem(current - 1, true)
            }
        }

        // Mediation debugger: a long press arms it, then more than six quick taps open it
        if (ViewUtils.isAppDebuggable(this)) {
            binding.mediationDebugger.setOnClickListener { view ->
                if (view.background is ColorDrawable) {
                    // A tap starts a new sequence when none is recorded or the last sequence start
                    // is at least 2000 ms old; otherwise it counts toward the same sequence.
                    if (lastBackPressTime <= 0 || (Date().time - 2000) >= lastBackPressTime) {
                        lastBackPressTime = Date().time
                        backPressCount = 1
                    } else {
                        backPressCount++
                        if (backPressCount > 6) {
                            MediationDebugger.getInstance().showDebuggerPanel(view.context)
                        }
                    }
                }
            }
            binding.mediationDebugger.setOnLongClickListener { view ->
                view.background = ColorDrawable(Color.RED)
                true
            }
            binding.mediationDebugger.isVisible = true
        } else {
            binding.mediationDebugger.isVisible = false
        }

        // Pager setup
        pager.registerOnPageChangeCallback(pageListener)
        pager.setPageTransformer(pageTransformer)
        // Keeps one neighbour page on each side laid out, so the transformer can report offsets
        // for pages entering view.
        pager.offscreenPageLimit = 1
        pager.isUserInputEnabled = RemoteConfigManager.getBoolean("on_boarding_user_input_enable")
        pager.adapter = pageSource.adapter

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val current = pager.currentItem
                if (current > 0) {
                    pager.setCurrentItem(current - 1, true)
                } else {
                    // Already on the first page — pressing system back should
                    // keep the user on onboarding.
                    analytics.logEvent("ON_BOARDING_BACK_PRESSED", null)
                }
            }
        })

        // Check launch mode
        if (!shouldShowOnboarding()) {
            // Leaving before any ad is loaded; finishOnboarding still logs the end event and
            // clears the paywall interstitial flag.
            finishOnboarding(showInterstitial = false)
            return
        }

        // Pre-load ad
        adLoader?.let {
            if (RemoteConfigManager.getBoolean("on_boarding_inters_enabled")) {
                onInterstitialPrepare()
            }
            val extraAdKey = getExtraAdKey()
            val extraAdTimeout = extraAdKey?.let { k ->
                val timeout = RemoteConfigManager.getLong(k)
                // A zero value means no timeout is set, so null is passed instead of 0.
                if (timeout != 0L) timeout else null
            }

            it.loadAndRunWithTimeout(this, this, "on_boarding_inters_enabled", extraAdTimeout) {
                // Set before onPageSelected so the re-announced current page sees the loaded
                // state.
                interstitialShown = true
                onInterstitialLoaded()
                val current = pager.currentItem
                onPageSelected(current, pageSource.isLastPage(current), interstitialShown)
                AdEventBus.isShowing.value = true
            }
        }

        // Announce screen to paywall
        PaywallController.getInstance().trackScreen(screenName)

        // Invokes the notification helper shortly after start with a no-op result callback
        lifecycleScope.launch {
            delay(500)
            // Stops if the activity was destroyed during the delay, so the permission request is
            // not started on a dead screen.
            ensureActive()
            callbackHolder.invoke { }
        }
    }

    /** Time of the first tap in the current mediation debugger tap sequence. */
    private var lastBackPressTime: Long = 0

    /** Tap count for debugger detection. */
    private var backPressCount: Int = 0

    /** Sets up subclass-specific content in the binding; called right after [setContentView]. */
    protected abstract fun setupViews()

    /**
     * Page transformer applied to the ViewPager2: forwards each page's position
     * to its [PageAdapter.PageViewHolder].
     */
    private val pageTransformer: ViewPager2.PageTransformer
        by lazy {
            ViewPager2.PageTransformer { page, position ->
                val holder = (page.parent as? RecyclerView)?.findContainingViewHolder(page)
                (holder as? PageAdapter.PageViewHolder)?.updateOffset(position)
            }
        }

    /** Cleans up the page-change listener on destruction. */
    override fun onDestroy() {
        // Unregistered before super.onDestroy because the callback holds the activity through the
        // inner class.
        pager.unregisterOnPageChangeCallback(pageListener)
        super.onDestroy()
    }

    /**
     * Re-announces the current page to [onPageSelected] when the activity resumes.
     */
    override fun onResume() {
        super.onResume()

        val current = pager.currentItem
        onPageSelected(current, pageSource.isLastPage(current), interstitialShown)
    }

    /**
     * Created at construction time, before onCreate, so it is registered while the activity is
     * still initialising.
     */
    private var callbackHolder = NotificationScheduler.register(this)

    /**
     * Completes the onboarding flow and transitions to [getMainActivityClass].
     *
     * Guarded by [finishing] (defensive idempotency against double-finish).
     * Logs the "_end" event and optionally presents an interstitial ad before
     * navigation; otherwise proceeds directly.
     *
     * @param showInterstitial if false, the interstitial ad is skipped entirely.
     */
    protected fun finishOnboarding(showInterstitial: Boolean) {
        // Both the launch-mode path and subclass completion can call this; the flag makes the
        // second call a no-op.
        if (finishing) return
        finishing = true
        val adLoader = adLoader
        analytics.logEvent("${eventPrefix}_end", null)
        val goToMain = Runnable {
            launchMainActivity()
        }

        CoreSharedPreferences.tryInit(this)
        // The skip policy takes precedence over showInterstitial and leaves the paywall
        // interstitial flag unchanged.
        if (shouldSkipFirstSession() && CoreSharedPreferences.isFirstSession) {
            // First-session user with skip policy → go directly to main screen
            goToMain.run()
        } else if (showInterstitial && adLoader != null) {
            val ad = adLoader.getInterstitialAd(this, "on_boarding_inters_enabled", null, null)
            (ad as? InterstitialAd<*>)?.onDismiss = {
                val enabled = RemoteConfigManager.getBoolean("on_boarding_inters_enabled")
                PaywallController.getInstance().setInterstitialEnabled(interstitialShown && enabled)
            }
            // Navigation is handed to the ad loader as a callback, so the main screen opens only
            // when it runs goToMain.
            adLoader.loadSimple(this, "on_boarding_inters_enabled", eventPrefix, goToMain)
        } else {
            // Skipping the ad also tells the paywall the interstitial is off.
            PaywallController.getInstance().setInterstitialEnabled(false)
            goToMain.run()
        }
    }

    /**
     * Decides whether onboarding should be shown based on the
     * "on_boarding_launch_mode" remote-config value and delegates to the
     * appropriate persistence logic.
     *
     *   - "none"   → never show
     *   - "always" → always show
     *   - "once"   → show only on first launch (uses first-open preference)
     *   - "daily"  → show only on first open after 24 hours since last show
     *
     * @return true when the onboarding screen should be displayed.
     */
    private fun shouldShowOnboarding(): Boolean {
        return when (RemoteConfigManager.getString("on_boarding_launch_mode")) {
            "none" -> false
            "always" -> true
            "once" -> {
                // A missing key counts as a first open; it is marked consumed right away, so only
                // this call returns true.
                val first = CoreSharedPreferences.pref?.getBoolean(firstOpenKey, true)
                markFirstOpenDone()
                first == true
            }

            "daily" -> {
                val pref = CoreSharedPreferences.pref
                val lastTime = pref?.getLong(lastOpenTimeKey, 0)
                val now = Calendar.getInstance().timeInMillis
                val dayMillis = 24 * 60 * 60 * 1000L
                // Throws when preferences are unavailable, because lastTime is then null. With no
                // saved time it is 0, so the first open always shows; for example, 23 hours after
                // the last show gives 82,800,000 ms, which is below 86,400,000, so onboarding is
                // skipped.
                if (now - lastTime!! >= dayMillis) {
                    saveLastOpenTime(now)
                    true
                } else {
                    false
                }
            }

            else -> true // unknown value → fail-open
        }
    }

    /** Shared-preferences key tracking whether the first open has been consumed. */
    protected val firstOpenKey = "FirstOpen"

    /** Marks the first onboarding open as consumed in preferences. */
    private fun markFirstOpenDone() {
        CoreSharedPreferences.pref?.edit()?.putBoolean(firstOpenKey, false)?.apply()
    }

    /** Shared-preferences key storing the last "daily" open epoch millis. */
    protected val lastOpenTimeKey = "LastOpenTime"

    private fun saveLastOpenTime(time: Long) {
        CoreSharedPreferences.pref?.edit()?.putLong(lastOpenTimeKey, time)?.apply()
    }

    /**
     * Navigates to the main activity:
     * 1. Marks first-session complete,
     * 2. Creates an intent to [getMainActivityClass],
     * 3. Forwards any extras from the current intent,
     * 4. Starts the new activity and finishes this one.
     */
    private fun launchMainActivity() {
        CoreSharedPreferences.tryInit(this)
        CoreSharedPreferences.updateFirstSessionShowMain()

        val intent = Intent(this, getMainActivityClass())
        // Extras from the launching intent are passed on so the main screen receives whatever
        // opened the app.
        this.intent.extras?.let(intent::putExtras)

        startActivity(intent)
        // Finishing removes onboarding from the back stack, so back from the main screen does not
        // return here.
        finish()
    }

}
