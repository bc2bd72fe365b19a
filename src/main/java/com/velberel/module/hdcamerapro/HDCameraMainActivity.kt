package com.velberel.module.hdcamerapro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.camera.IdRes
import com.helper.ads.library.core.utils.ConfigKeys
import com.velberel.module.hdcamerapro.databinding.ActivityHdcameraMainBinding

/**
 * Hosts the HD camera: camera -> video -> preview. Started from the home tile it lets the user
 * edit and save; started by another module with the extra "camera_event" ("module", "cropper",
 * "bg_changer") it hands the picked or taken image back as the string extra "result_uri".
 */
class HDCameraMainActivity : AppCompatActivity() {

    var configKeys: ConfigKeys? = null
        private set

    /** The "camera_event" extra; null when opened from the home tile. */
    var cameraEvent: String? = null
        private set

    /**
     * Any non-null event means picker mode. The value itself is not checked here.
     */
    val isPickerMode: Boolean
        get() = cameraEvent != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHdcameraMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // BundleCompat reads the typed parcelable on every API level. With no extras the keys stay
        // null.
        configKeys = intent.extras?.let { BundleCompat.getParcelable(it, KEY_CONFIG, ConfigKeys::class.java) }
        cameraEvent = intent.getStringExtra(KEY_CAMERA_EVENT)

        val host = supportFragmentManager.findFragmentById(IdRes.fragmentNavHost) as NavHostFragment
        val navController = host.navController
        // The graph is built in code, with the photo screen as the start destination.
        navController.graph = navController.createGraph(IdRes.nav_host, IdRes.cameraFragment) {
            fragment<CameraFragment>(IdRes.cameraFragment) {
                action(IdRes.action_camera_to_preview) { destinationId = IdRes.previewFragment }
                action(IdRes.action_camera_to_video) { destinationId = IdRes.videoFragment }
            }
            fragment<VideoFragment>(IdRes.videoFragment) {
                action(IdRes.action_video_to_camera) {
                    destinationId = IdRes.cameraFragment
                    // Popping through the old camera entry means that going back and forth with
                    // video never stacks camera screens.
                    navOptions { popUpTo(IdRes.cameraFragment) { inclusive = true } }
                }
                action(IdRes.action_video_to_preview) { destinationId = IdRes.previewFragment }
            }
            fragment<PreviewFragment>(IdRes.previewFragment)
        }
    }

    /** Picker mode: returns [uri] to the module that opened the camera and closes. */
    fun deliverResult(uri: Uri) {
        // The uri travels as a string extra, so the receiver parses it back.
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT_URI, uri.toString()))
        finish()
    }

    companion object {
        const val KEY_CAMERA_EVENT = "camera_event"
        const val KEY_CONFIG = "configKeys"
        const val KEY_RESULT_URI = "result_uri"

        /** The home tile's entry. */
        fun start(activity: Activity, configKeys: ConfigKeys?) {
            val intent = Intent(activity, HDCameraMainActivity::class.java)
            // No camera_event is put here, so the home tile always opens outside picker mode.
            // configKeys may be null.
            intent.putExtras(bundleOf(KEY_CONFIG to configKeys))
            activity.startActivity(intent)
        }
    }
}
