/*
 * Gives test buttons that each send the queue screen a fixed QueueStatus after an interstitial
 * step. Setup reads the config keys once from the host if it provides them. Each button passes the
 * interstitial enable key and its own tag to externalShowFromFragment, and navigation runs only in
 * the callback given to it. The back image finishes the activity directly, with no interstitial.
 */
package com.example.photoanimatemodule.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ads.isActivityAlive
import base.BaseFragment
import com.example.photoanimatemodule.databinding.WeldaRexModuleFragmentWeldaRexQueueGroupBinding
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.InterstitialAds
import queue.QueueStatus
import weldarex.ConfigKeysProvider

internal class WeldaRexQueueGroupFragment :
    BaseFragment<WeldaRexModuleFragmentWeldaRexQueueGroupBinding>(WeldaRexModuleFragmentWeldaRexQueueGroupBinding::inflate) {

    /**
     * Captured once in setupBinding and read later by every button. It stays null when the host is
     * not a live ConfigKeysProvider, and then a null key is passed.
     */
    private var configKeys: ConfigKeys? = null

    override fun setupBinding(): WeldaRexModuleFragmentWeldaRexQueueGroupBinding? {
        val b = binding ?: return null
        b.imgBack.setOnClickListener { requireActivity().finish() }
        val a = activity
        if (isActivityAlive(a) && a != null && a is ConfigKeysProvider) {
            configKeys = a.configKeys
        }
        b.btnComplete.setOnClickListener {
            // Each button uses a distinct tag string, so the four calls differ only in tag and
            // status.
            InterstitialAds.externalShowFromFragment(this, configKeys?.interstitialEnableKey, "PHOTO_ANIMATE_TAG_INTERSTITIAL_COMPLETE_BUTTON") {
                navigateWithStatus(QueueStatus.COMPLETED)
            }
        }
        b.btnTimeOut.setOnClickListener {
            InterstitialAds.externalShowFromFragment(this, configKeys?.interstitialEnableKey, "PHOTO_ANIMATE_TAG_INTERSTITIAL_TIME_OUT_BUTTON") {
                navigateWithStatus(QueueStatus.TIME_OUT)
            }
        }
        b.btnError.setOnClickListener {
            InterstitialAds.externalShowFromFragment(this, configKeys?.interstitialEnableKey, "PHOTO_ANIMATE_TAG_INTERSTITIAL_FAILED_BUTTON") {
                navigateWithStatus(QueueStatus.FAILED)
            }
        }
        b.btnInProgress.setOnClickListener {
            InterstitialAds.externalShowFromFragment(this, configKeys?.interstitialEnableKey, "PHOTO_ANIMATE_TAG_INTERSTITIAL_IN_PROGRESS_BUTTON") {
                navigateWithStatus(QueueStatus.IN_PROGRESS)
            }
        }
        return b
    }

    /**
     * Sends the enum constant's name as the status string, so QueueStatus.FAILED becomes "FAILED"
     * in the response_status argument.
     */
    private fun navigateWithStatus(responseStatus: QueueStatus) {
        findNavController().navigate(
            WeldaRexQueueGroupDirections.factory.toQueue(responseStatus.name)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
