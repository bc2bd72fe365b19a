/*
 * Lets the user get a source image from the system photo picker or from the HD camera activity,
 * then navigates on with the chosen URI as a string. Both source buttons log a click and show an
 * interstitial first, and launch the source only in its completion callback. The gallery launcher
 * is registered at construction and the camera launcher in onCreate, both before the fragment
 * starts. Each result that carries a URI goes to navigateOnResume through
 * SelectionNavigation.create. onCreate also binds the activity to a CpmListener application when
 * the device has no network.
 */
package lib.module.cartonifymodule.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.ads.AnalyticsTracker
import app.ads.ConnectivityChecker
import app.ads.CpmListener
import app.ads.ViewUtils
import app.ads.navigateOnResume
import base.BaseFragment
import com.velberel.module.hdcamerapro.HDCameraMainActivity
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.showInterstitialFromFragment
import helper.ActivityHelper
import app.binding2.CartonifyFragmentSelectionBinding

/**
 * Selection screen for Cartonify module.
 * User can choose to capture image via camera or select from gallery.
 */
class CartonifyFragmentSelection : BaseFragment<CartonifyFragmentSelectionBinding>(CartonifyFragmentSelectionBinding::inflate) {

    /**
     * Assigned in onCreate; launchCamera relies on that having happened first.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Null when the host is not CartonifyMainActivity. It is read once, on first access, and that
     * value is kept afterwards.
     */
    private val configKeys: ConfigKeys? by lazy {
        (activity as? CartonifyMainActivity)?.configKeys
    }

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        onImagePicked(uri)
    }

    /**
     * A null URI means the picker closed without a choice, so nothing happens.
     */
    private fun onImagePicked(uri: Uri?) {
        if (uri != null) {
            ActivityHelper.runWithContext(this) { context: Context ->
                grantUriAccess(uri, context)
            }
            navigateOnResume(SelectionNavigation.create(uri.toString()))
        }
    }

    private fun grantUriAccess(uri: Uri, context: Context) {
        // Grants this app's own package read access to the picked URI before navigation passes it
        // on.
        context.grantUriPermission(context.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    private fun onCameraResult(result: ActivityResult) {
        val intent = result.data
        if (intent != null) {
            // The camera activity returns the captured image as a string extra under result_uri. A
            // missing intent or a missing extra leaves the screen as it is.
            val resultUri = intent.getStringExtra("result_uri")
            if (resultUri != null) {
                navigateOnResume(SelectionNavigation.create(resultUri))
            }
        }
    }

    private fun onCameraClick(v: View) {
        AnalyticsTracker.logButtonClick("cartonify_selection_screen_camera_button")
        showInterstitialFromFragment(configKeys?.interstitialEnableKey, "cartonify_module_camera_click") {
            launchCamera()
        }
    }

    private fun launchCamera() {
        val moduleArgs = Bundle()
        // The camera activity receives camera_event set to module, plus the configKeys parcelable,
        // which is null when the host is not CartonifyMainActivity.
        moduleArgs.putString("camera_event", "module")
        moduleArgs.putParcelable("configKeys", configKeys)

        val activity = activity
        // Stops before the intent is built if the host activity is gone, since the intent needs a
        // live Context.
        if (!ViewUtils.isActivityAlive(activity) || activity == null) return

        val intent = Intent(activity, HDCameraMainActivity::class.java)
        intent.putExtras(moduleArgs)
        resultLauncher.launch(intent)
    }

    private fun onGalleryClick(v: View) {
        AnalyticsTracker.logButtonClick("cartonify_gallery_button")
        showInterstitialFromFragment(configKeys?.interstitialEnableKey, "cartonify_module_gallery_click") {
            launchGallery()
        }
    }

    private fun launchGallery() {
        // Restricts the system picker to images, so videos can't be chosen.
        galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun onBackClick(v: View) {
        AnalyticsTracker.logButtonClick("cartonify_selection_screen_back_button")
        val activity = activity
        if (ViewUtils.isActivityAlive(activity)) {
            // Back closes the whole host activity rather than popping a navigation destination.
            activity?.finish()
        }
    }

    override fun setupViews(): CartonifyFragmentSelectionBinding? {
        val binding = binding ?: return null

        binding.btnCamera.setOnClickListener { v: View -> this.onCameraClick(v) }
        binding.btnGallery.setOnClickListener { v: View -> this.onGalleryClick(v) }
        binding.imgBack.setOnClickListener { v: View -> this.onBackClick(v) }

        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the fragment reaches STARTED, as the Activity Result API
        // requires.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCameraResult(result)
        }

        val activity = activity
        if (!ViewUtils.isActivityAlive(activity) || activity !is AppCompatActivity) return

        // Runs only when offline. The activity is handed to the application only if the
        // application implements CpmListener; the safe cast skips any other application.
        if (!ConnectivityChecker.isNetworkConnected(activity)) {
            (activity.application as? CpmListener)?.bindActivity(activity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.logPageView("cartonify_selection_screen")
    }
}
