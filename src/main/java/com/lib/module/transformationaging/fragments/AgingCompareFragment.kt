/*
 * Shows the before and after images side by side, loading photoBitmap and photoUri from the
 * hosting AgingMainActivity with Glide, and leads on to the final screen. Back pops the navigation
 * stack. Next first goes through an interstitial and navigates only from its callback, using a
 * controller lookup tied to navigation_compare.
 */
package com.lib.module.transformationaging.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads.isActivityAlive
import app.aging.databinding.FragmentAgingCompareBinding
import app.aging.res.AgingIds
import app.navigation.NavigationUtils
import com.bumptech.glide.Glide
import com.helper.ads.library.core.utils.AdManager
import com.lib.module.transformationaging.AgingMainActivity

class AgingCompareFragment : Fragment() {
    /**
     * Set in onCreateView; getBinding throws if it is read before then.
     */
    private var binding: FragmentAgingCompareBinding? = null

    val getBinding: FragmentAgingCompareBinding
        get() = binding!!

    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onCompareClick(view: View) {
        val activity = getActivity()
        // Returns early when the activity is gone or is not AgingMainActivity, since configKeys
        // belongs to that class.
        if (!isActivityAlive(activity) || activity !is AgingMainActivity) {
            return
        }
        // navigateToFinal runs from the ad callback rather than directly, so the move to the final
        // screen waits for the interstitial flow.
        AdManager.showInterstitial(activity, activity, activity.configKeys?.interstitialEnableKey, "show_compare") { navigateToFinal() }
    }

    private fun navigateToFinal() {
        // A null controller skips navigation through the safe call.
        val controller = NavigationUtils.findNavControllerSafely(this, AgingIds.navigation_compare)
        controller?.navigate(AgingIds.agingAction_agingcomparefragment_to_agingfinalfragment)
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAgingCompareBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backText = getBinding.backText
        backText.setOnClickListener { v -> this.onBackClick(v) }
        val nextButton = getBinding.nextButton
        nextButton.setOnClickListener{ v -> onCompareClick(v) }
        // The click listeners are already set above, so both buttons work even when this check
        // returns before the images load.
        val activity = getActivity()
        if (!isActivityAlive(activity) || activity !is AgingMainActivity) {
            return
        }
        Glide.with(getBinding.sampleBeforeImage)
            .load(activity.photoBitmap)
            .into(getBinding.sampleBeforeImage)

        // When photoUri is null, Glide gets null instead of a parsed Uri, so the after image has
        // nothing to load.
        Glide.with(getBinding.sampleAfterImage)
            .load(if (activity.photoUri != null) Uri.parse(activity.photoUri) else null)
            .into(getBinding.sampleAfterImage)
    }

}
