/*
 * Shows the image at the saved path from the navigation arguments and lets the user go back, save
 * it to the gallery or share it. Save and share each pass through ensurePremium first and run only
 * when its callback reports granted. Saving collects the view model's copyToGallery flow and
 * reacts to each result with a failure toast, a storage-permission request, or a success toast
 * followed by a chooser that views the copied image. When the permission is granted, the save
 * button is clicked again, so the whole save path, premium check included, runs again.
 */
package lib.module.selvizo.presentation

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.bumptech.glide.Glide
import com.helper.ads.library.core.utils.attachAd
import app.ads.ensurePremium
import app.ads.Result
import app.ads.ViewUtils
import extensions.runWithContext
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.selvizo.SelviZoMainActivity
import lib.module.selvizo.R
import lib.module.selvizo.databinding.SelviZoFragmentResultBinding
import app.media.ImageSharer

class SelviZoResultFragment :
    BaseFragment<SelviZoFragmentResultBinding>(SelviZoFragmentResultBinding::inflate) {

    /**
     * The saved path is read here for loading the image, copying it to the gallery and sharing it.
     */
    private val args by navArgs<SelviZoResultFragmentArgs>()
    /**
     * Scoped to this fragment, so it is created on first use and kept across configuration
     * changes.
     */
    private val lazyViewModel by viewModels<SelviZoViewModel>()

    // Retries the save once the storage permission has been granted
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { result ->
        if (result) {
            // binding is null once the view is gone, and then the retry is skipped.
            binding?.txtSave?.performClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hostActivity = activity
        // The banner is attached only when the host is a live SelviZoMainActivity, because
        // the banner config key is read from that activity.
        if (ViewUtils.isActivityAlive(hostActivity) && hostActivity is SelviZoMainActivity) {
            binding?.layoutAds?.let { adContainer ->
                hostActivity.attachAd {
                    attachBanner(adContainer, hostActivity.configKeys?.bannerEnableKey)
                }
            }
        }
    }

    override fun bindViews(): SelviZoFragmentResultBinding? = binding?.apply {
        // Int.MIN_VALUE loads the image at its original size
        Glide.with(this@SelviZoResultFragment)
            .load(args.savedPath)
            .override(Int.MIN_VALUE)
            .into(imgResult)

        txtSave.setOnClickListener {
            // A denied check does nothing; only a granted one starts the copy.
            ensurePremium(null, "camera_temp_save") { granted ->
                if (granted) observeResults()
            }
        }
        imgBack.setOnClickListener {
            findNavController().popBackStack()
        }
        txtShare.setOnClickListener {
            ensurePremium(null, "camera_temp_share") { granted ->
                if (granted) requestSharePermission()
            }
        }
    }

    /**
     * Each call launches its own collection tied to the view lifecycle. With CREATED, it keeps
     * running while the fragment is stopped and is cancelled only when the view is destroyed.
     * collectLatest cancels handling of an older result when a newer one arrives.
     */
    fun observeResults() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                lazyViewModel.copyToGallery(args.savedPath)
                .collectLatest { result ->
                    runWithContext { context ->
                        when (result) {
                            is Result.Failure -> {
                                Toast.makeText(context, "failed", Toast.LENGTH_SHORT).show()
                            }

                            Result.NeedWritePermission -> {
                                // If the user grants the permission, the launcher's callback
                                // clicks save again, and the copy restarts from the beginning.
                                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            }

                            is Result.Success -> {
                                Toast.makeText(
                                    context,
                                    R.string.camera_templates_saved_successfully,
                                    Toast.LENGTH_SHORT
                                ).show()
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.setDataAndType(result.uri, "image/*")
                                // Plain assignment replaces any earlier flags. The read grant lets
                                // the chosen viewer open result.uri.
                                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                startActivity(
                                    Intent.createChooser(
                                        intent,
                                        getString(R.string.camera_templates_view_image)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests no permission. It turns the saved path into a content URI under the authority
     * packageName + ".provider" and passes it to ImageSharer. getUriForFile throws if the file
     * lies outside the paths configured for that provider.
     */
    fun requestSharePermission() {
        runWithContext { context ->
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                File(args.savedPath)
            )
            ImageSharer.shareImage(
                context = context,
                uri = uri)
        }
    }
}
