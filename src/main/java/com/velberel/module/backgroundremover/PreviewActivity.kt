/*
 * Shows the bitmap held in BackgroundRemoverCache and lets the user save it, share the saved copy,
 * or leave with a result code. When the application is an AdsApplication, save and share each go
 * through showAd and continue only if the callback reports true. Saving runs loadPreview, whose
 * saveBitmap callback stores imageUri and switches the layout to the saved state. Sharing needs
 * that uri, so it works only after a save has finished. Back presses go to the CpmListener rate
 * dialog before normal back handling.
 */
package com.velberel.module.backgroundremover

import ads.AdType
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import app.ads.AdsApplication
import app.ads.CpmListener
import com.helper.ads.library.core.utils.AdLayoutLoader
import com.helper.ads.library.core.utils.launchWhenResumed
import com.helper.ads.library.core.utils.ConfigKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remover.BackgroundRemoverCache
import utils.LayoutInflaters
import viewbinding.ActivityPreviewBinding

class PreviewActivity : AppCompatActivity(), View.OnClickListener {
    private var imageUri: Uri? = null
    lateinit var binding: ActivityPreviewBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the style named by the BackgroundRemoverTheme attribute before inflating, so the
        // views pick it up, and falls back to BackgroundRemoverTheme itself when the attribute is
        // not set.
        val arr = obtainStyledAttributes(null, R.styleable.BackgroundRemoverTheme)
        theme.applyStyle(
            arr.getResourceId(
        R.styleable.BackgroundRemoverTheme_background_remover_CropImageView,
        R.style.BackgroundRemoverTheme
            ), true
        )
        arr.recycle()

        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // The native banner is attached only when extras exist, and configKeys may still be null,
        // which leaves the enable key null.
        if (intent.extras != null) {
            val configKeys = intent.extras?.let { BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java) }
            launchWhenResumed {
                attachAd(this, configKeys)
            }
        }
        // Back press goes through the rate dialog first
        val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (application is CpmListener) {
                    (application as CpmListener).listener?.showRateDialog(this@PreviewActivity) { result ->
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        }
        this.onBackPressedDispatcher.addCallback(this@PreviewActivity, backPressCallback)

        binding.homeButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        
        // Show the cached bitmap
        BackgroundRemoverCache.getBitmap()?.let { binding.wallpaperImage.setImageBitmap(it) }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // Back and home both finish the activity and differ only in the result code returned to
        // the caller.
        if (id == binding.backButton.getId()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else if (id == binding.saveButton.getId()) {
            // Without an AdsApplication the save runs directly, with no ad.
            val app = getApplicationContext() as? AdsApplication
            if (app != null) {
                app.showAd(this@PreviewActivity, null, "save_crop_image") { result -> onSaveResult(result) }
            } else {
                loadPreview()
            }
        } else if (id == binding.homeButton.getId()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (id == binding.shareButton.getId()) {
            // imageUri stays null until a save has completed.
            if (imageUri != null) {
                val app = getApplicationContext() as? AdsApplication
                if (app != null) {
                    app.showAd(this@PreviewActivity, null, "save_crop_image") { result -> onShareResult(result) }
                } else {
                    shareImage()
                }
            } else {
                Toast.makeText(this@PreviewActivity, R.string.background_remover_share_no_uri, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showPreview() {
        binding.saveButton.setVisibility(View.GONE)
        binding.progressBar.getRoot().setVisibility(View.GONE)
        binding.saveImage.setVisibility(View.VISIBLE)
        binding.saveText.setVisibility(View.VISIBLE)
        binding.shareButton.setVisibility(View.VISIBLE)
    }

    private fun showProgress() {
        binding.progressBar.getRoot().setVisibility(View.VISIBLE)
    }

    private fun shareImage() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("image/*")
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Above Android 10 the share goes through a chooser; on Q and below the send intent is
        // started as it is.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            startActivity(Intent.createChooser(intent,
        getString(R.string.background_remover_share)))
        }
        else {
            startActivity(intent)
        }
        binding.progressBar.getRoot().setVisibility(View.GONE)
    }

    /**
     * Loads a native banner into nativeSmallLayout inside the AdLayoutLoader scope, gated by the
     * nativeEnableKey from configKeys.
     */
    private fun attachAd(scope: AdLayoutLoader.Companion, configKeys: ConfigKeys?) = with(scope) { binding.nativeSmallLayout.nativeAd(
        AdType.NativeType.NATIVE_BANNER,
        configKeys?.nativeEnableKey) }

    /**
     * A false ad result skips saving, so the screen stays in its unsaved state.
     */
    private fun onSaveResult(result: Boolean) {
        if (result) {
            loadPreview()
        }
    }

    private fun onShareResult(result: Boolean) {
        if (result) {
            shareImage()
        }
    }

    /**
     * Saves the bitmap from [BackgroundRemoverCache] and shows the saved state
     * once its uri is known.
     */
    private fun loadPreview() {
        // Progress appears first, and showPreview later hides it together with the save button
        // once the uri arrives.
        runOnUiThread { showProgress() }

        lifecycleScope.launch(Dispatchers.Main) {
            BackgroundRemoverCache.getBitmap()?.let { bitmap ->
                LayoutInflaters.saveBitmap(bitmap,applicationContext) { uri ->
                    imageUri = uri
                    runOnUiThread { showPreview() }
                }
            }
        }
    }
}
