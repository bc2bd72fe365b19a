/*
 * Lets the user crop an image, either picked or passed in, and then either sends the crop to
 * background removal or stores it as is; both paths hand off to BgRemovedActivity. onCreate reads
 * an optional ConfigKeys parcel and a photo_uri string, and opens the system content picker if
 * there is no photo_uri. loadImage gives the Uri to the CropImageView and queues the native ad.
 * All clicks go through onClick, and bitmaps pass between screens through BgRemover's shared slot,
 * which onDestroy recycles and clears.
 */
package com.canhub.cropper

import ads.AdType
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import app.remover.BgRemover
import app.resources.BackgroundRemover
import app.resources.ResultCallback2
import app.resources.R
import com.velberel.module.backgroundremover.BgRemovedActivity
import com.canhub.cropper.CropImageView
import com.canhub.cropper.views.CropView
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.AdLayoutLoader
import com.helper.ads.library.core.utils.launchWhenResumed
import viewbinding.ActivityCropperBinding

class CropperActivity : AppCompatActivity(), View.OnClickListener {
    private val tag = "CropperActivity"

    private lateinit var binding: ActivityCropperBinding
    /**
     * Base crop settings with auto-zoom and centre moving turned off. The shape buttons apply
     * copies of it, so this instance is not changed after onCreate.
     */
    private lateinit var options: CropImageOptions

    /**
     * Stays null when the intent has no extras or no configKeys parcel. It is still forwarded as
     * an extra and read for the ad enable key.
     */
    private var configKeys: ConfigKeys? = null
    private lateinit var mSomeView: CropView
    private var isCircle: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = (ActivityCropperBinding.inflate(layoutInflater))
        setContentView(binding.root)

        options = CropImageOptions().apply {
            autoZoomEnabled = false
        }
        options.centerMoveEnabled = false

