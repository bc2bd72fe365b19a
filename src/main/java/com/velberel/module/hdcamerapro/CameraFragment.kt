/*
 * Binds a CameraX preview and an ImageCapture use case to the view lifecycle, rebinding whenever
 * the lens changes. Flash mode and lens are kept in fields so each rebind reapplies them. A
 * capture runs after an optional countdown coroutine and saves to a file named by the current
 * time. The result then goes to the host activity in picker mode, or to the preview destination
 * otherwise. Gallery taps follow the same split.
 */
package com.velberel.module.hdcamerapro

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.camera.BaseCameraFragment
import app.camera.DrawableRes
import app.camera.IdRes
import app.camera.LayoutRes
import app.camera.SliderChangeListener
import app.camera.StringRes
import app.camera.binding.CameraFragmentBinding
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import host.CameraHost
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * The photo screen: CameraX preview and capture with flash, timer, grid, exposure and lens
 * switch. A photo goes to the preview, or back to the module that opened the camera.
 */
class CameraFragment : BaseCameraFragment(LayoutRes.hd_camera_fragment_camera), CameraHost {

    /**
     * Inflated on first use, then reused for this fragment instance.
     */
    override val binding by lazy { CameraFragmentBinding.inflate(layoutInflater) }

    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null
    /**
     * Kept across rebinds; switchLens flips it and bindCamera reads it.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    private var timerSeconds = 0
    /**
     * The running countdown; while it is active, further shutter taps are ignored.
     */
    private var countdown: Job? = null

    /**
     * Registered as a field so it exists before the fragment is created. A cancelled pick gives a
     * null uri and does nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { host()?.deliverResult(it) }
    }

    /**
     * Null when the fragment is not attached to HDCameraMainActivity, in which case picker-mode
     * checks read as false.
     */
    private fun host(): HDCameraMainActivity? = activity as? HDCameraMainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgBack.setOnClickListener { onBackPressedCallback() }
        binding.btnTakePicture.setOnClickListener { onTakePicture() }
        binding.btnGallery.setOnClickListener { onGallery() }
        binding.btnSwitchCamera.setOnClickListener { switchLens() }

        binding.btnFlash.setOnClickListener { binding.llFlashOptions.toggle() }
        binding.btnFlashAuto.setOnClickListener { setFlash(ImageCapture.FLASH_MODE_AUTO, DrawableRes.ic_flash_auto) }
        binding.btnFlashOn.setOnClickListener { setFlash(ImageCapture.FLASH_MODE_ON, DrawableRes.ic_flash_on) }
        binding.btnFlashOff.setOnClickListener { setFlash(ImageCapture.FLASH_MODE_OFF, DrawableRes.no_flash) }

        binding.btnTimer.setOnClickListener { binding.llTimerOptions.toggle() }
        binding.btnTimer3.setOnClickListener { setTimer(3, DrawableRes.ic_timer_3) }
        binding.btnTimer10.setOnClickListener { setTimer(10, DrawableRes.ic_timer_10) }
        binding.btnTimerOff.setOnClickListener { setTimer(0, DrawableRes.no_timer) }

        binding.btnGrid.setOnClickListener {
            binding.grids.toggle()
            // The icon is chosen after the toggle, so it shows the grid's new state.
            binding.btnGrid.setImageResource(if (binding.grids.visibility == View.VISIBLE) DrawableRes.hunter_grid else DrawableRes.no_grid)
        }
        binding.btnExposure.setOnClickListener { binding.flExposure.toggle() }
        val exposure = SliderChangeListener(this)
        binding.sliderExposure.addOnChangeListener(Slider.OnChangeListener { slider, value, fromUser -> exposure.onValueChange(slider, value, fromUser) })

