/*
 * Lets the user pick a source image for the background remover from the gallery or the camera and
 * hands it to CropperActivity. Both choices first show an interstitial through AdManager, then
 * clear the cached original, result and mask bitmaps. The gallery path starts CropperActivity with
 * this activity's extras. The camera path launches HDCameraMainActivity for a result, and when
 * that result holds a result_uri string it forwards it as photo_uri together with configKeys and
 * finishes. start() is the entry point and packs configKeys into the launching intent.
 */
package com.velberel.module.backgroundremover

import ads.AdType
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.ads.AdsApplication
import com.velberel.module.hdcamerapro.HDCameraMainActivity
import com.canhub.cropper.CropperActivity
import com.helper.ads.library.core.utils.AdLayoutLoader
import com.helper.ads.library.core.utils.AdManager
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.launchWhenResumed
import remover.BackgroundRemoverCache
import viewbinding.ActivitySelectionBinding

class SelectionActivity : AppCompatActivity() {
    lateinit var binding: ActivitySelectionBinding
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        // configKeys comes from the starting intent as packed by start(), and it is null when no
        // extras were given.
        val configKeys = intent.extras?.let { BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java) }
        binding = ActivitySelectionBinding.inflate(getLayoutInflater())
        val application = getApplication()
        if (application is AdsApplication) {
            // The banner is shown only for an AdsApplication; the rewarded enable key is passed
            // in, and onRewarded ignores the callback result.
            AdManager.showBanner(this, null, configKeys?.rewardedEnableKey) { result -> onRewarded(result) }
        }
        setContentView(binding.getRoot())
        val arr = obtainStyledAttributes(null, R.styleable.BackgroundRemoverTheme)
        theme.applyStyle(
            arr.getResourceId(
        R.styleable.BackgroundRemoverTheme_background_remover_CropImageView,
        R.style.BackgroundRemoverTheme
            ), true
        )
        arr.recycle()

        binding.backImage.setOnClickListener { view -> onBackClick(this@SelectionActivity, view) }
        val extras = getIntent().extras

        launchWhenResumed {
            attachAd(this, configKeys)
        }

        // registerForActivityResult must be called before the activity is started, so this
        // registration cannot move into the click handlers.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleResult(this@SelectionActivity, result) }
        binding.galleryImage.setOnClickListener { view -> onGalleryClick(this@SelectionActivity, configKeys, extras, view) }

        binding.cameraImage.setOnClickListener { view -> onCameraClick(this@SelectionActivity, configKeys, view) }
    }

    private fun onRewarded(result: Boolean) {
    }

    private fun onBackClick(activity: SelectionActivity, view: View) {
        activity.finish()
    }

    private fun attachAd(scope: AdLayoutLoader.Companion, configKeys: ConfigKeys?) = with(scope) { binding.nativeBannerLayout.nativeAd(
        AdType.NativeType.NATIVE_BANNER,
        configKeys?.nativeEnableKey) }

    private fun onGalleryClick(activity: SelectionActivity, configKeys: ConfigKeys?, extras: Bundle?, view: View) {
        AdManager.showInterstitial(activity, activity, configKeys?.interstitialEnableKey, "BG_CHANGER_GALLERY_CLICKED") {
            openGallery(activity, extras)
        }
    }

    private fun openGallery(activity: SelectionActivity, extras: Bundle?) {
        // The cached bitmaps are reset before each new image flow, on both the gallery and camera
        // paths.
        activity.clearState()
        val intent = Intent(applicationContext, CropperActivity::class.java)
        if (extras != null) {
            // Forwards the incoming extras, including configKeys, so the cropper sees the same
            // keys.
            intent.putExtras(extras)
        }
        activity.startActivity(intent)
    }

    private fun onCameraClick(activity: SelectionActivity, configKeys: ConfigKeys?, view: View) {
        AdManager.showInterstitial(activity, activity, configKeys?.interstitialEnableKey, "BG_CHANGER_CAMERA_CLICKED") {
            openCamera(activity)
        }
    }

    private fun openCamera(activity: SelectionActivity) {
        activity.clearState()
        val extras = Bundle()
        // The camera_event extra set to cropper goes to HDCameraMainActivity, and its result comes
        // back through resultLauncher to handleResult.
        extras.putString("camera_event", "cropper")
        val intent = Intent(applicationContext, HDCameraMainActivity::class.java)
        intent.putExtras(extras)
        activity.resultLauncher.launch(intent)
    }

    fun clearState() {
        BackgroundRemoverCache.setOriginalBitmap(null)
        BackgroundRemoverCache.setResultBitmap(null)
        BackgroundRemoverCache.setMaskBitmap(null)
    }

    private fun handleResult(activity: SelectionActivity, result: ActivityResult) {
        // Results without data or without a result_uri string are ignored, so cancelling the
        // camera leaves this screen open.
        result.data?.getStringExtra("result_uri")?.let { imagePath ->
            activity.startCropper(imagePath)
        }
    }

    private fun startCropper(imageUri: String?) {
        if (imageUri == null) {
            onNoResult()
            return
        }
        val intent = intent
        // configKeys is read again from the starting intent, so the cropper gets the same keys as
        // on the gallery path.
        val configKeys = intent.extras?.let { BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java) }
                
        val bundle = bundleOf(
            "photo_uri" to imageUri.toString(),
            "configKeys" to configKeys
        )

        val cropperIntent = Intent(applicationContext, CropperActivity::class.java)
        cropperIntent.putExtras(bundle)
        startActivity(cropperIntent)
        // On the camera path, finishing removes the selection screen from the back stack once the
        // cropper is open; the gallery path keeps it.
        finish()
    }

    private fun onNoResult() {}

    companion object {
        /**
         * Puts configKeys, possibly null, under the configKeys extra that onCreate and
         * startCropper read back.
         */
        fun start(activity: Activity, configKeys: ConfigKeys?) {
            val bundle = bundleOf("configKeys" to configKeys)
            val intent = Intent(activity, SelectionActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
