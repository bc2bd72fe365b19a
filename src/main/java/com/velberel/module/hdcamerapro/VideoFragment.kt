/*
 * Drives the video screen: it binds a CameraX preview and a recorder to the view's lifecycle, and
 * one button both starts a recording, after an optional countdown, and stops it. The recording
 * field is the shared state. While it is set, lens switching and the photo tab are ignored, and
 * back stops the take instead of leaving. CameraX reports Start, which starts the on-screen clock,
 * and Finalize, which clears the state and opens the preview or shows the error. startCamera runs
 * once permissions are held, and bindCamera reruns on each lens switch.
 */
package com.velberel.module.hdcamerapro

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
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
import app.camera.binding.VideoCameraBinding
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import host.CameraHost
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

/**
 * The video screen: CameraX recording with torch, start timer, grid, exposure and lens switch,
 * showing the running time. A finished video opens in the preview.
 */
class VideoFragment : BaseCameraFragment(LayoutRes.fragment_video), CameraHost {

    override val binding by lazy { VideoCameraBinding.inflate(layoutInflater) }

    /**
     * Adds the microphone to the permissions requested on start.
     */
    override val requiredPermissions: List<String>
        get() = super.requiredPermissions + Manifest.permission.RECORD_AUDIO

    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var videoCapture: VideoCapture<Recorder>? = null
    private var recording: Recording? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Kept apart from the camera so that bindCamera can apply it again after a lens switch.
     */
    private var torchOn = false
    /**
     * The number of countdown seconds before recording; 0 means recording starts at once.
     */
    private var timerSeconds = 0
    private var countdown: Job? = null
    private var clock: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recordVideoButton.setOnClickListener { onRecord() }
        binding.galleryButton.setOnClickListener {
            findNavController().navigate(IdRes.action_video_to_preview, bundleOf("isVideo" to true))
        }
        binding.switchCameraButton.setOnClickListener {
            // A lens switch rebinds every use case, so it is refused while a recording runs.
            if (recording != null) return@setOnClickListener
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
            bindCamera()
        }

        binding.flashButton.setOnClickListener { binding.flashOptions.toggle() }
        binding.flashOnButton.setOnClickListener { setTorch(true, DrawableRes.ic_flash_on) }
        // Auto and off both turn the torch off and differ only in the icon.
        binding.flashAutoButton.setOnClickListener { setTorch(false, DrawableRes.ic_flash_auto) }
        binding.flashOffButton.setOnClickListener { setTorch(false, DrawableRes.no_flash) }

        binding.timerButton.setOnClickListener { binding.timerOptions.toggle() }
        binding.timer3Button.setOnClickListener { setTimer(3, DrawableRes.ic_timer_3) }
        binding.timer10Button.setOnClickListener { setTimer(10, DrawableRes.ic_timer_10) }
        binding.timerOffButton.setOnClickListener { setTimer(0, DrawableRes.no_timer) }

        binding.gridButton.setOnClickListener {
            binding.gridsImage.toggle()
            binding.gridButton.setImageResource(if (binding.gridsImage.visibility == View.VISIBLE) DrawableRes.hunter_grid else DrawableRes.no_grid)
        }
        binding.exposureButton.setOnClickListener { binding.exposureContainer.toggle() }
        val exposure = SliderChangeListener(this)
        binding.exposureSlider.addOnChangeListener(Slider.OnChangeListener { slider, value, fromUser -> exposure.onValueChange(slider, value, fromUser) })

