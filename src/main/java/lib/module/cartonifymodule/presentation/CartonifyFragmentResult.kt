/*
 * Shows a finished image and lets the user share it, save it to the gallery or go back.
 * onViewCreated sets the shared file field from the path in the navigation arguments and loads it
 * with Glide. The share and download handlers both read that field and stop early while it is
 * unset. Saving runs in a coroutine tied to the view lifecycle. When the saver asks for write
 * permission, the permission callback re-runs the same download action, so the save is retried
 * after a grant. Sharing can wait on an ad shown through the application, then hands a
 * FileProvider URI to the system chooser.
 */
package lib.module.cartonifymodule.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads.AdsApplication
import app.ads.AnalyticsTracker
import app.ads.ImageSaver
import app.ads.Result
import app.ads.ViewUtils
import base.BaseFragment
import com.bumptech.glide.Glide
import com.helper.ads.library.core.R as CoreR
import helper.ActivityHelper
import com.bumptech.glide.load.resource.bitmap.FitCenter as ImageTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.module.cartonifymodule.R
import app.binding2.CartonifyFragmentResultBinding
import media.MediaUtils
import navigation.CartonifyViewModel
import java.io.File

/**
 * Result screen for the Cartonify module.
 * Features:
 * - Display processed image
 * - Share button
 * - Download to gallery button
 * - Retry/Back button
 */
class CartonifyFragmentResult : BaseFragment<CartonifyFragmentResultBinding>(CartonifyFragmentResultBinding::inflate) {

    /**
     * Set in onViewCreated from the navigation argument path. Every reader checks isInitialized
     * first, so a call before then either does nothing or shows the share-failed toast.
     */
    private lateinit var file: File
    private val viewModel: CartonifyViewModel by navArgs()

    /**
     * Registered at construction, because the Activity Result API needs registration before the
     * fragment starts. The grant result goes to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        onPermissionResult(isGranted)
    }

    /**
     * Wraps saveToGallery so that the download button and a granted permission both start the same
     * save path. It is created once, on first use.
     */
    private val downloadAction: Runnable by lazy {
        Runnable { saveToGallery() }
    }

    /**
     * Saves the processed file to the device gallery.
     */
    private fun saveToGallery() {
        // Without a file there is nothing to save, so the call silently does nothing.
        if (!this::file.isInitialized) return
        ActivityHelper.runWithContext(this) { context: Context ->
            startSaveCoroutine(context)
        }
    }

    private fun startSaveCoroutine(context: Context): Job {
        // Scoped to the view lifecycle, so a save still running when the view is destroyed is
        // cancelled.
        return viewLifecycleOwner.lifecycleScope.launch {
            val saveResult = ImageSaver.saveFile(file, context, R.string.cartonify_module_name, file.name)

            when (saveResult) {
                is Result.Failure -> {
                    Toast.makeText(requireContext(), R.string.cartonify_save_failed, Toast.LENGTH_SHORT).show()
                }
                // Asks for the storage permission. On a grant, onPermissionResult runs
                // downloadAction, which calls saveToGallery again and retries the whole save.
                Result.NeedWritePermission -> {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                is Result.Success -> {
                    // Opening a viewer for the saved URI throws when no app can handle it, and the
                    // catch turns that into a toast. The success toast comes after startActivity,
                    // so it is skipped if the chooser fails.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(saveResult.uri, "image/*")
                            // Lets the chosen viewer read the content URI returned by the saver.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                        startActivity(Intent.createChooser(intent, getString(R.string.cartonify_module_view)))
                        Toast.makeText(context, R.string.cartonify_module_saved_successfully, Toast.LENGTH_SHORT).show()
                    } catch (_: Exception) {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(requireContext(), R.string.cartonify_module_no_availabile_application_to_view, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Retry/Back button click handler.
     */
    private fun onRetryClick(v: View) {
        AnalyticsTracker.logButtonClick("cartonify_result_screen_retry_btn")
        findNavController().navigateUp()
    }

    /**
     * Share button click handler.
     */
    private fun onShareClick(v: View) {
        AnalyticsTracker.logButtonClick("cartonify_result_screen_share_btn")
        val activity = activity
        if (!ViewUtils.isActivityAlive(activity)) return

        // Sharing happens only when the host is CartonifyMainActivity. With an AdsApplication, the
        // share waits for the ad callback and runs only if it reports true; with any other
        // application it shares at once.
        if (activity is CartonifyMainActivity) {
            val adsApplication = activity.application
            if (adsApplication is AdsApplication) {
                adsApplication.showAd(activity, null, "cartonify_module_save_click") { didExecute ->
                    if (didExecute) {
                        shareResultFile()
                    }
                }
            } else {
                shareResultFile()
            }
        }
    }

    private fun onDownloadClick(v: View) {
        AnalyticsTracker.logButtonClick("cartonify_result_screen_download_btn")
        downloadAction.run()
    }

    private fun shareResultFile() {
        if (!this::file.isInitialized) {
            Toast.makeText(requireContext(), R.string.cartonify_module_share_failed, Toast.LENGTH_SHORT).show()
            return
        }
        // The MIME type used for sharing depends on whether MediaUtils treats the file as a video.
        startShareIntent(file, MediaUtils.isVideo(file))
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            downloadAction.run()
        } else {
            ActivityHelper.runWithContext(this) { context: Context ->
                showNoPermission(context)
            }
        }
    }

    private fun showNoPermission(context: Context) {
        Toast.makeText(context, CoreR.string.library_core_no_permission, Toast.LENGTH_SHORT).show()
    }

    override fun setupViews(): CartonifyFragmentResultBinding? {
        val binding = binding ?: return null

        binding.imgShare.setOnClickListener { v: View -> this.onShareClick(v) }
        binding.btnDownload.setOnClickListener { v: View -> this.onDownloadClick(v) }
        binding.imgBack.setOnClickListener { v: View -> this.onRetryClick(v) }

        return binding
    }

    private fun startShareIntent(file: File, isVideo: Boolean) {
        try {
            // Builds a content URI under the authority packageName + ".provider". getUriForFile
            // throws if no matching provider is declared or the file lies outside its paths, and
            // that lands in the catch below.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider", file)

            val shareTitle = getString(R.string.cartonify_module_share)
            val intentBuilder = ShareCompat.IntentBuilder(requireContext())
                .setStream(uri)
                .setChooserTitle(shareTitle + " " + file.name + "...")

            if (isVideo) {
                intentBuilder.setType("video/*")
            } else {
                intentBuilder.setType("image/*")
            }
            intentBuilder.startChooser()
        } catch (_: Exception) {
            Toast.makeText(requireContext(), R.string.cartonify_module_share_failed, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        AnalyticsTracker.logPageView("cartonify_result_screen")

        // Load the file path from the navigation arguments
        val filePath = viewModel.filePath()
        // Both action buttons read this field, so it is set before the binding check. If the
        // binding is null the file is still set, but no image is loaded.
        file = File(filePath)

        val binding = binding ?: return
        binding.imgShare.isEnabled = true
        binding.btnDownload.isEnabled = true

        // Load image with Glide
        val imageView = binding.imgResult
        val targetFile = file
        // FitCenter scales the whole image to fit inside the view and keeps its aspect ratio.
        Glide.with(imageView).load(targetFile).transform(ImageTransformation()).into(imageView)
    }
}
