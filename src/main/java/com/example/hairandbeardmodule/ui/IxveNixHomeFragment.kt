/*
 * Lets the user pick hair or beard styling, then obtain a photo and move on to the preview screen.
 * Tapping a selection button sends a query of "beard" or "hair_m" to an activity-scoped view model
 * and opens CameraOptionsDialog, passing this fragment as its HairBeardActions listener. The
 * gallery path uses the system photo picker. The camera path launches HDCameraMainActivity and
 * reads "result_uri" from its result. Both paths navigate with the same preview action, carrying
 * the image URI as a string. The back button and system back both finish the host activity rather
 * than popping a back stack.
 */
package com.example.hairandbeardmodule.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velberel.module.hdcamerapro.HDCameraMainActivity
import com.example.hairandbeardmodule.HairAndBeardMainActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.example.hairandbeardmodule.R
import java.io.File
import com.example.hairandbeardmodule.api.IxveNixResponseViewModel
import app.ads.isActivityAlive
import app.ads.safeNavigateTo
import com.example.hairandbeardmodule.databinding.FragmentIxveNixHomeBinding
import app.aging.viewmodel.IxveNixConfigViewModel
import listeners.HairBeardActions

class IxveNixHomeFragment : Fragment(), HairBeardActions, View.OnClickListener {

    /**
     * Both view models are activity-scoped, so other fragments of the same activity receive these
     * same instances and the query set in onClick.
     */
    private val configViewModel: IxveNixConfigViewModel by activityViewModels()
    private val selectionViewModel: IxveNixResponseViewModel by activityViewModels()

    private var photoUri: Uri? = null
    private var binding: FragmentIxveNixHomeBinding? = null
    /**
     * Assigned in onCreate, so calling onCaptureSelected before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Despite its name, this opens the photo picker rather than a camera. It is registered at
     * construction, which satisfies the rule that launchers must exist before the fragment starts.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            navigateToPreview(uri)
        }

    override fun onGallerySelected() {
        cameraLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun onCaptureSelected() {
        Firebase.analytics.logEvent("select_camera", null)
        val extras = Bundle()
        extras.putString("camera_event", "module")
        // Forwards the current config keys so the camera screen receives them alongside the
        // "module" event tag.
        extras.putParcelable("configKeys", configViewModel.getConfigKeys())

        val camera = Intent(requireContext(), HDCameraMainActivity::class.java)
        camera.putExtras(extras)
        resultLauncher.launch(camera)
    }

    private fun navigateToPreview(uri: Uri?) {
        // A null URI means the picker was dismissed, and that ends the whole activity rather than
        // returning to this screen.
        if (uri != null) {
            requireContext().grantUriPermission(
                requireContext().packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            val action = IxveNixHomeFragmentDirections.actionToIxveNixPreviewFragment(uri.toString())
            safeNavigateTo(action) { this }
        } else {
            requireActivity().finish()
        }
    }

    override fun onClick(view: View?) {
        // Any view other than beard_select, including a null view, falls through to "hair_m". Only
        // the two selection buttons are wired to this listener.
        if (view?.id == R.id.beard_select) {
            selectionViewModel.query("beard")
        } else {
            selectionViewModel.query("hair_m")
        }

        // The dialog is shown only while the fragment is attached to an activity.
        activity?.let {
            CameraOptionsDialog.show(it, this@IxveNixHomeFragment)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the fragment as lifecycle owner, the callback is removed automatically when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }

            }
        )

        // Registration happens in onCreate so it precedes the STARTED state, as the Activity
        // Result API requires.
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                navigateToFinalPreview(result)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIxveNixHomeBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().homeBackBtn.setOnClickListener {
            val hostActivity = activity
            // The activity is finished only if it is still alive and is a
            // HairAndBeardMainActivity; otherwise the tap does nothing.
            if (isActivityAlive(hostActivity) && hostActivity is HairAndBeardMainActivity) {
                hostActivity.finish()
            }
        }

        context?.run {
            // Each view creation builds a new timestamped URI. No file is written here.
            photoUri = this.createImageUri()
        }

        requireBinding().hairSelect.setOnClickListener(this)
        requireBinding().beardSelect.setOnClickListener(this)
    }

    private fun navigateToFinalPreview(result: ActivityResult) {
        // If the result has no data or no "result_uri", as after a cancelled capture, nothing
        // happens and the home screen stays. By contrast, a cancelled gallery pick finishes the
        // activity.
        result.data?.let { intent ->
            intent.getStringExtra("result_uri")
                ?.let { uri ->
                    val action = IxveNixHomeFragmentDirections.actionToIxveNixPreviewFragment(uri)
                    safeNavigateTo(action) { this }
                }
        }
    }

    /**
     * Creates the "hair_and_beard" directory if it is missing, but not the image file. The name is
     * "img_" plus the current milliseconds plus ".jpg". The authority, package name plus
     * ".provider", must match a declared FileProvider or getUriForFile throws.
     */
    private fun Context.createImageUri(): Uri? {
        val baseDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(baseDir, "hair_and_beard")
        if (image.exists().not()) {
            image.mkdirs()
        }
        val fileName = "img_" + System.currentTimeMillis() + ".jpg"
        val file = File(image, fileName)
        return FileProvider.getUriForFile(
            this,
            "${applicationContext.packageName}.provider",
            file,
        )
    }

    /**
     * Throws NullPointerException if called before onCreateView has inflated the binding.
     */
    fun requireBinding(): FragmentIxveNixHomeBinding = binding!!
}
