/*
 * Shows the aged photo and lets the user save it to the gallery or share it as a JPEG.
 * onViewCreated reads photoUri from AgingMainActivity, shows it, and decodes it into the bitmap
 * field that both actions use. When the app is an AdsApplication, a save or share click first goes
 * through an ad call, and the Runnable action runs only if the callback reports true; otherwise
 * the action runs directly. Saving may ask for write permission, and a grant runs the save again.
 */
package com.lib.module.transformationaging.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ads.AdsApplication
import app.ads.ImageSaver
import app.ads.Result
import app.ads.isActivityAlive
import app.aging.databinding.FragmentAgingFinalBinding
import app.aging.res.AgingStrings
import app.util.loadBitmap
import app.util.shareImageUri
import com.lib.module.transformationaging.AgingMainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch

class AgingFinalFragment : Fragment(), View.OnClickListener {
    /**
     * Registered in init because registerForActivityResult must be called before the fragment is
     * created; the result goes to onPermissionResult.
     */
    private val permissionLauncher: ActivityResultLauncher<String>
    private var binding: FragmentAgingFinalBinding? = null
    /**
     * Filled in onViewCreated. It stays null when there is no photo or decoding fails, and then
     * save and share do nothing.
     */
    private var bitmap: Bitmap? = null
    private val saveAction: Runnable
    private val shareAction: Runnable

    init {
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { this.onPermissionResult(it) }
        saveAction = Runnable { saveImageAsync() }
        shareAction =  Runnable { shareImage() }
    }

    val getBinding: FragmentAgingFinalBinding
        get() = binding!!

    /**
     * The ad callback's flag decides the action: true runs the save, false drops the click.
     */
    private fun onSaveAdResult(showContent: Boolean): Unit {
        if (showContent) {
            saveAction.run()
        }
        return Unit
    }

    private fun onShareAdResult(showContent: Boolean): Unit {
        if (showContent) {
            shareAction.run()
        }
        return Unit
    }

    private fun saveImageAsync() {
        // Launched in the view lifecycle scope, so the save coroutine is cancelled if the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val ctx = getContext() ?: return@launch
            val bmp = bitmap ?: return@launch
            // There are three outcomes: a failure toast, a write-permission request whose grant
            // repeats this save, or a success toast.
            when (ImageSaver.saveBitmapToGallery(bmp,ctx, AgingStrings.aging_str_module_name,null)) {
                is Result.Failure -> {
                    Toast.makeText(requireContext(), getString(AgingStrings.aging_str_save_t_fail), Toast.LENGTH_SHORT).show()
                }
                Result.NeedWritePermission -> {
                    permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                is Result.Success -> {
                    Toast.makeText(requireContext(), getString(AgingStrings.aging_str_save_t_gallery), Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    private fun shareImage() {
        val bmp = bitmap
        if (bmp != null) {
            // Always writes to the same cache file, so each share overwrites the previous image.
            val file = File(requireContext().getCacheDir(), "image.jpg")
            val fileOutputStream = FileOutputStream(file)
            val format = Bitmap.CompressFormat.JPEG
            // Quality 100 is the highest JPEG quality setting.
            bmp.compress(format, 100, fileOutputStream)
            fileOutputStream.close()
            // The authority is the package name plus ".provider" and must match the FileProvider
            // authority declared for the app, or getUriForFile throws.
            val uriForFile =
                FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().getPackageName().toString() + ".provider",
                    file
                )
            // Read access for the system share sheet
            requireContext().grantUriPermission("android", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareImageUri(this, uriForFile!!)
        }
    }

    /**
     * A grant repeats the whole save through saveAction; a denial shows a toast.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            saveAction.run()
        } else {
            Toast.makeText(getContext(), AgingStrings.aging_str_no_permission, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Each button id is checked in turn, and each branch returns early if the activity is not
     * alive or not an AppCompatActivity.
     */
    override fun onClick(view: View?) {
        if (view?.getId() ==  getBinding.saveButton.getId()) {
            val activity = getActivity()
            if (!isActivityAlive(activity) || activity !is AppCompatActivity) {
                return
            }
            val application = activity.getApplication()
            if (application is AdsApplication) {
                // Save and share pass different placement names to showAd.
                application.showAd(activity,null,"make_me_old_save"){ onSaveAdResult(it) }
            } else {
                saveAction.run()

            }
        }
        if (view?.getId() ==  getBinding.shareButton.getId()) {
            val activity = getActivity()
            if (!isActivityAlive(activity) || activity !is AppCompatActivity) {
                return
            }
            val application = activity.getApplication()
            if (application is AdsApplication) {
                application.showAd(activity, null, "make_me_old_share"){ onShareAdResult(it) }
            } else {
                shareAction.run()
            }
        }
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAgingFinalBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = getActivity()
        // The button listeners are set only after this check, so if the activity is not alive or
        // not AgingMainActivity, the buttons stay without handlers.
        if (!isActivityAlive(activity) || activity !is AgingMainActivity) {
            return
        }
        if (activity.photoUri != null) {
            val sampleImage = getBinding.sampleImage
            sampleImage.setImageURI(if (activity.photoUri != null) Uri.parse(activity.photoUri) else null)
            // An IOException from decoding is only logged, which leaves bitmap null.
            try {
                // A null result from loadBitmap leaves the bitmap empty.
                bitmap = loadBitmap(activity, Uri.parse(activity.photoUri!!))
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        getBinding.shareButton.setOnClickListener(this)
        getBinding.saveButton.setOnClickListener(this)
    }
}
