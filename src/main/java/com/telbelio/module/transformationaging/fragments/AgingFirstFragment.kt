/*
 * Runs the first screen of the aging flow: it reads an image URI from the fragment arguments,
 * checks with ML Kit that it holds exactly one face, and loads it into the FaceFilter view. When
 * the FaceFilter listener reports a face, the apply and refresh buttons appear. Apply shows an
 * interstitial ad before processing the image off the main thread. Next saves FaceFilter's final
 * bitmap to the cache and navigates to the third screen with that file URI and the config keys.
 * Any detection failure shows a toast and pops the back stack.
 */
package com.telbelio.module.transformationaging.fragments

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import com.airbnb.lottie.LottieAnimationView
import com.telbelio.module.transformationaging.AgingMainActivity
import com.telbelio.module.transformationaging.R
import com.telbelio.module.transformationaging.utils.FaceFilter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.helper.ads.library.core.utils.AdUtils
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.ConnectivityUtils

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import utils.ScreenSize
import utils.findNavControllerSafely

class AgingFirstFragment : Hilt_AgingFirstFragment() {
    /**
     * Config keys read from the hosting activity's intent in onViewCreated and forwarded to the
     * next screen; stays null when the intent has no extras or no "configKeys" entry.
     */
    private var keys: ConfigKeys? = null

