/*
 * Shows the original bitmap beside the result image and lets the user go back or advance to the
 * final screen. Both the image loading and the next button act only while a connection is
 * available and the host is an AgingMainActivity, which supplies baseImage, newImage and the
 * interstitial key. Otherwise the images stay empty and a next tap does nothing. To advance, the
 * fragment passes showInterstitial a lambda that navigates to the final screen.
 */
package com.telbelio.module.transformationaging.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telbelio.module.transformationaging.AgingMainActivity
import com.telbelio.module.transformationaging.R
import com.telbelio.module.transformationaging.databinding.FragmentAgingCompareBinding
import com.bumptech.glide.Glide
import com.helper.ads.library.core.utils.ConnectivityUtils
import com.helper.ads.library.core.utils.showInterstitial
import utils.CommonUtils

class AgingCompareFragment : Fragment() {

    private var _binding: FragmentAgingCompareBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView sets _binding.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAgingCompareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backText.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.nextBtn.setOnClickListener {
            // Connectivity is checked again at tap time, so a tap while offline is silently
            // ignored.
            if (ConnectivityUtils.isAvailable(activity) && activity is AgingMainActivity) {
                val agingMainActivity = activity as AgingMainActivity
                agingMainActivity.apply {
                    showInterstitial(keys?.interstitialEnableKey, "show_compare", {
                        // Looks up the controller for R.id.navigation_compare; if it returns null,
                        // the ?. skips navigate.
                        CommonUtils.findNavControllerSafely(
                            this@AgingCompareFragment,
                            R.id.navigation_compare
                        )?.navigate(R.id.agingAction_agingcomparefragment_to_agingfinalfragment)
                    })
                }
            }
        }
        // These checks run once, when the view is created, so images missed while offline are not
        // loaded later.
        if (ConnectivityUtils.isAvailable(activity) && activity is AgingMainActivity) {
            val agingMainActivity = activity as AgingMainActivity
            agingMainActivity.apply {
                // Glide.with(view) ties each request to that view, so a load still pending is
                // dropped along with the view.
                Glide.with(binding.imgSampleBefore)
                    .load(baseImage)
                    .into(binding.imgSampleBefore)
                // A null newImage passes null to load.
                Glide.with(binding.imgSampleAfter)
                    .load(newImage?.let { Uri.parse(it) })
                    .into(binding.imgSampleAfter)
            }
        }

    }

}
