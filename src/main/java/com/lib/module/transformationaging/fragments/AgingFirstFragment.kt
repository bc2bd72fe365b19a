/*
 * Takes a photo URI from the fragment arguments and runs ML Kit face detection on it. It goes on
 * only when exactly one face is found; otherwise it shows a toast and navigates up. With one face,
 * Glide loads the bitmap and hands it, with the face, to the FaceFilter view. The apply button
 * runs the filter off the main thread after either an interstitial or, when the remote mrec flag
 * is on, a loading screen of at least four seconds. It then shows the result and stores a bitmap
 * on the host activity. The next button saves the final image as a PNG in the cache directory and
 * navigates on with its file URI.
 */
package com.lib.module.transformationaging.fragments

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.ads.RemoteConfigManager
import app.ads.ViewUtils
import app.aging.res.AgingIds
import app.aging.res.AgingLayouts
import app.aging.res.AgingStrings
import tn.ScreenSize
import app.navigation.NavigationUtils

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.helper.ads.library.core.utils.AdManager
import com.lib.module.transformationaging.AgingMainActivity
import com.lib.module.transformationaging.utils.FaceFilter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AgingFirstFragment : Fragment() {

    // Views
    private var lottieBackground: ImageView? = null
    /**
     * Set in onViewCreated and reached later from Glide, ad and coroutine callbacks, so every use
     * goes through a null-safe call.
     */
    private var animationView: LottieAnimationView? = null
    private var nextButton: AppCompatButton? = null
    private var applyFilterButton: AppCompatButton? = null
    private var faceFilterView: FaceFilter? = null
    private var refreshButton: ImageButton? = null
    private var sampleImage: ImageView? = null
    private var loadingContainer: View? = null
    private var statusText: TextView? = null

    // State
    private var isFromCamera: Boolean = false
    /**
     * Becomes true only inside Glide's onResourceReady, once the face bitmap has been handed to
     * the filter view.
     */
    private var imageReady: Boolean = false
    /**
     * Assigned only after exactly one face is found, and must be set before loadFaceImage runs,
     * since Glide loads from it.
     */
    private var imageUri: String? = null

    /**
     * Registered in a field initializer, so it is in place before the fragment starts, as the
     * Activity Result API requires. A picked URI goes straight to detection; a cancel gives null.
     */
    private val photoPickerLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) detectFaces(uri.toString()) else onNoImageSelected()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stores the display size in the shared ScreenSize singleton before inflating;
        // requireActivity works here because the fragment is attached by this point.
        ScreenSize.INSTANCE.setWidth(getScreenWidth())
        ScreenSize.INSTANCE.setHeight(getScreenHeight())
        return inflater.inflate(AgingLayouts.fragment_aging_first, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        bindViews(view)
        
        loadingContainer = view.findViewById(AgingIds.loading_container)
        // Hidden at start; it is shown again only while the filter is being applied.
        loadingContainer?.visibility = View.GONE

        val adLayout = view.findViewById<LinearLayout>(AgingIds.ad_layout)
        val activity = activity
        // The bottom banner loads only when the host is a live AgingMainActivity; its config key
        // may be null.
        if (ViewUtils.isActivityAlive(activity) && activity is AgingMainActivity) {
            AdManager.loadBottomBanner(activity, adLayout, activity.configKeys?.mRecEnableKey, null)
        }
        
        faceFilterView = view.findViewById(AgingIds.faceFilterView)
        // The filter view reports whether it found a face: true reveals the apply and refresh
        // buttons, false shows a toast and pops back.
        faceFilterView?.setFaceDetectionListener { isFaceDetected ->
            onFaceDetectionResult(isFaceDetected)
        }

        val arguments = arguments
        if (arguments != null) {
            // Missing arguments default to not-from-camera; a missing photo_uri reaches
            // detectFaces as null and ends in its catch block.
            isFromCamera = arguments.getBoolean("is_camera", false)
            val photoUriStr = arguments.getString("photo_uri")
            detectFaces(photoUriStr)
        } else {
            isFromCamera = false
            detectFaces(null)
        }

        applyFilterButton?.setOnClickListener { onApplyFilterClicked(it) }
        nextButton?.setOnClickListener { onNextClicked(it) }
        refreshButton?.setOnClickListener { onRetryClicked(it) }
    }

    private fun bindViews(view: View) {
        lottieBackground = view.findViewById(AgingIds.img_lottie_bg)
        animationView = view.findViewById(AgingIds.animationView)
        nextButton = view.findViewById(AgingIds.btn_next)
        applyFilterButton = view.findViewById(AgingIds.btn_apply_filter)
        refreshButton = view.findViewById(AgingIds.btn_refresh)
        sampleImage = view.findViewById(AgingIds.img_sample)
    }

    private fun onFaceDetectionResult(isFaceDetected: Boolean) {
        if (isFaceDetected) {
            applyFilterButton?.visibility = View.VISIBLE
            refreshButton?.visibility = View.VISIBLE
            loadingContainer?.visibility = View.GONE
        } else {
            Toast.makeText(requireContext(), getString(AgingStrings.aging_str_no_face_detected), Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
        }
    }

    private fun onNextClicked(it: View) {
        // The next button only becomes visible after showLoadingThenResult finishes, so this guard
        // blocks saving before the filter ran. A null final image or a failed save makes the click
        // do nothing.
        if (nextButton?.visibility == View.VISIBLE && faceFilterView != null) {
            val finalImage = faceFilterView?.getFinalImage()
            if (finalImage != null) {
                val tempUri = saveTempImage(finalImage, requireContext())
                if (tempUri != null) {
                    val bundle = Bundle().apply {
                        // The next destination receives the saved file URI, plus the config keys
                        // only when the activity is still alive.
                        putParcelable("finalImageUri", tempUri)
                        val activity = activity
                        if (ViewUtils.isActivityAlive(activity) && activity is AgingMainActivity) {
                            putParcelable("configKeys", activity.configKeys)
                        }
                    }
                    // The safe lookup is tied to the navigation_first destination and may return
                    // null, in which case the navigate call is skipped.
                    NavigationUtils.findNavControllerSafely(this, AgingIds.navigation_first)
                        ?.navigate(AgingIds.action_navigation_first_to_navigation_third, bundle)
                }
            }
        }
    }

    private fun onRetryClicked(it: View) {
        val activity = activity
        if (ViewUtils.isActivityAlive(activity) && activity is AgingMainActivity) {
            // Navigating up happens only in the ad's completion callback; if the host is gone, the
            // click does nothing.
            AdManager.showInterstitial(activity, activity, activity.configKeys?.interstitialEnableKey, "make_me_old_btn_retry") {
                navigateUp()
            }
        }
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun onApplyFilterClicked(it: View) {
        val activity = activity
        if (ViewUtils.isActivityAlive(activity) && activity is AgingMainActivity) {
            val mRecEnableKey = activity.configKeys?.mRecEnableKey
            // The mrec path is taken only when the key exists and its remote value is true. It
            // skips the interstitial and uses the minimum-duration loading screen instead.
            val isMRecEnabled = mRecEnableKey != null && RemoteConfigManager.getBoolean(mRecEnableKey)
            if (isMRecEnabled) {
                showLoadingThenResult(true)
                return
            }
            AdManager.showInterstitial(activity, activity, activity.configKeys?.interstitialEnableKey, "aging_apply_filter") {
                applyFilterAfterAd()
            }
        }
    }

    /**
     * The interstitial path applies the filter with no minimum loading time.
     */
    private fun applyFilterAfterAd() {
        showLoadingThenResult(false)
    }

    private fun onNoImageSelected() {
        // No image selected
    }

    fun detectFaces(uriStr: String?) {
        // Accurate mode with all landmarks and classifications is used, trading speed for detail.
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
            .build()
        
        statusText?.visibility = View.VISIBLE
        try {
            // Uri.parse throws a NullPointerException on a null string. The handler below catches
            // it along with IOException, so a missing "photo_uri" argument leaves the screen.
            val image = InputImage.fromFilePath(requireContext(), Uri.parse(uriStr))
            // A detector client is obtained on each call; the outcome arrives later through the
            // success or failure listener, not from this method.
            FaceDetection.getClient(options)
                .process(image)
                .addOnSuccessListener { faces ->
                    handleDetectedFaces(uriStr, faces)
                }
                .addOnFailureListener { e ->
                    onDetectionFailed(e)
                }
        } catch (e: Exception) {
            // Without the isAdded check, requireContext and findNavController would throw on a
            // detached fragment.
            if (isAdded) {
                loadingContainer?.visibility = View.GONE
                Toast.makeText(requireContext(), 
                    requireContext().getString(AgingStrings.aging_str_no_face_detected),
                    Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
        }
    }

    private fun handleDetectedFaces(uriStr: String?, faces: List<Face>?) {
        statusText?.visibility = View.GONE
        loadingContainer?.visibility = View.GONE
        
        // Three outcomes: no faces goes back with the no-face message, two or more go back with
        // the multiple-face message, and exactly one proceeds. For example, a group photo with
        // three faces leaves the screen.
        if (faces.isNullOrEmpty()) {
            // The isAdded check guards requireContext(), because the fragment may have been
            // detached by the time detection returns.
            if (isAdded) {
                Toast.makeText(requireContext(),
                    requireContext().getString(AgingStrings.aging_str_no_face_detected),
                    Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
        } else if (faces.size > 1) {
            if (isAdded) {
                Toast.makeText(requireContext(),
                    requireContext().getString(AgingStrings.aging_str_multiple_face_detected),
                    Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
        } else {
            // Stored before loadFaceImage, which reads imageUri rather than taking the URI as a
            // parameter.
            imageUri = uriStr
            loadFaceImage(faces[0])
        }
    }

    /**
     * Detection errors are shown to the user as the same no-face message.
     */
    private fun onDetectionFailed(e: Exception) {
        if (isAdded) {
            loadingContainer?.visibility = View.GONE
            statusText?.visibility = View.GONE
            Toast.makeText(requireContext(),
                requireContext().getString(AgingStrings.aging_str_no_face_detected),
                Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
        }
    }

    fun loadFaceImage(face: Face) {
        // The load starts only while the fragment is added and resumed; otherwise it does nothing.
        if (isAdded && isResumed) {
            Glide.with(requireContext())
                .asBitmap()
                .load(imageUri)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide's default behaviour on
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageReady = true
                        // The width factors cancel, so the height comes out equal to the original.
                        // For example, 600 wide by 800 tall gives 800 × 600 / 600.0 = 800, so the
                        // scaled bitmap keeps its size.
                        val scaledHeight = (resource.height * resource.width / (resource.width * 1.0f)).toInt()
                        val faceBitmap = Bitmap.createScaledBitmap(resource, resource.width, scaledHeight, true)
                        
                        faceFilterView?.setImage(face, faceBitmap)
                        faceFilterView?.visibility = View.VISIBLE
                        loadingContainer?.visibility = View.GONE
                        
                        // Returning true marks the resource as handled, so Glide does not set it
                        // on sampleImage; the filter view shows the face instead.
                        return true
                    }
                })
                .into(sampleImage!!)
        }
    }

    fun showLoadingThenResult(isMrecEnabled: Boolean) {
        // Launched on the view lifecycle scope, so the work is cancelled when the fragment's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            loadingContainer?.visibility = View.VISIBLE
            
            val startTime = Date().time
            
            // The filter runs on the Default dispatcher, and any exception is swallowed so the UI
            // update below still runs.
            withContext(Dispatchers.Default) {
                try {
                    faceFilterView?.applyFilter()
                } catch (e: Exception) {
                    // Ignore
                }
            }

            if (isMrecEnabled) {
                val elapsed = Date().time - startTime
                // Pads the loading screen to at least 4000 ms. If the filter took 1500 ms, this
                // waits 2500 ms more; a filter run of 4000 ms or longer adds no delay.
                if (elapsed < 4000) {
                    delay(4000 - elapsed)
                }
            }

            // Views must be touched on the main thread, so the result is applied back on Main.
            withContext(Dispatchers.Main) {
                faceFilterView?.invalidate()
                faceFilterView?.visibility = View.INVISIBLE
                sampleImage?.visibility = View.VISIBLE
                
                val activity = activity
                if (ViewUtils.isActivityAlive(activity) && activity is AgingMainActivity) {
                    // The host activity's photoBitmap is set from FaceFilter.filteredBitmap only
                    // while that activity is alive.
                    activity.photoBitmap = Bitmap.createBitmap(FaceFilter.filteredBitmap)
                }
                
                sampleImage?.setImageBitmap(faceFilterView?.getFinalImage())
                nextButton?.visibility = View.VISIBLE
                loadingContainer?.visibility = View.GONE
                // Apply is hidden and next is shown, so the filter cannot be applied again from
                // this screen.
                applyFilterButton?.visibility = View.INVISIBLE
            }
        }
    }

    fun getScreenHeight(): Int {
        // Both size helpers read the display metrics through the activity's window manager, so
        // they need an attached activity.
        val windowManager = requireActivity().windowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = android.util.DisplayMetrics()
        display.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    fun getScreenWidth(): Int {
        val windowManager = requireActivity().windowManager
        val display = windowManager.defaultDisplay
        val displayMetrics = android.util.DisplayMetrics()
        display.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun saveTempImage(bitmap: Bitmap, context: Context): Uri? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The first save uses temp_image.png. Later saves get a timestamp and counter, for example
        // temp_image_<stamp>(1).png, then (2), until an unused name is found.
        var file = File(context.cacheDir, "temp_image.png")
        var count = 1

        while (file.exists()) {
            val newFileName = "temp_image_$timeStamp($count).png"
            file = File(context.cacheDir, newFileName)
            count++
        }

        try {
            // The use block closes the stream even when writing throws. PNG is lossless, so the
            // quality value of 100 has no effect.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            return Uri.fromFile(file)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
