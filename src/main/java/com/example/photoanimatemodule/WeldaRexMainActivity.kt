/*
 * Acts as the module's home screen: it reads config and remote keys from its launch intent, shows
 * banner ads, and shows a one-time spotlight over the bottom bar. It routes taps on the camera
 * button, the gallery button and four queue-status images to WeldaRexOperationActivity. Each tap
 * first goes through showInterstitial and runs its launch function in the trailing block. A camera
 * result arrives as a "result_uri" string and a gallery pick arrives as a Uri; both end in
 * startWithImage with the same configKeys and remoteKeys. The Launcher object builds the starting
 * intent, and startWithSuccess adds a flag that makes onCreate show a success dialog.
 */
package com.example.photoanimatemodule

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.core.os.BundleCompat

import com.velberel.module.hdcamerapro.HDCameraMainActivity
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.example.photoanimatemodule.databinding.WeldaRexModuleActivityWeldaRexMainBinding
import com.example.photoanimatemodule.databinding.WeldaRexModuleLayoutSpotlightBinding
import com.example.photoanimatemodule.presentation.WeldaRexOperationActivity
import app.ads.CpmListener as AdsApplicationListener
import com.helper.ads.library.core.utils.AdManager
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.showInterstitial
import com.module.librarybaseui.ui.BaseActivity

import dialogs.showSuccessDialog

import spotlight.SpotlightTour

import spotlightshape.RoundedRectShape

import spotlighttarget.SpotlightTarget
import spotlighttarget.TargetEffect
import spotlighttarget.TargetMargins

import app.aging.viewmodel.IxveNixConfigViewModel

