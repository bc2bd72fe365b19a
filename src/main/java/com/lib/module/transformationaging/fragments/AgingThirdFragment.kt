/*
 * Displays the final processed image, whose Uri arrives in the fragment arguments under
 * finalImageUri, and offers a way back to the main screen or on to the compare screen. The image
 * is decoded through the content resolver once the view exists. A missing argument leaves the
 * image view as inflated, and read failures are only logged. Before moving to compare, the Uri is
 * stored as text on the hosting AgingMainActivity rather than passed as a navigation argument.
 */
package com.lib.module.transformationaging.fragments

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.ViewUtils
import app.aging.databinding.FragmentAgingThirdBinding
import app.aging.res.AgingIds
import app.navigation.NavigationUtils
import com.lib.module.transformationaging.AgingMainActivity
import java.io.FileNotFoundException
import java.io.IOException

class AgingThirdFragment : Fragment() {

    // View Binding için güvenli bir getter
    private var _binding: FragmentAgingThirdBinding? = null
    /**
     * Throws if read after the view is destroyed, since nothing here clears or checks the backing
     * field beyond inflation.
     */
    private val binding get() = _binding!!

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

        // 1. URI'yi alma
        val finalImageUri = arguments?.getParcelable<Uri>("finalImageUri")

        // 2. Resmi yükleme
        if (finalImageUri != null) {
            // FileNotFoundException is caught first because it subclasses IOException; placing it
            // second would make that branch unreachable.
            try {
                val inputStream =
                        requireContext()
                                .contentResolver
                                .openInputStream(
                                        finalImageUri
                                ) // İşlenmiş resmi okumak için URI

                // decodeStream returns null for data it cannot decode, and the image view then
                // shows no bitmap.
                val bitmap = BitmapFactory.decodeStream(inputStream)
                binding.sampleImage.setImageBitmap(bitmap)

                inputStream?.close()
            } catch (e: FileNotFoundException) {
                Log.e("AgingThirdFragment", "Dosya bulunamad\u0131: $finalImageUri", e)
            } catch (e: IOException) {
                Log.e("AgingThirdFragment", "Dosya okunurken hata olu\u015ftu: $finalImageUri", e)
            }
        }

        // Ana ekrana dön
        binding.backButton.setOnClickListener {
            // The action id leads from this destination back to the main screen; without a
            // controller the safe call does nothing.
            NavigationUtils.findNavControllerSafely(this, AgingIds.navigation_third)
                    ?.navigate(AgingIds.agingAction_navigation_third_to_navigation_main)
        }

        binding.compareText.setOnClickListener {
            val activity = getActivity()
            // Only a live AgingMainActivity host receives the Uri and triggers navigation;
            // otherwise the tap is ignored.
            if (ViewUtils.isActivityAlive(activity) && activity is AgingMainActivity) {
                // Fotoğraf URI'sini aktiviteye ver
                activity.photoUri = finalImageUri.toString()
                finalImageUri.toString()
                // Navigation happens after the activity field is set, so the compare destination
                // opens with the value already stored.
                NavigationUtils.findNavControllerSafely(this, AgingIds.navigation_third)
                        ?.navigate(AgingIds.agingAction_navigation_third_to_agingcomparefragment)
            }
        }
    }
}
