package picker

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import app.ads.AnalyticsTracker
import base.BaseFragment
import com.velberel.module.hdcamerapro.HDCameraMainActivity

/** A module's photo picking page: the HD camera or the gallery, then onUriSelected with the photo. */
abstract class BaseImagePickerFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : BaseFragment<VB>(inflate) {
    /** The module's prefix of the analytics events of the two buttons. */
    abstract fun getEventPrefix(): String

    abstract fun onUriSelected(uri: Uri)

    fun bindingOrNull(): VB? = binding

    /**
     * Registered as a property, so registration happens during construction, before the fragment
     * is created, as the result API requires. A cancelled pick gives null and is ignored.
     */
    private val gallery = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> uri?.let { onUriSelected(it) } }

    // the camera answers with the saved photo's uri as the "result_uri" extra
    private val camera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("result_uri")?.let { onUriSelected(Uri.parse(it)) }
    }

    fun openGallery() {
        AnalyticsTracker.logButtonClick(getEventPrefix() + "gallery")
        // Offers images only; videos cannot be picked.
        gallery.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    fun openCamera() {
        AnalyticsTracker.logButtonClick(getEventPrefix() + "camera")
        // Sends "module" as camera_event. A result without result_uri, such as a cancel, is
        // ignored.
        camera.launch(Intent(requireContext(), HDCameraMainActivity::class.java).putExtra("camera_event", "module"))
    }
}