    private val pickImageGallery: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        onPickImageResult(uri)
    }

    /**
     * View references are bound in onViewCreated and stay null before that, so every use goes
     * through safe calls.
     */
    var imageView: ImageView? = null
    var btnNext: AppCompatButton? = null
    var btnApply: AppCompatButton? = null
    private var btnRefresh: ImageButton? = null
    private var lottie: LottieAnimationView? = null
    private var lottieImage: ImageView? = null
    var progressBar: RelativeLayout? = null
    private var txtPleaseWait: TextView? = null
    /**
     * Set only after detection finds exactly one face; applyAgingFilter loads this same path with
     * Glide.
     */
    private var imagePath: String? = null
    private var isCamera: Boolean = false
    private var isOperationDone: Boolean = false
    var faceFilter: FaceFilter? = null

    /**
     * Reads the display's current metrics on every access, so it needs an attached activity.
     */
    private val screenHeight: Int
        get() {
            val windowManager = requireActivity().windowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    private val screenWidth: Int
        get() {
            val windowManager = requireActivity().windowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The shared ScreenSize holder is filled in before the layout is inflated.
        ScreenSize.width = screenWidth
        ScreenSize.height = screenHeight
        return inflater.inflate(
                R.layout.fragment_aging_first, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lottieImage = view.findViewById(R.id.img_lottie_bg)
        lottie = view.findViewById(R.id.animationView)
        btnNext = view.findViewById(R.id.btn_next)
        btnApply = view.findViewById(R.id.btn_apply_filter)
        btnRefresh = view.findViewById(R.id.btn_refresh)
        imageView = view.findViewById(R.id.img_sample)
        progressBar = view.findViewById(R.id.rl_progress)
        txtPleaseWait = view.findViewById(R.id.txt_please_wait)
        faceFilter = view.findViewById(R.id.faceFilterView)

        // A true result reveals the apply and refresh controls and hides the progress overlay; a
        // false result leaves the screen with a toast, as detectFace does for zero faces.
        faceFilter?.setFaceDetectionListener { faceDetected ->
            if (faceDetected) {
                btnApply?.isVisible = true
                btnRefresh?.isVisible = true
                progressBar?.isVisible = false
            } else {
                Toast.makeText(
                        requireContext(),
                        getString(R.string.aging_str_no_face_detected),
                        Toast.LENGTH_SHORT
                ).show()
                findNavController().popBackStack()
            }
        }

        keys = requireActivity().intent.extras?.let {
            BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java)
        }

        // Without arguments, detectFace gets null, throws inside its own try block and pops the
        // back stack.
        arguments?.let {
            isCamera = it.getBoolean("is_camera")
            detectFace(it.getString("photo_uri"))
        } ?: run {
            isCamera = false
            detectFace(null)
        }

        // Processing starts only when the network is reachable and the host is AgingMainActivity;
        // it then runs from the ad callback after the interstitial finishes, and otherwise the tap
        // does nothing.
        btnApply?.setOnClickListener {
            activity.let { activity ->
                if (ConnectivityUtils.isNetworkAvailable(activity)) {
                    if (activity is AgingMainActivity) {
                        AdUtils.showInterstitialAd(
                            activity,
                            activity.keys?.interstitialEnableKey,
                            "aging_apply_filter"
                        ) {
                            runnableApplyFilter.run()
                        }
                    }
                }
            }
        }

        btnNext?.setOnClickListener {
            // Next only acts after applyFilter has made it visible, which is also when
            // FaceFilter's final image has been produced.
            if (btnNext?.isVisible == true) {
                val faceFilteredImage: Bitmap? = faceFilter?.finalImage
                if (faceFilteredImage != null) {
                    // The image is handed to the next screen as a cache file URI instead of a
                    // bitmap in the bundle; if saving fails, no navigation happens.
                    val imageUri: Uri? = saveBitmapToFile(faceFilteredImage, requireContext())
                    if (imageUri != null) {
                        val bundle = Bundle().apply {
                            putParcelable("finalImageUri", imageUri)
                            putParcelable("configKeys", keys)
                        }
                        // Only navigates while the first screen is the current destination
                        val navController = findNavControllerSafely(R.id.navigation_first)
                        navController?.navigate(
                            R.id.action_navigation_first_to_navigation_third,
                            bundle
                        )
                    }
                }
            }
        }

        btnRefresh?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * The guard skips the load when the fragment is not added and resumed, since the detection
     * callback can arrive after the user has left the screen.
     */
    private fun applyAgingFilter() {
        if (isAdded && isResumed) {
            Glide.with(requireContext())
                .asBitmap()
                .load(imagePath)
                .listener(object : RequestListener<Bitmap> {
                    // Returning false lets Glide handle the failure on the ImageView target as
                    // usual.
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                    ): Boolean {
                        // Returning true at the end of this callback stops Glide from placing the
                        // bitmap in imageView; the bitmap goes to the FaceFilter view instead.
                        isOperationDone = true
                        // The target height works out to the source height, for example 800 * 600
                        // / 600.0 = 800 for a 600x800 bitmap, so the scaled bitmap keeps the
                        // source size.
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            resource, resource.width, (resource.height * resource.width
                                    / (resource.width * 1.0f)).toInt(), true
                        )
                        faceFilter?.setImage(scaledBitmap)
                        faceFilter?.visibility = View.VISIBLE
                        progressBar?.visibility = View.GONE
                        return true
                    }
                })
                .into(imageView!!)
        }
    }

    /**
     * Shows the progress overlay first so it stays visible while applyFilter runs in the
     * background.
     */
    private val runnableApplyFilter = Runnable {
        progressBar?.visibility = View.VISIBLE
        applyFilter()
    }


    private fun applyFilter() {
        // processImage runs on the Default dispatcher to keep heavy bitmap work off the UI thread;
        // view updates wait for the switch back to Main.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                faceFilter?.processImage()
            } catch (e: Exception) {
                // Ignored; the UI is updated either way
            }

            withContext(Dispatchers.Main) {
                // Update UI on the main thread
                faceFilter?.invalidate()
                // After processing, the result appears in the plain ImageView and the FaceFilter
                // view is hidden but still takes up its space.
                faceFilter?.visibility = View.INVISIBLE
                imageView?.visibility = View.VISIBLE
                val activity = this@AgingFirstFragment.activity
                if (ConnectivityUtils.isNetworkAvailable(activity)) {
                    if (activity is AgingMainActivity) {
                        // The host activity receives a bitmap created from the static
                        // FaceFilter.baseImage, and only while the network is reachable.
                        activity.setBaseImage(Bitmap.createBitmap(FaceFilter.baseImage))
                    }
                }
                // Showing Next and hiding Apply moves the screen on to the save-and-navigate step.
                imageView?.setImageBitmap(faceFilter?.finalImage)
                btnNext?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
                btnApply?.visibility = View.INVISIBLE
            }
        }
    }

    private fun detectFace(path: String?) {
        // Accurate mode with all landmarks and classifications gives the fullest face data; only
        // the number of faces found is used here.
        val faceDetectorOptions = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()
        this.txtPleaseWait?.visibility = View.VISIBLE
        try {
            // A null path throws right away, so a missing argument goes through the same catch
            // branch as an unreadable file.
            val image = InputImage.fromFilePath(requireContext(), Uri.parse(path ?: throw IOException("No image path")))
            val detector = FaceDetection.getClient(faceDetectorOptions)
            detector.process(image)
                .addOnSuccessListener { faces ->
                    if (!isAdded) return@addOnSuccessListener
                    this.txtPleaseWait?.visibility = View.GONE
                    this.progressBar?.visibility = View.GONE
                    if (faces != null && faces.isNotEmpty()) {
                        // Exactly one face is required; two or more faces and zero faces both end
                        // with a toast and a return to the previous screen.
                        if (faces.size > 1) {
                            //More than one face detected.
                            Toast.makeText(
                                    requireContext(),
                                    requireContext().getString(R.string.aging_str_multiple_face_detected),
                                    Toast.LENGTH_SHORT
                            ).show()
                            findNavController().popBackStack()
                        } else {
                            //Calling the Applying Of Aging Filter
                            imagePath = path
                            applyAgingFilter()
                        }
                    } else {
                        //No Face Detected In Entered Image.
                        Toast.makeText(
                                requireContext(),
                                requireContext().getString(R.string.aging_str_no_face_detected),
                                Toast.LENGTH_SHORT
                        ).show()
                        findNavController().popBackStack()
                    }
                }
                .addOnFailureListener { // Task failed with an exception
                    if (isAdded) {
                        this.progressBar?.visibility = View.GONE
                        this.txtPleaseWait?.visibility = View.GONE
                        Toast.makeText(
                                requireContext(),
                                requireContext().getString(R.string.aging_str_no_face_detected),
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                    findNavController().popBackStack()
                }
        } catch (e: IOException) {
            if (isAdded) {
                this.progressBar?.visibility = View.GONE
                Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.aging_str_no_face_detected),
                        Toast.LENGTH_SHORT
                ).show()
            }
            findNavController().popBackStack()
        }
    }

    private fun setResultCancel() {

    }

    /**
     * Handles the gallery picker result: a cancelled pick passes a null URI and goes to
     * setResultCancel, while a chosen image is run through face detection.
     */
    private fun onPickImageResult(uri: Uri?) {
        if (uri == null) {
            setResultCancel()
        } else {
            detectFace(uri.toString())
        }
    }

    fun saveBitmapToFile(bitmap: Bitmap, context: Context): Uri? {
        // The file name is fixed, so each save overwrites the previous temp_image.png in the app
        // cache.
        val file = File(context.cacheDir, "temp_image.png")
        return try {
            file.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }
            // Returns a file-scheme URI to the cache file, or null if writing throws an
            // IOException.
            Uri.fromFile(file)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }


}
