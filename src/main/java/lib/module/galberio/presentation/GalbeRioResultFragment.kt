/*
 * Shows the final files produced by the face-swap flow and lets the user save or share them.
 * onViewCreated reads the directory path from navArgs on the IO dispatcher, keeps the last listed
 * file in resultFile and hands each file to Glide on the main thread, where a listener resizes the
 * preview to the image's aspect ratio. Saving goes through ImageSaver and may request write
 * permission, whose result re-enters the save path. Sharing can first be routed through the
 * AdsApplication dispatch callback and then sends a FileProvider URI to a share chooser.
 */
package lib.module.galberio.presentation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bp.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import helper.ActivityHelper
import app.ads.AdsApplication
import app.ads.ImageSaver
import app.ads.Result
import app.ads.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.module.galberio.databinding.GalbeRioModuleFragmentGalbeRioResultFragmentBinding
import media.MediaUtils
import ads.core.DimenIds
import galberio.resources.StringIds
import java.io.File

class GalbeRioResultFragment : BaseFragment<GalbeRioModuleFragmentGalbeRioResultFragmentBinding>(
    GalbeRioModuleFragmentGalbeRioResultFragmentBinding::inflate
) {
    /**
     * Set only by onViewCreated; the save and share paths read it, so they do nothing useful
     * before the listing coroutine has run.
     */
    private var resultFile: File? = null

    val viewModel by navArgs<GalbeRioResultFragmentArgs>()

    /**
     * Lazy because resources need an attached fragment; it is first read when loadImage builds the
     * Glide request.
     */
    private val cornerRadius by lazy { resources.getDimension(DimenIds.dp_10).toInt() }
    /**
     * Registered as a field initializer, which meets the rule that activity-result launchers are
     * registered before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { result -> onPermissionResult(result) }

    /**
     * Attaches the click handlers to the existing binding and returns it; if binding is null, no
     * listeners are set and null is returned.
     */
    override fun createBinding(): GalbeRioModuleFragmentGalbeRioResultFragmentBinding? {
        return binding?.apply {
            // btnShare's click runs onSaveClick, which ends in the share chooser, while
            // btnDownload's click runs onShareClick, which saves to the gallery.
            btnShare.setOnClickListener(::onSaveClick)
            btnDownload.setOnClickListener(::onShareClick)
            imgBack.setOnClickListener(::onBackClick)
        }
    }

    // Saves the current result to the gallery
    private val shareAction by lazy { Runnable { saveWithPermission() } }

    /**
     * The null check here is what makes the non-null assertion in saveToGallery hold, since
     * saveToGallery is only reached from this method.
     */
    private fun saveWithPermission() {
        if (resultFile != null) {
            ActivityHelper.runWithContext(this) { context ->
                saveToGallery(context)
            }
        }
    }

    private fun saveToGallery(context: Context) {
        viewLifecycleOwner.lifecycleScope.launch {
            val file = resultFile!!
            // Each outcome of saveFile is handled: success opens a viewer, failure shows a toast,
            // and NeedWritePermission asks for permission and retries via onPermissionResult.
            when (val result = ImageSaver.saveFile(
                file,
                context,
                StringIds.face_swap_module_name,
                file.name
            )) {
                is Result.Success -> {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(result.uri, "image/*")
                        // Lets the chosen viewer app read the content URI returned by the saver
                        // without needing its own storage permission.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        startActivity(
                            Intent.createChooser(
                                intent,
                                getString(StringIds.face_swap_module_view)
                            )
                        )
                        Toast.makeText(
                            context,
                            StringIds.face_swap_module_saved_successfully,
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        // Catches failures from startActivity, such as when no app can handle the
                        // view intent.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                requireContext(),
                                StringIds.face_swap_module_no_availabile_application_to_view,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                is Result.Failure -> {
                    Toast.makeText(
                        requireContext(),
                        StringIds.face_swap_save_failed,
                        Toast.LENGTH_SHORT
                    ).show()
                }

                Result.NeedWritePermission -> {
                    // When granted, onPermissionResult runs shareAction again, which repeats the
                    // whole save from saveWithPermission.
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    private fun onPermissionResult(result: Boolean) {
        when (result) {
            true -> shareAction.run()
            else -> ActivityHelper.runWithContext(this) { context ->
                showNoPermissionToast(
                    context
                )
            }
        }
    }

    private fun showNoPermissionToast(context: Context) {
        Toast.makeText(context, ads.core.StringIds.library_core_no_permission, Toast.LENGTH_SHORT)
            .show()
    }

    private fun onShareClick(view: View) = shareAction.run()

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onSaveClick(view: View) {
        val firstActivity = activity
        // The click does nothing unless the host activity is alive and is a
        // GalbeRioOperationActivity.
        if (ViewUtils.isActivityAlive(firstActivity) && firstActivity is GalbeRioOperationActivity) {
            // The explicit cast is redundant after the is-check but harmless; activity here
            // shadows the fragment's own property.
            val activity = firstActivity as GalbeRioOperationActivity
            val adsApp = activity.application
            var firstAdsApp: AdsApplication? = null
            if (adsApp is AdsApplication) {
                firstAdsApp = adsApp
            }
            // Without an AdsApplication the share happens at once; with one, the share waits for
            // the callback's boolean.
            if (firstAdsApp != null) {
                firstAdsApp.dispatch(
                    activity,
                    null,
                    "face_swap_module_save_click"
                ) { shouldShare -> onAdResult(shouldShare) }
            } else {
                shareResult()
            }
        }
    }

    /**
     * Shares the result once the application's save-click callback allows it.
     */
    private fun onAdResult(shouldShare: Boolean) {
        if (shouldShare) shareResult()
    }

    private fun shareResult() {
        val file = resultFile
        if (file != null) {
            // MediaUtils.isVideo picks the MIME family so the chooser offers apps for video or for
            // images.
            shareFile(file, MediaUtils.isVideo(file))
        } else {
            Toast.makeText(
                requireContext(),
                StringIds.face_swap_module_share_failed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun shareFile(file: File, isVideo: Boolean) {
        try {
            // The authority is the package name plus ".provider"; if that provider is not
            // declared, or the file lies outside its configured paths, this throws and the catch
            // shows the share-failed toast.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.provider",
                file
            )
            val title = getString(StringIds.face_swap_module_share)
            val builder = ShareCompat.IntentBuilder(requireContext())
                .setStream(uri)
                .setChooserTitle("$title ${file.name}...")
            if (isVideo) {
                builder.setType("video/*")
            } else {
                builder.setType("image/*")
            }
            builder.startChooser()
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                StringIds.face_swap_module_share_failed,
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private inner class ImageLoadListener :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean = applyAspectRatio(resource, model, target, dataSource, isFirstResource)

        private fun applyAspectRatio(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            binding?.imgPreview?.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                // A 1080 by 1920 drawable gives the ratio "1080:1920", so the constrained view
                // takes that shape.
                layoutParams.dimensionRatio = "${resource.intrinsicWidth}:${resource.intrinsicHeight}"
                // Reassigning layoutParams makes the view request a new layout with the changed
                // ratio.
                this.layoutParams =
                    layoutParams
            }
            // False lets Glide still place the drawable into the target after the ratio is set.
            return false
        }
    }

    private fun loadImage(file: File) {
        binding?.apply {
            // Both buttons are enabled only once there is a file to act on.
            btnShare.isEnabled = true
            btnDownload.isEnabled = true
            val image = imgPreview
            Glide.with(this@GalbeRioResultFragment)
                .load(file)
                .listener(ImageLoadListener())
                .transform(RoundedCorners(cornerRadius))
                .into(image)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is loaded when files_path is null.
        viewModel.filesPath?.let { path ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val file = File(path)
                // listFiles returns null when the path is not a directory, and an empty directory
                // yields no files; in both cases resultFile stays null. With several files, each
                // one is loaded in turn and the last one stays in resultFile.
                file.listFiles()?.forEach { file ->
                    resultFile = file
                    withContext(Dispatchers.Main) {
                        loadImage(file)
                    }
                }
            }
        }
    }
}
