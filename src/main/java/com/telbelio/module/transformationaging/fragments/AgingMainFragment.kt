/*
 * Full-screen dialog that lets the user choose a source photo, either from the system gallery or
 * from the in-module camera activity, and then passes the chosen URI on to the next navigation
 * destination. Both result launchers are registered in onCreate, before the fragment is started.
 * Each launcher's callback routes through onPickImageResult and then dismisses the dialog. The
 * four source buttons share one click listener that dispatches on view id, while the back arrow
 * finishes the host activity.
 */
package com.telbelio.module.transformationaging.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.velberel.module.hdcamerapro.HDCameraMainActivity
import com.velberel.module.hdcamerapro.viewmodels.BridgeViewModel
import com.telbelio.module.transformationaging.R
import com.telbelio.module.transformationaging.databinding.FragmentAgingMainBinding
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.isActivityAlive

import analytics.EventTracker
import app.AppHolder
import navigation.findNavController

class AgingMainFragment : DialogFragment(), OnClickListener {

    private var _binding: FragmentAgingMainBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView, because
     * _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!
    private val bridgeViewModel: BridgeViewModel by activityViewModels()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Read from the host activity's intent extras in onCreate, and null when that extra is absent.
     */
    private var configKeys: ConfigKeys? = null
    private var pickImageGallery: ActivityResultLauncher<String>? =
        null

    /**
     * A null uri means nothing was picked. Otherwise the URI string and a camera-or-gallery flag
     * are sent to navigation_first as the "photo_uri" and "is_camera" arguments.
     */
    private fun onPickImageResult(
        uri: String?,
        isCamera: Boolean
    ) {
        if (uri == null) {
            setResultCancel()
        } else {
            val bundle = bundleOf("photo_uri" to uri, "is_camera" to isCamera)
            // navController may be null, in which case no navigation happens.
            val navController = findNavController(R.id.navigation_main)
            navController?.navigate(R.id.navigation_first, bundle)
        }
    }

    override fun onClick(view: View?) {
        // Gallery and camera each have a text button and an image button mapped to the same
        // action. Clicks on any other view have no effect.
        when (view?.id) {
            binding.btnGallery.id, binding.imgBtnGallery.id -> {
                pickImageGallery?.launch("image/*")
            }

            binding.btnCamera.id, binding.imgBtnCamera.id -> {
                EventTracker.get(AppHolder.instance).logEvent("select_camera",null)
                val intent = Bundle().apply {
                    putString("camera_event", "module")
                    // Forwards the shared activity-scoped view model's config to the camera
                    // activity.
                    putParcelable("configKeys",bridgeViewModel.passConfigData)
                }
                val launcherIntent = Intent(requireContext(), HDCameraMainActivity::class.java)
                launcherIntent.putExtras(intent)
                resultLauncher.launch(launcherIntent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configKeys = activity?.intent?.extras?.let {
            BundleCompat.getParcelable(
                it,
                "configKeys",
                ConfigKeys::class.java
            )
        }

        pickImageGallery = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            onPickImageResult(uri?.toString(), false)
            // Runs even when the pick was cancelled, so the dialog closes either way.
            dialog?.dismiss()
        }

        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only a returned "result_uri" extra reaches onPickImageResult. If the camera returns
            // no data, nothing navigates, but the dialog is still dismissed.
            it.data?.getStringExtra("result_uri")?.let { the_returned_data ->
                onPickImageResult(the_returned_data, true)
            }
            dialog?.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), android.R.style.Theme_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAgingMainBinding.inflate(inflater, container, false)
        binding.apply {
            btnGallery.setOnClickListener(this@AgingMainFragment)
            btnCamera.setOnClickListener(this@AgingMainFragment)
            imgBtnCamera.setOnClickListener(this@AgingMainFragment)
            imgBtnGallery.setOnClickListener(this@AgingMainFragment)
            imgBack.setOnClickListener {
                val activity = activity
                // The back arrow finishes the host only while it is alive and is an Activity.
                if (isActivityAlive(activity)) {
                    if (activity is Activity) {
                        activity.finish()
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setResultCancel() {

    }
}
