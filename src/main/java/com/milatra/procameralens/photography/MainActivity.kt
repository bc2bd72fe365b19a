/*
 * Hosts the home screen of the photo editor. Each feature tile and each generated drawer row goes
 * through openFeature, which may show a rating prompt, logs the click, then runs the feature's
 * action either once the activity is resumed or after an interstitial check. onCreate sets up ads
 * and config keys, counts launches before asking for notification consent, stores an id when the
 * subscribe flag is off, and wires every listener and the back handling. onPause and onResume pair
 * up to cover the home root while another screen is on top and to undo that cover, and onResume
 * also hands any deeplink to the photo animate screen.
 */
package com.milatra.procameralens.photography

import android.app.Activity
import android.content.Intent
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ads.AdApplication
import app.ads.AdProvider
import app.ads.AnalyticsTracker
import app.ads.RemoteConfigManager
import adkey.HexAdKey
import ads.AdType
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.example.photoanimatemodule.presentation.WeldaRexOperationActivity
import app.binding.MainBinding
import app.binding.DrawerItemBinding
import com.helper.ads.library.core.utils.AdHelper
import com.helper.ads.library.core.utils.AdsInitializer
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.module.librarybaseui.ui.BaseActivity
import deeplink.DeeplinkParser
import feature.Feature
import kotlinx.coroutines.launch
import notifications.NotificationScheduler
import app.rate.RateDialogFragment
import app.rating.RatingDialog
import ids.UuidGenerator
import app.ads2.AdvertisingId
import utils.ShareHelper

