/*
 * Shows the object-removal result in a dialog and lets the user save it to the device after
 * earning a rewarded ad. Navigation arguments supply the result and original image URIs and the
 * result file path; onCreate builds the file from the path, and bindViews loads both images and
 * wires the buttons. Saving stores a Runnable in onRewardearnedForOperation, which the ad callback
 * runs. The permission launcher runs the same Runnable again, so a save that needs write
 * permission is retried once the permission is granted. The save runs in a coroutine tied to the
 * view lifecycle.
 */
package lib.module.objectremovermodule.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.BaseViewBindingDialogFragment
import com.bumptech.glide.Glide
import app.ads.AdsApplication
import app.ads.AnalyticsTracker
import app.ads.ImageSaver
import app.ads.Result
import app.ads.ViewUtils
import app.ads.navigateOnResume
import ads.core.StringIds
import helper.ActivityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.binding2.ResultFragmentBinding as ObjectRemoverFragmentResultBinding
import app.galnorio.GalnoRioResultDialogFragmentArgs
import galnorio.StringIds as GalnoRioStrings
import java.io.File

class GalnoRioResultDialogFragment : BaseViewBindingDialogFragment<ObjectRemoverFragmentResultBinding>(ObjectRemoverFragmentResultBinding::inflate) {

    private val args by navArgs<GalnoRioResultDialogFragmentArgs>()
    lateinit var file: File
    private var onRewardearnedForOperation: Runnable? = null

    /**
     * On grant, re-runs the stored operation, which requestSave set to saveToPictures, so the save
     * repeats without another ad; on denial it only shows a toast.
     */
    private val onPermissionRequested = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onRewardearnedForOperation?.run()
        else ActivityHelper.runWithContext(this) { context ->
            Toast.makeText(context, StringIds.library_core_no_permission, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.runWithContext(this) {
            // file is assigned only inside this block, which is why saveToPictures checks
            // isInitialized before using it.
            file = File(args.resultFilePath)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bindViews(): ObjectRemoverFragmentResultBinding? = binding?.apply {
        Glide.with(this@GalnoRioResultDialogFragment).load(args.resultUri).into(imgResult)
        Glide.with(this@GalnoRioResultDialogFragment).load(args.originalUri).into(imgBefore)

        // Shows the original image while the button is held down.
        btnBefore.setOnTouchListener { v, event ->
            v.performClick()
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    binding?.imgResult?.visibility = View.VISIBLE
                    binding?.imgBefore?.visibility = View.GONE
                }
                MotionEvent.ACTION_DOWN -> {
                    binding?.imgResult?.visibility = View.GONE
                    binding?.imgBefore?.visibility = View.VISIBLE
                }
            }
            // Returning true consumes the gesture; after a DOWN that returned false, the matching
            // UP would not reach this listener and the original would stay visible.
            true
        }

        btnSave.setOnClickListener {
            requestSave()
        }

        btnBack.setOnClickListener {
            dismissAllowingStateLoss()
        }

        btnNew.setOnClickListener { navigateOnResume(GalnoRioResultFragmentDirections.create()) }
    }

    private fun requestSave() {
        // Stored rather than called directly so the ad callback and the permission callback both
        // run the same save.
        onRewardearnedForOperation = Runnable { saveToPictures() }
        val activity = activity
        // If the activity is gone, is not an AppCompatActivity, or its application is not an
        // AdsApplication, nothing happens and no save starts.
        if (ViewUtils.isActivityAlive(activity) && activity is AppCompatActivity) {
            (activity.application as? AdsApplication)?.showRewardedAd(
                activity,
                bundleOf("KEY_BUNDLE_MESSAGE" to GalnoRioStrings.object_remover_module_module_rewarded_text_for_save),
                "object_remover_rewarded"
            ) { earned ->
                if (earned) onRewardearnedForOperation?.run()
            }
        }
    }

    private fun saveToPictures() {
        if (::file.isInitialized) {
            ActivityHelper.runWithContext(this) {
                // Launched on the view's lifecycle scope, so the save is cancelled if the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    saveImage(it)
                }
            }
        }
        // The click is logged even when file is not initialized and nothing is saved.
        AnalyticsTracker.logButtonClick("object_remover_save_to_pictures")
    }

    private suspend fun saveImage(context: Context) {
        // Each of the three outcomes gives the user feedback: an error toast, a permission
        // request, or a viewer chooser.
        when (val result = ImageSaver.saveFile(file, context, GalnoRioStrings.object_remover_module_module_name_, file.name)) {
            is Result.Failure -> Toast.makeText(requireContext(), StringIds.library_core_save_failed, Toast.LENGTH_SHORT).show()
            // After the user grants the permission, onPermissionRequested calls saveToPictures
            // again.
            Result.NeedWritePermission -> onPermissionRequested.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            is Result.Success -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(result.uri, "image/*")
                        // Lets whichever viewer app is chosen read the saved image's content URI.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    }
                    startActivity(Intent.createChooser(intent, getString(GalnoRioStrings.object_remover_module_view)))
                    // The success toast follows startActivity, so if no activity can handle the
                    // chooser, the exception skips it and the no-viewer toast appears instead.
                    Toast.makeText(context, StringIds.library_core_saved_successfully, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(requireContext(), GalnoRioStrings.object_remover_module_no_available_application_to_view, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

}