        // Picker mode only wants a photo, so the photo/video tabs are hidden there.
        binding.cameraModeHolder.visibility = if (host()?.isPickerMode == true) View.GONE else View.VISIBLE
        // Tabs are cleared first so a recreated view does not add duplicates. The photo tab is
        // selected before the listener exists, so no navigation fires here.
        binding.cameraModeTab.removeAllTabs()
        binding.cameraModeTab.addTab(binding.cameraModeTab.newTab().setText(StringRes.photo), true)
        binding.cameraModeTab.addTab(binding.cameraModeTab.newTab().setText(StringRes.video), false)
        binding.cameraModeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 1 is the video tab added above.
                if (tab.position == 1) findNavController().navigate(IdRes.action_camera_to_video)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        if (hasPermissions()) startCamera() else permissionLauncher.launch(requiredPermissions.toTypedArray())
    }

    override fun onPermissionsGranted() {
        startCamera()
    }

    override fun onExposureChanged(value: Float) {
        // The slider's range comes from the camera's exposure range in bindCamera, so the index
        // stays in range; for example, -2.0 becomes index -2.
        camera?.cameraControl?.setExposureCompensationIndex(value.toInt())
    }

    private fun View.toggle() {
        visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun setFlash(mode: Int, icon: Int) {
        flashMode = mode
        // imageCapture is null until a bind succeeds, and the flashMode field lets the next bind
        // apply the choice.
        imageCapture?.flashMode = mode
        binding.btnFlash.setImageResource(icon)
        binding.llFlashOptions.visibility = View.GONE
    }

    private fun setTimer(seconds: Int, icon: Int) {
        timerSeconds = seconds
        binding.btnTimer.setImageResource(icon)
        binding.llTimerOptions.visibility = View.GONE
    }

    private fun switchLens() {
        // If the device lacks the chosen lens, binding fails and camera and imageCapture become
        // null.
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
        bindCamera()
    }

    /** Picker mode returns a gallery image; otherwise the gallery is the preview of the photos taken. */
    private fun onGallery() {
        if (host()?.isPickerMode == true) {
            pickImage.launch("image/*")
        } else {
            findNavController().navigate(IdRes.action_camera_to_preview, bundleOf("isVideo" to false))
        }
    }

    private fun startCamera() {
        val context = context ?: return
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            // A provider failure leaves cameraProvider null, so bindCamera returns without
            // binding.
            cameraProvider = try {
                future.get()
            } catch (e: Exception) {
                null
            }
            bindCamera()
        }, ContextCompat.getMainExecutor(context))
    }

    private fun bindCamera() {
        val provider = cameraProvider ?: return
        // The listener can run after the view is gone, and viewLifecycleOwner is only valid while
        // a view exists.
        if (view == null) return
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        val capture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(flashMode)
            .build()
        // Releases the previous lens's use cases before the new ones are bound.
        provider.unbindAll()
        camera = try {
            provider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture)
        } catch (e: Exception) {
            null
        }
        // The capture is kept only if binding worked. Otherwise takePicture finds null and falls
        // back to the permission request.
        imageCapture = capture.takeIf { camera != null }
        camera?.cameraInfo?.exposureState?.let { state ->
            binding.btnExposure.isEnabled = state.isExposureCompensationSupported
            if (state.isExposureCompensationSupported) {
                val range = state.exposureCompensationRange
                // Bounds are set before the value so the value lands inside the new range.
                binding.sliderExposure.valueFrom = range.lower.toFloat()
                binding.sliderExposure.valueTo = range.upper.toFloat()
                binding.sliderExposure.value = state.exposureCompensationIndex.toFloat()
            }
        }
    }

    private fun onTakePicture() {
        if (countdown?.isActive == true) return
        // The countdown runs in the view's lifecycle scope, so it is cancelled with the view.
        countdown = viewLifecycleOwner.lifecycleScope.launch {
            // With timerSeconds 3 the label shows 3, 2, 1 a second apart before capturing; with 0
            // the loop is empty and capture starts at once.
            for (left in timerSeconds downTo 1) {
                binding.tvCountDown.visibility = View.VISIBLE
                binding.tvCountDown.text = left.toString()
                delay(1000)
            }
            binding.tvCountDown.visibility = View.GONE
            takePicture()
        }
    }

    private fun takePicture() {
        val capture = imageCapture ?: run {
            // No capture use case is bound. Permission is requested again if it is missing;
            // otherwise the tap does nothing.
            if (!hasPermissions()) permissionLauncher.launch(requiredPermissions.toTypedArray())
            return
        }
        val file = File(outputDirectory(requireContext()), "${System.currentTimeMillis()}.$PHOTO_EXTENSION")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        capture.takePicture(options, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // The callback can arrive after the user has left, so the UI is touched only while
                // it is visible.
                if (!isVisibleForUi()) return
                binding.viewShootFlash.visibility = View.VISIBLE
                // A 100 ms white overlay shows that the shot was taken.
                binding.viewShootFlash.postDelayed({ binding.viewShootFlash.visibility = View.GONE }, 100)
                onPhotoTaken(uriFor(file))
            }

            override fun onError(exception: ImageCaptureException) {
                if (isVisibleForUi()) Toast.makeText(requireContext(), exception.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun onPhotoTaken(uri: Uri) {
        val host = host() ?: return
        // Picker mode returns the saved photo's uri to the host. Otherwise the preview is opened
        // with isVideo false and no uri.
        if (host.isPickerMode) {
            host.deliverResult(uri)
        } else {
            findNavController().navigate(IdRes.action_camera_to_preview, bundleOf("isVideo" to false))
        }
    }

    companion object {
        /** The exposure slider's change, forwarded by [SliderChangeListener]. */
        @JvmStatic
        fun onSliderValueChanged(host: CameraHost, slider: Slider, value: Float, fromUser: Boolean) {
            // The value is passed on unchanged; slider and fromUser are not used.
            host.onExposureChanged(value)
        }
    }
}