class MainActivity : BaseActivity<MainBinding>(MainBinding::inflate),
    View.OnClickListener, AdProvider {
    /**
     * Minimum gap between handled clicks in onClick. A tap less than 1000 ms after the last
     * handled one is dropped.
     */
    private val clickIntervalMs = 1000L
    /**
     * Stamp from SystemClock.elapsedRealtime of the last handled click; it is updated only when a
     * click gets past the debounce check.
     */
    private var lastClickTime = 0L
    private var openCount = 1
    /**
     * Shared by toggleDrawer and the back handler, so both test and move the same start-edge
     * drawer.
     */
    private val drawerGravity = Gravity.START
    /**
     * Set up as a property initializer, so it exists before onCreate; onCreate invokes it only
     * once the stored create count has reached 2.
     */
    private val consentRequester = NotificationScheduler.register(this)
    /**
     * Set when applyBackdropBlur swaps the background before API 31, so clearBackdropBlur restores
     * only what was saved; the first resume finds it false and restores nothing.
     */
    private var backdropSaved = false
    private var savedBackground: Drawable? = null
    /**
     * Built in onCreate and passed to every feature action and to the deeplink launch, so it is
     * null before onCreate; only this class can assign it.
     */
    var configKeys: ConfigKeys? = null
        private set

    // Runs the function once the activity is resumed: at once when it already is, else on its
    // next resume.
    private class PauseObserver(
        private val activity: AppCompatActivity,
        private val function:  () -> Unit
    ) : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            // Removes itself on the first resume, so the function runs once.
            activity.lifecycle.removeObserver(this)
            function()
        }
    }

    /**
     * Routes home-screen taps by view id. The debounce runs before the match, so a fast second tap
     * on any tile, settings included, is ignored.
     */
    override fun onClick(view: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < clickIntervalMs) return
        lastClickTime = now
        // A null view gives a null id, which matches no branch, so nothing happens beyond the
        // timestamp update.
        val id = view?.id
        when {
            id == binding.rlBackground.id -> openFeature(Feature.BG_CHANGER)
            id == binding.rlOpenCamera.id -> openFeature(Feature.OPEN_CAMERA)
            id ==binding.rlCoolTemplates.id -> openFeature(Feature.COOL_TEMPLATES)
            id ==binding.rlMakeMeOld.id -> openFeature(Feature.MAKE_ME_OLD)
            id ==binding.rlClothesChanger.id -> openFeature(Feature.CLOTHES_CHANGER)
            id ==binding.rlHair.id -> openFeature(Feature.HAIR_AND_BEARD)
            id ==binding.rlMakeUp.id -> openFeature(Feature.MAKE_UP)
            id ==binding.rlToonMe.id -> openFeature(Feature.TOON_ME)
            id ==binding.rlWeldaRex.id -> openFeature(Feature.PHOTO_ANIMATE)
            id ==binding.btnGalnoRio.id -> openFeature(Feature.OBJECT_REMOVER)
            id ==binding.collageMaker.id -> openFeature(Feature.COLLAGE_MAKER)
            id ==binding.wallpaperBtn.id -> openFeature(Feature.WALLPAPER)
            // Settings opens directly, bypassing openFeature, so it gets no rating prompt and no
            // interstitial.
            id ==binding.btnSettings.id -> {
                AnalyticsTracker.logToolbarClick("settings")
                startActivity(Intent(this, SettingsActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as? AdApplication)?.setupAds(this, null)

        AdsInitializer.initialize(this@MainActivity)

       // Remote config key names that feature actions and the deeplink launch receive through
       // configKeys.
       configKeys = ConfigKeys(
            "module_native_enable",
           "module_native_enable",
           "module_inters_enable",
            "module_reward_enable",
           null
        )

        // Counts creates in preferences: the first two creates store 1 and 2, and from then on the
        // stored 2 stays and the consent request runs on each create. The whole step is skipped
        // while pref is null, and tryInit is only called further down.
        CoreSharedPreferences.pref?.let { prefs ->
            val count = prefs.getInt("MAIN_ACTIVITY_CREATE_COUNT", 0)
            if (count < 2) prefs.edit(commit = true) { putInt("MAIN_ACTIVITY_CREATE_COUNT", count + 1) }
            else consentRequester.invoke {  }
        }

        // Only when the subscribe flag is off: preferences are initialised, then a generated UUID
        // is committed if the stored one is missing or blank, so an existing id survives later
        // launches.
        if (!RemoteConfigManager.getBoolean("subscribe_enable")) {
            CoreSharedPreferences.tryInit(this)
            val uuid = CoreSharedPreferences.pref?.getString("UUID", null)

            if (uuid.isNullOrBlank()) {
                CoreSharedPreferences.pref?.edit(commit = true) {
                    putString("UUID", UuidGenerator.generate())
                }
            }
        }

        // The drawer icon opens or closes the drawer; it does not go through the onClick debounce.
        binding.imgDrawer.setOnClickListener{
            toggleDrawer()
        }
        binding.rlMakeMeOld.setOnClickListener(this)
        binding.rlBackground.setOnClickListener(this)
        binding.rlOpenCamera.setOnClickListener(this)
        binding.btnSettings.setOnClickListener(this)
        binding.rlMakeUp.setOnClickListener(this)
        binding.rlHair.setOnClickListener(this)
        binding.rlWeldaRex.setOnClickListener(this)
        binding.btnGalnoRio.setOnClickListener(this)
        binding.collageMaker.setOnClickListener(this)
        binding.wallpaperBtn.setOnClickListener(this)
        binding.rlCoolTemplates.setOnClickListener(this)
        binding.rlClothesChanger.setOnClickListener(this)
        binding.rlToonMe.setOnClickListener(this)

        // The photo animate tile is shown only when its remote flag is true; while GONE it cannot
        // be tapped, though its onClick branch remains.
        binding.rlWeldaRex.visibility =
            if (RemoteConfigManager.getBoolean("visible_photo_animate")) View.VISIBLE
            else View.GONE

        // Bound to this activity's lifecycle: back closes an open drawer first, and otherwise
        // shows the exit dialog instead of finishing.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val drawer = binding.main
                    if (drawer.isDrawerOpen(drawerGravity)) {
                        toggleDrawer()
                    } else {
                        ExitDialogFragment.show(this@MainActivity)
                    }
                }
            }
        )

        // The fetched id arrives through the callback and is logged by logAdvertisingId.
        AdvertisingId.fetchAdvertisingId(applicationContext) { logAdvertisingId(it) }
    }

    /**
     * Sends one analytics event named in_main_activity carrying the id under the key "id".
     */
    private fun logAdvertisingId(advertisingId: String) {
        val bundle = Bundle()
        bundle.putString("id", advertisingId)
        Firebase.analytics.logEvent(
            "in_main_activity",
            bundle
        )
    }

    /**
     * Covers the home root while the activity is paused, for example behind a dialog or another
     * screen.
     */
    override fun onPause() {
        super.onPause()
        applyBackdropBlur()
    }

    override fun onResume() {
        super.onResume()
        // Undoes the cover from onPause before anything else runs on resume.
        clearBackdropBlur()

        // A deeplink is handled once: the parser takes it off the intent, so a later resume does not
        // start the activity again.
        DeeplinkParser.parse(this)?.let { deeplink ->
            WeldaRexOperationActivity.launcher.start(
                activity = this,
                keys = configKeys,
                apiKeys = ApiBackendRemoteKeys(
                    multiRequestCountKey = "multi_request_count",
                    isDailyRequestEnable = "is_daily_request_enabled",
                    dailyRequestCountKey = "daily_request_count",
                ),
                deeplink = deeplink
            )
        }
    }



    /**
     * From API 31 the home root gets a 20 px blur on both axes with clamped edges; older versions
     * swap in a fixed semi-transparent colour instead.
     */
    private fun applyBackdropBlur() {
        if (Build.VERSION.SDK_INT >= 31) {
            binding.rootHome.setRenderEffect(
                RenderEffect.createBlurEffect(
                    20f, 20f, Shader.TileMode.CLAMP
                )
            )
        } else {
            // The current background is kept so clearBackdropBlur can put it back on the next
            // resume.
            savedBackground = binding.rootHome.background
            backdropSaved = true
            binding.rootHome.background = ColorDrawable(0xaaffffff.toInt())
        }
    }

    /**
     * The API 31+ render effect is cleared. On older devices the background saved at pause is
     * restored.
     */
    private fun clearBackdropBlur() {
        if (Build.VERSION.SDK_INT >= 31) {
            binding.rootHome.setRenderEffect(null)
        } else if (backdropSaved) {
            binding.rootHome.background = savedBackground
            backdropSaved = false
        }
    }

    /**
     * Closes the start drawer when it is open and opens it otherwise; both the drawer icon and a
     * drawer row use it.
     */
    private fun toggleDrawer() {
        val drawer = binding.main
        if (drawer.isDrawerOpen(drawerGravity)) {
            drawer.closeDrawer(drawerGravity)
        } else {
            drawer.openDrawer(drawerGravity)
        }
    }

    /**
     * Adds one full-width row per Feature entry, in enum order, with the entry's icon and title.
     * Rows are appended, so each call adds a full set. A row tap closes the drawer and opens the
     * feature marked as coming from the drawer, so analytics logs a drawer click.
     */
    override fun setupDrawer() {
        super.setupDrawer()
        for (feature in Feature.entries) {
            val drawerBody = this@MainActivity.binding.mainDrawerBody
            val itemBinding = DrawerItemBinding.inflate(layoutInflater)
            itemBinding.text.apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(feature.iconRes, 0, 0, 0)
                setText(feature.titleRes)
                setOnClickListener { onFeatureClick(this@MainActivity, feature, it) }
            }
            drawerBody.addView(
                itemBinding.root,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
        // The share and rate rows each log a drawer click before acting.
        binding.txtShare.setOnClickListener { onShareClick(this, it) }
        binding.txtRate.setOnClickListener { onRateClick(this, it) }
    }

    private fun onFeatureClick(activity: MainActivity, feature: Feature, view: View) {
        activity.toggleDrawer()
        activity.openFeature(feature, true)
    }

    private fun onShareClick(activity: MainActivity, view: View) {
        AnalyticsTracker.logDrawerClick("share")
        ShareHelper.shareApp(activity)
    }

    private fun onRateClick(activity: MainActivity, view: View) {
        AnalyticsTracker.logDrawerClick("rate")
        RatingDialog.show(activity) {}
    }

    /**
     * Every feature open passes through maybeShowRate with the two frequency keys. In its callback
     * the click is logged as a drawer or home-menu click, and the rating result then decides how
     * the action runs.
     */
    fun openFeature(feature: Feature, fromDrawer: Boolean = false) {
        openCount++
        RatingDialog.maybeShowRate(
            this,
            rangeKey = "frequency_range_rate",
            startPointKey = "frequency_start_point_rate"
        ) {
            if (fromDrawer) {
                AnalyticsTracker.logDrawerClick(feature.analyticsName)
            } else {
                AnalyticsTracker.MenuTracker.logHomeMenuClick(feature.analyticsName)
            }
            // After a completed rating flow the action waits for runWhenResumed. Any other result
            // runs it through AdHelper.showIfEnabled, gated by the interstitial flag key and
            // tagged with the feature's analytics name.
            when (it) {
                is RateDialogFragment.RateResult.Completed -> {
                    runWhenResumed(this) {
                        // The action is nullable, so a feature without one only gets the click
                        // logged.
                        feature.action?.invoke(this, configKeys)
                    }
                }
                else -> {
                    AdHelper.showIfEnabled(this,
                        "app_lovin_interstitial_enabled",
                        feature.analyticsName) {
                        feature.action?.invoke(this, configKeys)
                    }
                }
            }
        }
    }

    /**
     * Used after a completed rating flow. The feature action runs once the activity is resumed:
     * at once after a rating dialog, on return after a store visit.
     */
    private fun runWhenResumed(activity: AppCompatActivity, function: () -> Unit) {
        // Each call adds its own observer, which removes itself after the first resume, so every
        // pending function runs exactly once.
        activity.lifecycle.addObserver(PauseObserver(activity, function))
    }

    override fun loadNativeAd(
        activity: Activity,
        container: LinearLayout?,
        requestKey: String?,
        onAdReady: ((Boolean) -> Unit)?
    ) {
    }

    override fun loadAdWithStyle(
        activity: Activity,
        container: LinearLayout?,
        style: AdType.NativeType,
        requestKey: String?,
        onAdReady: ((Boolean) -> Unit)?
    ) {
    }

    override fun loadBanner(
        activity: Activity,
        container: LinearLayout?,
        requestKey: String?,
        onAdReady: ((Boolean) -> Unit)?
    ) {
    }

    override fun loadRewardedAd(
        activity: Activity,
        container: LinearLayout?,
        requestKey: String?,
        onAdReady: ((Boolean) -> Unit)?
    ) {
    }

    override val bannerConfig: HexAdKey
        get() = HexAdKey("app_lovin_interstitial_id")

    override val nativeConfig: HexAdKey
        get() = HexAdKey("app_lovin_reward_id")


}
