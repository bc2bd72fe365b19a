/*
 * Lets the user choose a photo from the gallery or take one with the camera, then navigates to the
 * age selection step with the image URI. Each button first passes through
 * showInterstitialFromFragment with the host activity's interstitial key, and the runnable given
 * there starts the picker or the camera flow. The camera path requests camera permission, inserts
 * an empty MediaStore image entry, keeps its URI in pendingImageUri and launches the capture into
 * it. The result callback navigates only on success and then clears that URI, which is also saved
 * and restored with the fragment's state.
 */
package com.ads.library.aiaging.ui

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.AiAgingFragmentImagePickerBinding
import com.helper.ads.library.core.utils.showInterstitialFromFragment
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.TakePicture as CapturePhoto
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia as PickerType
import app.ads.ViewUtils
import extensions.safeNavigateTo
import app.permission.PermissionRequester as PermissionHelper
import app.permission.PermissionState as PermissionResult
import app.permission.Permissions
import app.permission.Permissions.CameraPermission
import app.permission.createRequester

class ImagePickerFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so it is always accessed through safe
     * calls.
     */
    private var binding: AiAgingFragmentImagePickerBinding? = null
    private var pendingImageUri: Uri? = null

    /**
     * Registered as a property initialiser because result launchers must be registered before the
     * fragment is started. A null uri means nothing was picked, and nothing happens.
     */
    private val galleryLauncher = registerForActivityResult(PickerType()) { uri ->
        if (uri != null) {
            safeNavigateTo(ImagePickerDirections) { toAgeSelect(uri) }
        }
    }

    private val cameraLauncher = registerForActivityResult(CapturePhoto()) { success ->
        if (success) {
            pendingImageUri?.let { uri ->
                safeNavigateTo(ImagePickerDirections) { toAgeSelect(uri) }
            }
        }
        // Cleared on both success and failure, so a later callback cannot reuse an old URI.
        pendingImageUri = null
    }

    private val permissionHelper = createRequester()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the URI written in onSaveInstanceState, so a fragment recreated while the
        // camera app ran can still navigate with the captured image.
        savedInstanceState?.getString("pending_image_uri")?.let { pendingImageUri = Uri.parse(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pendingImageUri?.let { outState.putString("pending_image_uri", it.toString()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = AiAgingFragmentImagePickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            galleryButton.setOnClickListener { onGalleryClicked(this@ImagePickerFragment, it) }
            cameraButton.setOnClickListener {
                onCameraClicked(this@ImagePickerFragment, it)
            }
        }
    }

    private fun createImageUri(context: Context): Uri? {
        val contentResolver = context.contentResolver
        val contentValues = ContentValues().apply {
            // The display name is built from the current time in milliseconds.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from API 29 (Q); on older releases the folder is left to
            // the system.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/AiAging")
            }
        }
        // insert returns null on failure, and onPermissionResult then launches no camera.
        return contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
        )
    }

    internal companion object {
        private fun onCameraClicked(fragment: ImagePickerFragment, view: View) {
            val context = view.context.applicationContext
            val adCall: Runnable = Runnable { launchCamera(fragment, context) }
            val activity = fragment.activity
            // If there is no activity, it is not alive, or it is not AiAgingMainActivity, the
            // click does nothing: no ad and no camera.
            if (activity != null && ViewUtils.isActivityAlive(activity) && activity is AiAgingMainActivity) {
                fragment.showInterstitialFromFragment(
                    activity.configKeys?.interstitialEnableKey, "ai_aginh_snap", adCall
                )
            }
        }

        private fun launchCamera(fragment: ImagePickerFragment, context: Context) {
            fragment.requestPermissionAndCapture(context)
        }

        private fun onGalleryClicked(fragment: ImagePickerFragment, view: View) {
            val adCall = Runnable { launchGallery(fragment) }
            val activity = fragment.activity
            // Same guard as the camera button, so the gallery picker opens only through the ad
            // runnable.
            if (activity != null && ViewUtils.isActivityAlive(activity) && activity is AiAgingMainActivity) {
                fragment.showInterstitialFromFragment(
                    activity.configKeys?.interstitialEnableKey,
                    "ai_aging_gallery",
                    adCall
                )
            }
        }

        private fun launchGallery(fragment: ImagePickerFragment) {
            fragment.galleryLauncher.launch(
                PickVisualMediaRequest(PickerType.ImageOnly)
            )
        }
    }

    private fun requestPermissionAndCapture(context: Context) {
        permissionHelper.withRequester {
            requestCameraPermission(
                this@ImagePickerFragment,
                context,
                this
            )
        }
    }

    private fun requestCameraPermission(
        fragment: ImagePickerFragment, context: Context,
        helper: PermissionHelper
    ) {
        val callback: (PermissionResult) -> Unit = { result -> onPermissionResult(fragment, context, result) }
        val cameraPermission = Permissions.get(CameraPermission::class)
        // If Permissions.get returns null for CameraPermission, no request is made and the flow
        // ends silently.
        cameraPermission?.let { permission ->
            with(helper) { fragment.requestPermissionFromFragment(
                permission, false, callback
            ) }
        }
    }

    private fun onPermissionResult(
        fragment: ImagePickerFragment, context: Context, result: PermissionResult
    ) {
        when (result) {
            is PermissionResult.Result -> {
                // Only a permanent denial leads anywhere, opening the settings screen from
                // createSettingsIntent when the activity is alive; other results end the flow.
                result
                    .takeIf { denied -> denied.isPermanentlyDenied }
                    ?.let {
                        val activity = fragment.activity
                        if (ViewUtils.isActivityAlive(activity)) {
                            activity?.startActivity(CameraPermission().createSettingsIntent(activity))
                        }
                    }
            }

            PermissionResult.Requested -> {
                // The URI is stored before launch so that both the result callback and
                // onSaveInstanceState can see it.
                fragment.createImageUri(context)?.also { uri ->
                    fragment.pendingImageUri = uri
                    fragment.cameraLauncher.launch(uri)
                }
            }
        }
    }
}