class WeldaRexMainActivity :
    BaseActivity<WeldaRexModuleActivityWeldaRexMainBinding>(WeldaRexModuleActivityWeldaRexMainBinding::inflate) {

    /**
     * Builds the intents that open this screen; its extra keys must match the ones read back in
     * readConfigKeys, onCreate and hasSuccessFlag.
     */
    object Launcher {
        const val KEY_REMOTE_KEYS = "remoteKeys"
        private const val KEY_SUCCESS_REQUEST = "KEY_SUCCESS_REQUEST"

        fun createIntent(
            activity: Activity,
            configKeys: ConfigKeys?,
            remoteKeys: ApiBackendRemoteKeys?
        ): Intent {
            return Intent(activity, WeldaRexMainActivity::class.java).apply {
                // Assigning flags replaces any flags already on the intent rather than adding to
                // them.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(ConfigKeys.EXTRA_KEY, configKeys)
                putExtra(KEY_REMOTE_KEYS, remoteKeys)
            }
        }

        fun start(
            activity: Activity,
            configKeys: ConfigKeys?,
            remoteKeys: ApiBackendRemoteKeys?
        ) {
            activity.startActivity(createIntent(activity, configKeys, remoteKeys))
        }

        fun startWithSuccess(
            activity: Activity,
            configKeys: ConfigKeys?,
            remoteKeys: ApiBackendRemoteKeys?,
        ) {
            activity.startActivity(
                createIntent(activity, configKeys, remoteKeys = remoteKeys).apply {
                    // This assignment replaces the FLAG_ACTIVITY_NEW_TASK set in createIntent, so
                    // the intent carries only CLEAR_TOP; under the default launch mode an existing
                    // instance is recreated, so onCreate runs again and sees the success extra.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra(KEY_SUCCESS_REQUEST, true)
                }
            )
        }

        fun hasSuccessFlag(activity: Activity): Boolean {
            // Comparing with true turns a missing intent, missing extras or missing key into
            // false.
            return activity.intent?.extras?.getBoolean(KEY_SUCCESS_REQUEST, false) == true
        }
    }

    private val viewModel by viewModels<IxveNixConfigViewModel>()
    /**
     * Lazy, so the intent is first read inside onCreate, where showBanner touches configKeys; it
     * stays null when the extra is absent.
     */
    private val configKeys by lazy { readConfigKeys() }
    /**
     * Registered in onCreate and used only from click handlers, which cannot fire before onCreate
     * has run.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var remoteKeys: ApiBackendRemoteKeys? = null
    /**
     * Read from plain "rewardId" and "rewardedEnableKey" extras; createIntent never puts them, so
     * they are empty strings when started through Launcher.
     */
    private lateinit var rewardId: String
    private lateinit var rewardedEnableKey: String

    private fun readConfigKeys(): ConfigKeys? {
        return intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.EXTRA_KEY, ConfigKeys::class.java) }
    }

    override fun applyTheme() {
        super.applyTheme()
        // With a null attribute set, the values come from the current theme, and the module's
        // default style is used when the attribute is unset.
        val ta = obtainStyledAttributes(null, R.styleable.WeldaRexModuleStyle)
        val styleResId =
            ta.getResourceId(R.styleable.WeldaRexModuleStyle_photo_animate_module_style, R.style.photo_animate_module_WeldaRexTheme)
        // Passing true lets the module style overwrite attributes the base theme already set.
        theme.applyStyle(styleResId, true) // override style from module theme
        ta.recycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdManager.showBanner(this, null, configKeys?.rewardedEnableKey, ::rewardedResult)
        binding.imgBack.setOnClickListener(::onBackClick)

        // The application object must implement CpmListener, or this cast throws
        // ClassCastException.
        if (!AdManager.isPurchaseActive(this)) (application as AdsApplicationListener).bindActivity(this)

        attachBannerAd()

        // Opened again after a request was submitted successfully
        if (Launcher.hasSuccessFlag(this)) {
            showSuccessDialog(this, ::ignoreResult)
        }

        // remoteKeys stays null until this line; it is only used later, by click handlers and pick
        // callbacks.
        remoteKeys = intent.extras?.let { BundleCompat.getParcelable(it, Launcher.KEY_REMOTE_KEYS, ApiBackendRemoteKeys::class.java) }
        rewardId = intent.getStringExtra("rewardId").orEmpty()
        rewardedEnableKey = intent.getStringExtra("rewardedEnableKey").orEmpty()

        binding.apply {
            btnCamera.setOnClickListener(::onCameraClick)
            btnGallery.setOnClickListener(::onGalleryClick)
            imgInProgress.setOnClickListener(::onProgressClick)
            imgTimeOut.setOnClickListener(::onTimeOutClick)
            imgComplete.setOnClickListener(::onQueueDoneClick)
            imgInError.setOnClickListener(::onQueueFailedClick)

        }

        // Returns at once if the spotlight flag is already stored.
        showSpotlight(binding.bottomLayout)

        // The callback hands the camera result to handleResult.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleResult(result)
            }
    }


    /**
     * Registered as a field initializer, which is before the activity reaches STARTED, as the
     * result API requires.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        handlePickedUri(uri)
    }

    private fun handlePickedUri(uri: Uri?) {
        // A null Uri means the picker was closed without a choice, so nothing is launched.
        if (uri == null) {
            return
        }
        // Grants read access on the picked Uri to this app's own package before the Uri is passed
        // on as a string.
        grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        WeldaRexOperationActivity.Launcher.startWithImage(this, configKeys, remoteKeys, uri.toString())
    }

    private fun handleResult(result: ActivityResult) {
        // A cancelled camera result, or one without "result_uri", ends here without launching
        // anything.
        val uri = result.data?.getStringExtra("result_uri") ?: return
        WeldaRexOperationActivity.Launcher.startWithImage(this, configKeys, remoteKeys, uri)
    }

    /**
     * A no-op callback passed to showBanner; the enabled flag is ignored.
     */
    private fun rewardedResult(isEnabled: Boolean): Unit {
        return Unit
    }

    private fun ignoreResult(): Unit {
        return Unit
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun attachBannerAd() =
        AdManager.loadBottomBanner(this, binding.layoutAds, configKeys?.bannerEnableKey, null)

    /**
     * Example: a 12dp radius at density 2.0 gives 24 px, so the shape gets 12f, 12f and 4f, the
     * top margin is 24 and the spacing is 48f.
     */
    private fun buildSpotlight(
        view: View,
        spotlightBinding: WeldaRexModuleLayoutSpotlightBinding,
        spotlightRadius: Int
    ): SpotlightTarget {
        return SpotlightTarget.Builder()
            .anchor(view)
            .overlay(spotlightBinding.root)
            .shape(RoundedRectShape(spotlightRadius / 2f, spotlightRadius / 2f, 4f))
            .effect(TargetEffect.Highlight.of(TargetEffect.None))
            .margins(TargetMargins(top = spotlightRadius))
            .spacing(spotlightRadius * 2f)
            .build()
    }

    /**
     * Stores the flag that makes showSpotlight skip later launches; if pref is null nothing is
     * saved, and the tour shows again on the next launch.
     */
    private fun markSpotlightShown(prefsKey: String): Unit {
        CoreSharedPreferences.pref?.edit {
            putBoolean(prefsKey, true)
        }
        return Unit
    }

    /**
     * The four queue launchers differ only in the status string passed as the last argument.
     */
    private fun launchTimeOut() {
        WeldaRexOperationActivity.Launcher.start(
            this,
            configKeys,
            remoteKeys,
            "time_out"
        )
    }
    private fun launchDone() {
        WeldaRexOperationActivity.Launcher.start(
            this,
            configKeys,
            remoteKeys,
            "done"
        )
    }
    private fun launchFailed() {
        WeldaRexOperationActivity.Launcher.start(
            this,
            configKeys,
            remoteKeys,
            "failed"
        )
    }
    private fun launchInProgress() {
        WeldaRexOperationActivity.Launcher.start(
            this,
            configKeys,
            remoteKeys,
            "in_progress"
        )
    }
    private fun launchCamera() {
        Firebase.analytics.logEvent("photo_animate_camera_button", null)
        val bundle = Bundle().apply {
            putString("camera_event", "module")
            // The camera receives the view model's config keys, not the configKeys read from this
            // activity's intent.
            putParcelable(ConfigKeys.EXTRA_KEY, viewModel.getConfigKeys())
        }
        // The camera result returns through resultLauncher to handleResult.
        resultLauncher.launch(Intent(
            this,
            HDCameraMainActivity::class.java
        ).apply {
            putExtras(bundle)
        })
    }
    private fun launchGallery() {
        Firebase.analytics.logEvent("photo_animate_gallery_button", null)
        // ImageOnly limits the picker to images, so videos cannot be chosen.
        galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun onCameraClick(view: View) {
        // When configKeys is null, showInterstitial receives a null key; launchCamera runs inside
        // its trailing block.
        showInterstitial(configKeys?.interstitialEnableKey, INTERSTITIAL_TAG_CAMERA) {
            launchCamera()
        }
    }

    private fun onGalleryClick(view: View) {
        showInterstitial(configKeys?.interstitialEnableKey, INTERSTITIAL_TAG_GALLERY) {
            launchGallery()
        }
    }

    private fun onProgressClick(view: View) {
        showInterstitial(configKeys?.interstitialEnableKey, INTERSTITIAL_TAG_QUEUE_Progress) {
            launchInProgress()
        }
    }

    private fun onTimeOutClick(view: View) {
        showInterstitial(configKeys?.interstitialEnableKey, INTERSTITIAL_TAG_QUEUE_TAG_TIME_OUT) {
            launchTimeOut()
        }
    }

    private fun onQueueDoneClick(view: View) {
        showInterstitial(configKeys?.interstitialEnableKey, INTERSTITIAL_TAG_QUEUE_TAG_DONE) {
            launchDone()
        }
    }

    private fun onQueueFailedClick(view: View) {
        showInterstitial(configKeys?.interstitialEnableKey, INTERSTITIAL_TAG_QUEUE_TAG_FAILED) {
            launchFailed()
        }
    }




    private fun showSpotlight(view: View) {
        // Initialises the shared preferences before pref is read on the next line.
        CoreSharedPreferences.tryInit(view.context)

        val prefsKey = PREF_SPOTLIGHT_HOME
        // A null pref counts as not shown, so the tour is displayed.
        if (CoreSharedPreferences.pref?.getBoolean(prefsKey, false) == true) return

        // Converts 12dp to pixels and truncates toward zero, so 12dp at density 1.5 gives exactly
        // 18.
        val radiusPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            resources.displayMetrics
        ).toInt()
        val spotlightBinding = WeldaRexModuleLayoutSpotlightBinding.inflate(layoutInflater, null, false)

        // onFinished records the flag only when the tour finishes.
        SpotlightTour.from(this)
            .target { buildSpotlight(view, spotlightBinding, radiusPx) }
            .onFinished { markSpotlightShown(prefsKey) }
            .overlayColor(Color.parseColor("#80000000"))
            .show()
    }


    /**
     * Each tag names a distinct interstitial placement, so each button is reported separately to
     * showInterstitial.
     */
    companion object {
        private const val INTERSTITIAL_TAG_CAMERA = "PHOTO_ANIMATE_TAG_INTERSTITIAL_CAMERA"
        private const val INTERSTITIAL_TAG_GALLERY = "PHOTO_ANIMATE_TAG_INTERSTITIAL_GALLERY"
        private const val INTERSTITIAL_TAG_QUEUE_Progress = "PHOTO_ANIMATE_TAG_INTERSTITIAL_QUEUE_BUTTON_PROGRESS"
        private const val INTERSTITIAL_TAG_QUEUE_TAG_TIME_OUT = "PHOTO_ANIMATE_TAG_INTERSTITIAL_QUEUE_BUTTON_TIME_OUT"

        private const val INTERSTITIAL_TAG_QUEUE_TAG_DONE = "PHOTO_ANIMATE_TAG_INTERSTITIAL_QUEUE_BUTTON_DONE"

        private const val INTERSTITIAL_TAG_QUEUE_TAG_FAILED = "PHOTO_ANIMATE_TAG_INTERSTITIAL_QUEUE_BUTTON_FAILED"

        /**
         * Preference key shared by showSpotlight's check and markSpotlightShown's write.
         */
        private const val PREF_SPOTLIGHT_HOME = "photo_animate_module_main_spotlight_showed"
    }
}
