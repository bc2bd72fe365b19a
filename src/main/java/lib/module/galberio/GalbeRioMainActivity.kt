/*
 * Reads the config keys, backend remote keys and project id from the launching intent. It then
 * offers two ways to get a photo: the system photo picker, or HDCameraMainActivity started for a
 * result. Either way a URI string reaches openOperation, which forwards it with those three values
 * to GalbeRioOperationActivity. The companion's start and startAsSuccess build the same intent;
 * the second adds the flag that onCreate checks to show the dialog.
 */
package lib.module.galberio

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.helper.ads.library.core.utils.AdManager
import com.helper.ads.library.core.utils.ConfigKeys
import com.module.librarybaseui.ui.BaseActivity
import com.velberel.module.hdcamerapro.HDCameraMainActivity
import lib.module.galberio.databinding.GalbeRioModuleActivityGalbeRioMainBinding
import lib.module.galberio.databinding.GalbeRioModuleDialogWeWillNotifyYouBinding
import lib.module.galberio.presentation.GalbeRioOperationActivity

/**
 * Home of the clothes changer (face swap): the photo comes from the gallery or the HD camera, then
 * GalbeRioOperationActivity runs the job. Opened again after a job was sent, it says "we will notify you".
 */
class GalbeRioMainActivity :
    BaseActivity<GalbeRioModuleActivityGalbeRioMainBinding>(GalbeRioModuleActivityGalbeRioMainBinding::inflate) {

    /**
     * BundleCompat reads the parcelable with a type check across API levels; with no extras these
     * lazy values are null and are passed on as null.
     */
    private val configKeys by lazy { intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.EXTRA_KEY, ConfigKeys::class.java) } }
    private val remoteKeys by lazy { intent.extras?.let { BundleCompat.getParcelable(it, KEY_REMOTE_KEYS, ApiBackendRemoteKeys::class.java) } }
    private val projectId by lazy { intent.getStringExtra(KEY_PROJECT_ID) }

    /**
     * Launchers are registered as property initializers, before the activity starts, which
     * registerForActivityResult requires. A cancelled pick gives a null uri, and nothing happens.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        uri?.let { openOperation(it.toString()) }
    }

    /**
     * The camera returns its photo as the result_uri string extra; a result without it, such as
     * after cancelling, is ignored.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("result_uri")?.let(::openOperation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.setOnClickListener { finish() }
        // Gives AdManager the banner key from the config keys (null when there are none) together
        // with the container for the ad.
        AdManager.loadBottomBanner(this, binding.layoutAds, configKeys?.bannerEnableKey, null)
        binding.btnGallery.setOnClickListener {
            galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        binding.btnCamera.setOnClickListener {
            // Forwards a camera_event extra of module and the config keys to the camera screen.
            cameraLauncher.launch(Intent(this, HDCameraMainActivity::class.java)
                .putExtra("camera_event", "module").putExtra(ConfigKeys.EXTRA_KEY, configKeys))
        }
        // Only startAsSuccess sets this extra, so a plain start never shows the dialog.
        if (intent.getBooleanExtra(KEY_SUCCESS, false)) showWeWillNotifyYou()
    }

    private fun openOperation(uri: String) {
        GalbeRioOperationActivity.start(this, configKeys, projectId, remoteKeys, uri)
    }

    private fun showWeWillNotifyYou() {
        val dialogBinding = GalbeRioModuleDialogWeWillNotifyYouBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.btnOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    companion object {
        private const val KEY_REMOTE_KEYS = "KEY_REMOTE_KEYS"
        private const val KEY_PROJECT_ID = "EXTRA_KEY_PROJECT_ID"
        private const val KEY_SUCCESS = "KEY_SUCCESS_REQUEST"

        private fun intent(activity: Activity, configKeys: ConfigKeys?, projectId: String?, remoteKeys: ApiBackendRemoteKeys?) =
            Intent(activity, GalbeRioMainActivity::class.java)
                .putExtra(ConfigKeys.EXTRA_KEY, configKeys)
                .putExtra(KEY_PROJECT_ID, projectId)
                .putExtra(KEY_REMOTE_KEYS, remoteKeys)

        fun start(activity: Activity, configKeys: ConfigKeys?, projectId: String?, remoteKeys: ApiBackendRemoteKeys?) {
            activity.startActivity(intent(activity, configKeys, projectId, remoteKeys))
        }

        /** Back from a sent job: the module's home on top again, with the "we will notify you" dialog. */
        fun startAsSuccess(activity: Activity, configKeys: ConfigKeys?, projectId: String?, remoteKeys: ApiBackendRemoteKeys?) {
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
            // GalbeRioMainActivity in the task, such as the operation screen, before this one
            // comes to the front.
            activity.startActivity(intent(activity, configKeys, projectId, remoteKeys)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra(KEY_SUCCESS, true))
        }
    }
}