        binding.cameraModeTab.removeAllTabs()
        binding.cameraModeTab.addTab(binding.cameraModeTab.newTab().setText(StringRes.photo), false)
        // The video tab is selected as it is added, before the listener exists, so building the
        // tabs triggers no navigation.
        binding.cameraModeTab.addTab(binding.cameraModeTab.newTab().setText(StringRes.video), true)
        binding.cameraModeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0 && recording == null) findNavController().navigate(IdRes.action_video_to_camera)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        if (hasPermissions()) startCamera() else permissionLauncher.launch(requiredPermissions.toTypedArray())
    }

    override fun onBackPressedCallback() {
        if (recording != null) stopRecording() else findNavController().navigateUp()
    }

    override fun onPermissionsGranted() {
        startCamera()
    }

    override fun onExposureChanged(value: Float) {
        // toInt drops the fraction. The slider's range comes from the integer compensation range
        // that bindCamera sets.
        camera?.cameraControl?.setExposureCompensationIndex(value.toInt())
    }

    override fun onDestroyView() {
        // Stops a take when the view goes away. Its Finalize event arrives later, so the callbacks
        // check the view before touching it.
        recording?.stop()
        recording = null
        super.onDestroyView()
    }

    private fun View.toggle() {
        visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun setTorch(on: Boolean, icon: Int) {
        torchOn = on
        camera?.cameraControl?.enableTorch(on)
        binding.flashButton.setImageResource(icon)
        binding.flashOptions.visibility = View.GONE
    }

    private fun setTimer(seconds: Int, icon: Int) {
        timerSeconds = seconds
        binding.timerButton.setImageResource(icon)
        binding.timerOptions.visibility = View.GONE
    }

    private fun startCamera() {
        val context = context ?: return
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            // If getting the provider fails, the field stays null and bindCamera returns without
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
        // The provider listener can fire after the view is destroyed, and viewLifecycleOwner would
        // then throw.
        if (view == null) return
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        val capture = VideoCapture.withOutput(Recorder.Builder().build())
        // Unbinding first frees the camera for the new lens, and the preview and capture are then
        // bound in one call.
        provider.unbindAll()
        camera = try {
            provider.bindToLifecycle(viewLifecycleOwner, selector, preview, capture)
        } catch (e: Exception) {
            null
        }
        // If binding failed, videoCapture is null, and startRecording asks for permissions instead
        // of recording.
        videoCapture = capture.takeIf { camera != null }
        camera?.cameraControl?.enableTorch(torchOn)
        camera?.cameraInfo?.exposureState?.let { state ->
            binding.exposureButton.isEnabled = state.isExposureCompensationSupported
            // On a device without exposure compensation the button is disabled and the slider
            // keeps its old range.
            if (state.isExposureCompensationSupported) {
                val range = state.exposureCompensationRange
                binding.exposureSlider.valueFrom = range.lower.toFloat()
                binding.exposureSlider.valueTo = range.upper.toFloat()
                binding.exposureSlider.value = state.exposureCompensationIndex.toFloat()
            }
        }
    }

    private fun onRecord() {
        if (recording != null) {
            stopRecording()
            return
        }
        // A press during a countdown is ignored, so one countdown leads to one recording.
        if (countdown?.isActive == true) return
        countdown = viewLifecycleOwner.lifecycleScope.launch {
            // With timerSeconds at 3, the text shows 3, 2 and 1 one second apart, then hides, and
            // recording starts. With 0 the loop does not run and recording starts at once. The job
            // is tied to the view's lifecycle, so leaving the screen cancels it.
            for (left in timerSeconds downTo 1) {
                binding.countDownText.visibility = View.VISIBLE
                binding.countDownText.text = left.toString()
                delay(1000)
            }
            binding.countDownText.visibility = View.GONE
            startRecording()
        }
    }

    private fun startRecording() {
        val capture = videoCapture ?: run {
            if (!hasPermissions()) permissionLauncher.launch(requiredPermissions.toTypedArray())
            return
        }
        val context = requireContext()
        val file = File(outputDirectory(context), "${System.currentTimeMillis()}.$VIDEO_EXTENSION")
        var pending = capture.output.prepareRecording(context, FileOutputOptions.Builder(file).build())
        // Audio is added only when the microphone permission is granted; otherwise the video is
        // recorded without sound.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            pending = pending.withAudioEnabled()
        }
        // Events arrive on the main thread. Any event other than Start and Finalize is ignored.
        recording = pending.start(ContextCompat.getMainExecutor(context)) { event ->
            when (event) {
                is VideoRecordEvent.Start -> showClock()
                is VideoRecordEvent.Finalize -> onRecordingFinished(event)
            }
        }
    }

    private fun stopRecording() {
        recording?.stop()
        // The field is cleared at once. Finalize, which arrives later, clears it again and handles
        // the result.
        recording = null
    }

    private fun showClock() {
        if (!isVisibleForUi() || view == null) return
        val started = SystemClock.elapsedRealtime()
        binding.recCurrentTimerText.visibility = View.VISIBLE
        clock = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                // Elapsed whole seconds are split into minutes and seconds, so 125 seconds show as
                // 02:05. The 500 ms delay refreshes the text twice a second.
                val seconds = (SystemClock.elapsedRealtime() - started) / 1000
                binding.recCurrentTimerText.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
                delay(500)
            }
        }
    }

    private fun onRecordingFinished(event: VideoRecordEvent.Finalize) {
        // The clock and the recording state are cleared before the view check, so they reset even
        // when the screen is gone.
        clock?.cancel()
        recording = null
        if (!isVisibleForUi() || view == null) return
        binding.recCurrentTimerText.visibility = View.GONE
        if (event.hasError()) {
            Toast.makeText(requireContext(), event.cause?.message ?: getString(StringRes.save_error), Toast.LENGTH_SHORT).show()
        } else {
            findNavController().navigate(IdRes.action_video_to_preview, bundleOf("isVideo" to true))
        }
    }
}
