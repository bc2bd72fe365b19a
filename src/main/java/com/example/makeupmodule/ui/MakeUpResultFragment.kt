/*
 * Shows an edited image whose URI arrives as a navigation argument and offers back, home, save and
 * share actions on it. Save and share first go through the application's showAd when it is an
 * AdsApplication and continue only if that callback passes true; otherwise they run at once. Every
 * save goes through runSaveAction into saveImage, which runs ImageSaver in the view's coroutine
 * scope. When write permission is missing, permissionLauncher asks for it, and a grant calls
 * runSaveAction again, so saving retries by itself.
 */
package com.example.makeupmodule.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads.AdsApplication
import app.ads.ImageSaver
import app.ads.Result
import app.ads.ViewUtils
import app.ads.navigateOnResume
import binding.FragmentMakeUpResultBinding
import com.bumptech.glide.Glide
import com.example.makeupmodule.MakeUpMainActivity
import com.example.makeupmodule.R
import kotlinx.coroutines.launch
import navigation.MakeUpResultFragmentArgs
import navigation.MakeUpResultFragmentDirections

class MakeUpResultFragment : Fragment() {
    /**
     * Set in onCreateView; reading binding before then throws a NullPointerException through the
     * !! in its getter.
     */
    private var _binding: FragmentMakeUpResultBinding? = null
    val binding: FragmentMakeUpResultBinding
        get() = _binding!!
    private val args: MakeUpResultFragmentArgs by navArgs()
    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is created; onPermissionResult receives the user's answer.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)
    /**
     * Filled in onCreate from the navigation arguments; any read before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageUri: String
    private val saveAction = Runnable { saveImage() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageUri = args.imageUri
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMakeUpResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide ties this load to the ImageView, so the request is dropped when that view goes
        // away.
        Glide.with(binding.resultImage).load(imageUri).into(binding.resultImage)

        binding.saveBackBtn.setOnClickListener(::onBackClicked)
        binding.saveHomeBtn.setOnClickListener(::onHomeClicked)
        binding.saveBtn.setOnClickListener(::onSaveClicked)
        binding.shareBtn.setOnClickListener(::onShareClicked)
    }

    fun runSaveAction() {
        saveAction.run()
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onHomeClicked(view: View) {
        val directions = MakeUpResultFragmentDirections.actionMakeUpResultFragmentToMakeUpHomeFragment()
        navigateOnResume(directions)
    }

    private fun onSaveClicked(view: View) {
        val activity = activity
        // If the activity is not alive or is not a MakeUpMainActivity, the click does nothing.
        if (ViewUtils.isActivityAlive(activity) && activity is MakeUpMainActivity) {
            val adsApplication = activity.application
            // When the application handles ads, saving continues from its callback
            if (adsApplication is AdsApplication) {
                adsApplication.showAd(activity, null, "make_up_module_save_click") {
                    onSavePermissionResult(it)
                }
            } else {
                runSaveAction()
            }
        }
    }

    private fun onSavePermissionResult(adShown: Boolean) {
        // Only true continues to the save; false drops the click without any message.
        if (adShown) {
            runSaveAction()
        }
    }

    private fun onShareClicked(view: View) {
        val activity = activity
        if (ViewUtils.isActivityAlive(activity) && activity is MakeUpMainActivity) {
            val adsApplication = activity.application
            if (adsApplication is AdsApplication) {
                adsApplication.showAd(activity, null, "make_up_module_save_click") {
                    onSharePermissionResult(it)
                }
            } else {
                shareImage(imageUri.toUri())
            }
        }
    }

    private fun onSharePermissionResult(adShown: Boolean) {
        if (adShown) {
            shareImage(imageUri.toUri())
        }
    }

    private fun saveImage() {
        val activity = activity
        if (ViewUtils.isActivityAlive(activity) && activity is MakeUpMainActivity) {
            // The launch uses the view lifecycle scope, so the save coroutine is cancelled if the
            // view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                val uri = imageUri.toUri()
                when (val result = ImageSaver.saveUri(uri, activity, R.string.make_up_module_name, null)) {
                    is Result.Success -> {
                        Toast.makeText(activity, R.string.image_downloaded, Toast.LENGTH_SHORT).show()
                    }
                    is Result.Failure -> {
                        Toast.makeText(activity, R.string.make_up_module_your_image_could_not_saved, Toast.LENGTH_SHORT).show()
                    }
                    // After the request, onPermissionResult restarts the whole save when
                    // permission is granted, and shows a toast instead when it is denied.
                    Result.NeedWritePermission -> {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
        }
    }

    private fun shareImage(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the app chosen by the user read the image when the URI is a content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(shareIntent, "Share Your MakeUp with your friends"))
    }

    /**
     * A grant leads back through runSaveAction to saveImage, which can ask for permission again if
     * ImageSaver still reports NeedWritePermission.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            runSaveAction()
        } else {
            Toast.makeText(context, R.string.make_up_module_no_permission, Toast.LENGTH_SHORT).show()
        }
    }
}
