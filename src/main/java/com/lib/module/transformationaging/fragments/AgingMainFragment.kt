/*
 * Shows a full-screen dialog where the user picks a photo from the gallery or from a separate
 * camera activity, then passes it into the aging navigation flow. Each gallery or camera button
 * first asks AdManager to show an interstitial, and the picker opens only in the callback handed
 * to it. Both activity-result launchers are registered in onCreate. Their callbacks convert the
 * returned URI into a string for navigateToResult and then dismiss the dialog. The back arrow
 * instead finishes the hosting activity.
 */
package com.lib.module.transformationaging.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.ads.ViewUtils
import app.aging.databinding.FragmentAgingMainBinding
import app.aging.res.AgingIds
import app.aging.viewmodel.IxveNixConfigViewModel
import app.navigation.NavigationUtils
import com.velberel.module.hdcamerapro.HDCameraMainActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.AdManager
import com.lib.module.transformationaging.AgingMainActivity

class AgingMainFragment : DialogFragment(), View.OnClickListener {

    private var _binding: FragmentAgingMainBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window the backing field is
     * null and the !! throws.
     */
    private val binding: FragmentAgingMainBinding get() = _binding!!

    /**
     * Assigned in onCreate, so openCamera can launch it without a null check.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var galleryLauncher: ActivityResultLauncher<String>? = null

    /**
     * Scoped to the host activity, so the config keys sent to the camera come from the same
     * instance the activity's other fragments share.
     */
    private val viewModel: IxveNixConfigViewModel by activityViewModels()

    // --- Lifecycle Methods ---
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The full-screen no-title theme makes the dialog cover the whole window instead of
        // floating as a small box.
        return Dialog(this.requireContext(), android.R.style.Theme_NoTitleBar_Fullscreen)
    }

    /**
     * Both launchers are registered here because the Activity Result API accepts registration only
     * before the fragment reaches STARTED, not later from a click.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Galeriden görsel seçimi
        galleryLauncher = this.registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> onGalleryResult(uri) }

        // Kamera ekranından dönen sonuç
        resultLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCameraResult(result)
        }
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAgingMainBinding.inflate(inflater, container, false)

        // All four picker buttons share this fragment as their listener, and onClick tells them
        // apart by view id.
        binding.galleryButton.setOnClickListener(this)
        binding.cameraButton.setOnClickListener(this)
        binding.cameraImageButton.setOnClickListener(this)
        binding.galleryImageButton.setOnClickListener(this)
        // Geri butonu
        binding.backImage.setOnClickListener { onCloseClicked(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment instance itself may
        // live on.
        _binding = null
    }

    // --- Event Handlers ---
    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            binding.galleryButton.id, binding.galleryImageButton.id -> {
                val activity = getActivity()
                // The host must be a live AgingMainActivity; otherwise the click is ignored and no
                // ad or picker appears.
                if (ViewUtils.isActivityAlive(activity) && activity is AgingMainActivity) {
                    val interstitialEnableKey = activity.configKeys?.interstitialEnableKey

                    // Galeri butonu tıklamasında reklamı göster, sonra galeriyi aç
                    AdManager.showInterstitial(activity,
                            activity,
                            interstitialEnableKey,
                            "make_me_old_btn_gallery"
                    ) { openGallery() }
                }
            }
            binding.cameraButton.id, binding.cameraImageButton.id -> {
                val activity = getActivity()
                if (ViewUtils.isActivityAlive(activity) && activity is AgingMainActivity) {
                    val interstitialEnableKey = activity.configKeys?.interstitialEnableKey

                    // Kamera butonu tıklamasında reklamı göster, sonra kamerayı aç
                    AdManager.showInterstitial(activity,
                            activity,
                            interstitialEnableKey,
                            "make_me_old_btn_camera"
                    ) { openCamera() }
                }
            }
        }
    }

    // --- Firebase Analytics and Launcher Helpers ---
    private fun openGallery() {
        galleryLauncher?.launch("image/*")
    }

    private fun openCamera() {
        // Analytics izleme (Firebase Analytics)
        val analytics = Firebase.analytics
        analytics.logEvent("select_camera", null)

        val bundle = Bundle().apply {
            putString("camera_event", "module")
            // The config keys travel to the camera activity as a Parcelable extra alongside the
            // module marker.
            putParcelable("configKeys", viewModel.getConfigKeys())
        }
        val intent = Intent(requireContext(), HDCameraMainActivity::class.java).apply {
            putExtras(bundle)
        }
        // The returned result is routed to onCameraResult by the callback registered in onCreate.
        resultLauncher.launch(intent)
    }

    private fun onGalleryResult(uri: Uri?) {
        if (uri != null) {
            navigateToResult(photoUri = uri.toString(), isFromCamera = false)
        } else {
            // A cancelled pick is still passed on, and navigateToResult stops early for a null
            // URI.
            navigateToResult(photoUri = null, isFromCamera = false)
        }
        // The dialog closes whether or not navigation took place.
        dialog?.dismiss()
    }

    // Camera Result Yakalama
    private fun onCameraResult(result: ActivityResult) {
        val intent = result.data
        if (intent != null) {
            // The camera activity reports the captured image as a string extra; with no data
            // intent or no result_uri, nothing is navigated but the dialog still closes.
            val capturedUri = intent.getStringExtra("result_uri")

            if (capturedUri != null) {
                navigateToResult(photoUri = capturedUri, isFromCamera = true)
            }
        }
        dialog?.dismiss()
    }
    private fun onCloseClicked(view: View) {
        val activity = getActivity()

        // Activity hâlâ canlı mı kontrolü
        if (ViewUtils.isActivityAlive(activity)) {
            // Finishing the activity leaves the whole aging module, not just this dialog.
            activity?.finish()
        }
    }

    /**
     * For example, a gallery pick produces photo_uri set to the URI text with is_camera false, and
     * a camera return produces the result_uri text with is_camera true. If no controller is found
     * for navigation_main, the safe call skips navigation silently.
     */
    private fun navigateToResult(photoUri: String?, isFromCamera: Boolean) {
        if (photoUri == null) {
            // Hata durumu: seçim iptal edilirse veya URI bulunamazsa.
            handleMissingUri()
            return
        }

        // URI varsa navigasyonu yap.
        val args =
                bundleOf(
                        "photo_uri" to photoUri.toString(),
                        "is_camera" to isFromCamera
                )

        // Navigate to the first screen of the flow
        NavigationUtils.findNavControllerSafely(this, AgingIds.navigation_main)?.navigate(AgingIds.navigation_first, args)
    }

    private fun handleMissingUri() {
        // No error handling yet
    }
}