        binding.autoButton.setOnClickListener(this)
        binding.circleButton.setOnClickListener(this)
        binding.manualButton.setOnClickListener(this)
        binding.rectangleButton.setOnClickListener(this)
        binding.imgSave.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)


        // A non-null photo_uri skips the picker. Otherwise the picker opens, and its result,
        // including null on cancel, goes to loadImage.
        if (intent.extras != null) {
            configKeys = intent.extras?.let {
                BundleCompat.getParcelable(
                    it, "configKeys",
                    ConfigKeys::class.java
                )
            }
            val photoUri = intent.getStringExtra("photo_uri")
            if (photoUri != null)
                loadImage(Uri.parse(photoUri))
            else
                imagePickerLauncher.launch("image/*")
        } else {
            imagePickerLauncher.launch("image/*")

        }
    }

    /**
     * Registered in a property initializer, which runs during construction, because AndroidX
     * requires result launchers to be registered before the activity is started; that is why
     * onCreate can launch it.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { loadImage(it) }


    fun clearCropView() {
        binding.dashLayout.removeAllViews()
    }

    /**
     * Captures the current crop window as a bitmap and lays a CropView over it for manual editing.
     * The callback keeps that bitmap so it can be recycled once the manual crop is done. A null
     * crop adds nothing, and failures are only logged.
     */
    fun addCropView() {
        try {
            binding.cropImageView.getCroppedImage()?.let {
                mSomeView = CropView(this, it, BitmapCropCallback(it, this)).apply {
                    id = View.generateViewId()
                }
                binding.dashLayout.addView(mSomeView)
            }
        } catch (e: Exception) {
            Log.e(tag, e.stackTraceToString())
        }
    }

    /**
     * Runs background removal on the given bitmap, and null input does nothing. On success the
     * result goes into BgRemover's slot, BgRemovedActivity opens with configKeys and isCircle, and
     * this activity finishes. On error the progress bar is hidden and a toast is shown.
     */
    private fun saveCroppedBitmap(bitmap: Bitmap?) {
        bitmap?.let {
            BackgroundRemover.removeBackground(
                applicationContext,
                it, true, object : ResultCallback2 {

                    override fun onSuccess(bitmap: Bitmap) {
                        BgRemover.saveBitmap(bitmap)
                        val intent = Intent(applicationContext, BgRemovedActivity::class.java)
                        intent.putExtra("configKeys", configKeys)
                        intent.putExtra("isCircle", isCircle)
                        startActivity(intent)
                        finish()
                    }

                    override fun onError(e: Exception) {
                        runOnUiThread {
                            hideProgress(this@CropperActivity)
                        }
                        Toast.makeText(
                            this@CropperActivity,
                            getString(
                                R.string.background_remover_couldn_t_crop_image
                            ), Toast.LENGTH_SHORT
                        ).show()
                        Log.e(tag, e.message.toString())
                    }

                })
        }
    }

    private fun Bitmap.recycleAndNullBitmap() {
        // Only recycles the bitmap; clearing the shared reference is left to the caller, as
        // onDestroy does.
        this.recycle()
    }

    /**
     * Stores the plain crop without background removal. finish runs even when the crop or the
     * launch throws, so the screen closes either way.
     */
    fun saveCropImage() {
        try {
            Firebase.analytics.logEvent("save_crop_image", null)
            BgRemover.saveBitmap(binding.cropImageView.getCroppedImage())
            val intent = Intent(applicationContext, BgRemovedActivity::class.java)
            intent.putExtra("configKeys", configKeys)
            intent.putExtra("isCircle", isCircle)
            startActivity(intent)
        } catch (e: Exception) {
            Log.e(tag, e.stackTraceToString())
        }
        finish()
    }

    fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onClick(v: View?) {
        // Runs before the branch, so any click, including back, removes a manual CropView left
        // over from an earlier manual press.
        clearCropView()

        when (v?.id) {
            binding.backButton.id -> {
                finish()
            }

            binding.autoButton.id -> {
                binding.imgSave.visibility = View.GONE
                runOnUiThread { showProgress(this@CropperActivity) }
                // A null or recycled crop skips background removal.
                val b = binding.cropImageView.getCroppedImage()

                if (b?.isRecycled == false) {
                    saveCroppedBitmap(b)
                }
            }

            binding.manualButton.id -> {
                binding.imgSave.visibility = View.GONE
                binding.cropImageView.isShowCropOverlay = false
                addCropView()
            }

            binding.circleButton.id -> {
                // isCircle is passed to BgRemovedActivity. The rectangle button resets it.
                isCircle = true
                binding.imgSave.visibility = View.VISIBLE
                binding.cropImageView.isShowCropOverlay = true

                binding.cropImageView.setImageCropOptions(
                    options.copy(
                        cropShape = CropImageView.CropShape.OVAL
                    )
                )

                // Only a rotation of exactly 90 is changed, by turning the image 180 more; other
                // angles are left as they are.
                if (binding.cropImageView.rotatedDegrees == 90) {
                    binding.cropImageView.rotateImage(180)
                }
                binding.cropImageView.invalidate()
            }

            binding.rectangleButton.id -> {
                isCircle = false
                binding.imgSave.visibility = View.VISIBLE
                binding.cropImageView.isShowCropOverlay = true
                binding.cropImageView.setImageCropOptions(
                    options.copy(
                        cropShape = CropImageView.CropShape.RECTANGLE
                    )
                )

                if (binding.cropImageView.rotatedDegrees == 90) {
                    binding.cropImageView.rotateImage(180)
                }
                binding.cropImageView.invalidate()
            }

            binding.imgSave.id -> {
                saveCropImage()
            }
        }
    }

    private fun loadImage(i: Uri?) {
        if (i != null) {
            // The ad is built through launchWhenResumed while the image loads asynchronously.
            launchWhenResumed {
                buildNativeAd(
                    this@CropperActivity,
                    this
                )
            }
            binding.cropImageView.setImageUriAsync(i)
        } else
            cancel()
    }

    override fun onDestroy() {
        // also runs even when no bitmap is stored, so the slot is always set to null.
        BgRemover.currentBitmap()?.recycleAndNullBitmap().also { BgRemover.updateBitmap(null) }
        super.onDestroy()
    }


    private fun showProgress(context: CropperActivity) = with(context) {
        binding.progressBar.root.visibility = View.VISIBLE
    }

    private fun hideProgress(context: CropperActivity) = with(context) {
        binding.progressBar.root.visibility = View.GONE
    }

    /**
     * with brings AdLayoutLoader's companion into scope so that its nativeAd extension can be
     * called on the layout. The enable key is null when no configKeys were passed.
     */
    private fun buildNativeAd(acc: CropperActivity, attachAd: AdLayoutLoader.Companion) = with(attachAd) {
        acc.binding.nativeSmallLayout.nativeAd(
            AdType.NativeType.NATIVE_BANNER,
            acc.configKeys?.nativeEnableKey
        )
    }

    inner class BitmapCropCallback(val bitmap: Bitmap, val activity: CropperActivity) :
        CropView.OnCropListener {
        /**
         * Reads the edited bitmap from CropView's companion and sends it through
         * saveCroppedBitmap, then recycles the bitmap captured when the CropView was created.
         */
        override fun onCropDone() {
            CropView.Companion.getBitmap()?.let(activity::saveCroppedBitmap)
            bitmap.recycleAndNullBitmap()
        }
    }
}
