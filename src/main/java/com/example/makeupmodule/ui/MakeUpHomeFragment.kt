/*
 * Lets the user take a photo with the HD camera screen or pick one from the gallery. Either result
 * becomes a uri string that openPreview checks and forwards to the preview screen. Both launchers
 * deliver to the same openPreview.
 */
package com.example.makeupmodule.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.ads.safeNavigateTo
import binding.FragmentMakeUpHomeBinding
import com.example.makeupmodule.MakeUpMainActivity
import com.velberel.module.hdcamerapro.HDCameraMainActivity

/** Makeup home: a photo from the HD camera picker or the gallery opens the preview. */
class MakeUpHomeFragment : Fragment() {

    /**
     * Registered as a property, so it exists before the fragment starts, as the Activity Result
     * API requires. The picker gives null when the user backs out.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> openPreview(uri?.toString()) }

    /**
     * The camera screen's answer is read from its "result_uri" string extra. A cancelled or empty
     * result gives null.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            openPreview(result.data?.getStringExtra("result_uri"))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMakeUpHomeBinding.inflate(inflater, container, false)
        binding.homeBackBtn.setOnClickListener { activity?.finish() }
        binding.galleryBtn.setOnClickListener {
            galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        binding.cameraBtn.setOnClickListener {
            // The camera is told it was opened from a module and gets this activity's ConfigKeys,
            // or null when the host is not MakeUpMainActivity.
            val camera = Intent(requireContext(), HDCameraMainActivity::class.java)
            camera.putExtra("camera_event", "module")
            camera.putExtra("configKeys", (activity as? MakeUpMainActivity)?.configKeys)
            cameraLauncher.launch(camera)
        }
        return binding.root
    }

    private fun openPreview(uri: String?) {
        // A null uri means nothing was picked, so the screen stays as it is.
        if (uri == null) return
        // Read access on the uri is granted to this app's own package before the uri string
        // travels to the preview screen.
        requireContext().grantUriPermission(requireContext().packageName, Uri.parse(uri), Intent.FLAG_GRANT_READ_URI_PERMISSION)
        safeNavigateTo(MakeUpHomeFragmentDirections.actionMakeUpHomeFragmentToMakeUpPreviewFragment(uri)) { this }
    }
}
