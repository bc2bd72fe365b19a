/*
 * Shows the final image named by the "finalImageUri" argument and offers two exits: back to the
 * main destination, or on to the compare screen. Before going to the compare screen, it hands the
 * URI to the host AgingMainActivity. The image is decoded once in onViewCreated through the
 * content resolver.
 */
package com.telbelio.module.transformationaging.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.telbelio.module.transformationaging.AgingMainActivity
import com.telbelio.module.transformationaging.R
import com.telbelio.module.transformationaging.databinding.FragmentAgingThirdBinding
import com.helper.ads.library.core.utils.isActivityAlive

import navigation.findNavController

class AgingThirdFragment : Fragment() {
    private var _binding: FragmentAgingThirdBinding? = null
    private val binding get() = _binding!!

    private var imageBitmap: Bitmap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAgingThirdBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the argument is missing, in which case the image view keeps whatever its
        // layout sets.
        val finalImageUri = arguments?.getParcelable<Uri>("finalImageUri")

        if (finalImageUri != null) {
            val inputStream = requireContext().contentResolver.openInputStream(finalImageUri)
            // decodeStream returns null for data it cannot decode, which leaves the image view
            // empty.
            val bitmap = BitmapFactory.decodeStream(inputStream)
            binding.imgSample.setImageBitmap(bitmap)
        }

        binding.backBtn.setOnClickListener {
            val navController = findNavController(R.id.navigation_third)
            navController?.navigate(R.id.agingAction_navigation_third_to_navigation_main)
        }

        binding.showCompare.setOnClickListener {
            val activity = activity
            // Compare proceeds only when the host is alive and is an AgingMainActivity; otherwise
            // the tap does nothing.
            if (isActivityAlive(activity)) {
                if (activity is AgingMainActivity) {
                    // finalImageUri is nullable, and toString on a null value gives the text
                    // "null", so a missing argument passes that text.
                    activity.setNewImage(finalImageUri.toString())
                    val navController = findNavController(R.id.navigation_third)
                    navController?.navigate(R.id.agingAction_navigation_third_to_agingcomparefragment)
                }
            }
        }
    }
}
