/*
 * Displays the result image and lets the user save it to the gallery or share it. onViewCreated
 * decodes the host's newImage into imageBitmap, but only when online and hosted by
 * AgingMainActivity. onClick runs the save or share runnable only once imageBitmap is set. Saving
 * calls ImageSaver.saveToGallery in a coroutine and reports the outcome with a toast. A
 * PermissionRequired result asks for write-storage permission; granting it reruns the save, and
 * denying it shows a toast. Sharing writes the bitmap as a JPEG in the cache, wraps it in a
 * FileProvider URI and hands that to CommonUtils.shareImage.
 */
package com.telbelio.module.transformationaging.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telbelio.module.transformationaging.AgingMainActivity
import com.telbelio.module.transformationaging.R
import com.telbelio.module.transformationaging.databinding.FragmentAgingFinalBinding
import com.helper.ads.library.core.utils.ConnectivityUtils
import com.helper.ads.library.core.utils.ImageSaver
import com.helper.ads.library.core.utils.SaveResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch
import utils.CommonUtils

class AgingFinalFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentAgingFinalBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * Set only in onViewCreated when newImage decodes; save or share taps before then are ignored
     * while it is uninitialized.
     */
    lateinit var imageBitmap: Bitmap

    /**
     * Registered as a property initializer, so it exists before the fragment is created. The
     * callback reads runnableSave only when it fires, so declaring it first is fine.
     */
    private val writeExtStoragePermLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            runnableSave.run()
        } else {
            Toast.makeText(context, R.string.aging_str_no_permission, Toast.LENGTH_SHORT).show()
        }
    }

    private val runnableSave = Runnable {
        // The view lifecycle scope cancels the save coroutine if the view is destroyed before it
        // finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            // If the fragment is detached, the coroutine ends without saving or showing a toast.
            val context: Context = context ?: return@launch
            val result = ImageSaver.saveToGallery(
                bitmap = imageBitmap,
                context = context,
                appNameStringRes = R.string.aging_str_module_name,
                null
            )
            when (result) {
                is SaveResult.Success -> {
                    Toast.makeText(requireContext(), getString(R.string.aging_str_save_t_gallery), Toast.LENGTH_SHORT).show()
                }
                is SaveResult.Failure -> {
                    Toast.makeText(requireContext(), getString(R.string.aging_str_save_t_fail), Toast.LENGTH_SHORT).show()
                }
                // Once the user grants the permission, the launcher callback runs runnableSave
                // again.
                SaveResult.PermissionRequired -> {
                    writeExtStoragePermLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    private val runnableShare =
        Runnable {
            // The fixed file name means each share overwrites the previous image in the cache.
            val imagePath = File(requireContext().cacheDir, "image.jpg")
            val fOut = FileOutputStream(imagePath)
            // Quality 100 is the maximum JPEG quality, so the shared file is as large as the
            // compressor makes it.
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.close()
            // The authority must match a FileProvider declared with a path covering cacheDir;
            // otherwise getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                imagePath
            )
            requireContext().grantUriPermission("android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            CommonUtils.shareImage(this@AgingFinalFragment, uri)
        }

    override fun onClick(v: View?) {
        // Taps that arrive before a successful decode, or after a failed one, do nothing.
        if (!::imageBitmap.isInitialized) return
        when (v?.id) {
            binding.btnSave.id -> {
                runnableSave.run()
            }

            binding.btnShare.id -> {
                runnableShare.run()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAgingFinalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ConnectivityUtils.isAvailable(activity) && activity is AgingMainActivity) {
            val agingMainActivity = activity as AgingMainActivity
            agingMainActivity.apply {
                if (newImage != null) {
                    // The view shows the URI directly, so it can display the image even when the
                    // bitmap decode below fails.
                    binding.imgSample.setImageURI(newImage?.let { Uri.parse(it) })
                    try {
                        // A null bitmap from the decode leaves imageBitmap unset.
                        CommonUtils.getBitmapFromUri(this, Uri.parse(newImage!!))?.let { imageBitmap = it }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Both buttons share onClick, which tells them apart by view id.
        binding.btnShare.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)

    }
}
