/*
 * Offers a bottom-sheet exit prompt whose button ends the app, possibly after an exit
 * interstitial. A tap flushes tracking and clears the rating dialog state. If the host activity is
 * alive, it then fetches the interstitial. When that ad is loaded, an outgoing page is laid behind
 * the shrinking screen and moved on top just before the ad shows. Once the ad request calls back,
 * the page shows an exit button while a three-second timer runs. Both the timer and the button end
 * in exitApp, which finishes the task's activities and stops the process.
 */
package com.milatra.procameralens.photography

import adkey.HexAdKey
import ads.AdManager
import ads.InterstitialAd
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.R as MaterialR
import com.milatra.procameralens.photography.databinding.LayoutExitDialogBinding as ExitDialogBinding
import app.binding.OutgoingPageBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.rating.RatingDialog
import app.res.AnimRes
import state.LoadState
import tracking.Tracker
import app.ads.ViewUtils
import kotlin.system.exitProcess

class ExitDialogFragment : DialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView and cleared there, so the fragment keeps no
     * view after teardown; that is why every use is a safe call.
     */
    private var binding: ExitDialogBinding? = null

    override fun getTheme(): Int = MaterialR.style.ThemeOverlay_MaterialComponents_BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ExitDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.btnExit?.setOnClickListener { onExitClicked(it) }
    }

    private fun onExitClicked(v: View) {
        Tracker.instance.flush()
        RatingDialog.clear(null)
        val activity = activity
        if (ViewUtils.isActivityAlive(activity) && activity != null) {
            showExitAd(activity)
        }
        // Runs in every case, including when no ad is shown because showExitAd returned early.
        dismiss()
    }

    // Shows the exit interstitial over a shrinking screen; without a loaded ad the app closes at once.
    private fun showExitAd(activity: FragmentActivity) {
        val appAdManager: AdManager = HexAdKey("app_lovin_interstitial_id")
        // exitApp is handed over as a Runnable; if the result is not an InterstitialAd the method
        // returns, and only the dialog's dismissal follows.
        val exitAd = appAdManager.getInterstitialAd(
            activity,
            "exit_interstitial_enable",
            null,
            Runnable { exitApp(activity) }
        ) as? InterstitialAd<*> ?: return

        exitAd.reloadOnDismiss = false
        if (exitAd.loadState is LoadState.Loaded) {
            val exitLayoutBinding = OutgoingPageBinding.inflate(activity.layoutInflater)
            val container = activity.window.decorView as? ViewGroup
            container?.children?.forEach {
                it.startAnimation(AnimationUtils.loadAnimation(activity, AnimRes.shrink_to_center))
            }
            // Index 0 puts the outgoing page beneath the existing children, so it shows through as
            // they shrink.
            container?.addView(exitLayoutBinding.root, 0)

            // Runs attachExitView right before the ad appears, bringing the page to the top of the
            // decor view.
            exitAd.onPreShow = { attachExitView(container, exitLayoutBinding) }
            exitAd.requestAd(activity, "exit_interstitial") {
                exitAppAfterTime(activity, exitLayoutBinding)
            }
        } else {
            exitApp(activity)
        }
    }

    companion object {
        fun show(ac: FragmentActivity) {
            ExitDialogFragment().show(ac.supportFragmentManager, "local_exit_dialog")
        }

        private fun exitApp(activity: FragmentActivity) {
            activity.finishAffinity()
            exitProcess(status = 0)
        }

        private fun attachExitView(container: ViewGroup?, exitLayoutBinding: OutgoingPageBinding) {
            // Removing and then re-adding makes the layout the last, topmost child; the parent
            // check skips the re-add if it still belongs to another parent.
            container?.removeView(exitLayoutBinding.layout)
            if (exitLayoutBinding.layout.parent == null) {
                container?.addView(exitLayoutBinding.layout)
            }
        }

        // Closes the app by itself after three seconds unless the exit button is tapped first.
        private fun exitAppAfterTime(activity: FragmentActivity, exitLayoutBinding: OutgoingPageBinding) {
            val job = activity.lifecycleScope.launch {
                delay(3000)
                // Skips a second exit if the button has already started one.
                if (!activity.isFinishing) {
                    exitApp(activity)
                }
            }
            exitLayoutBinding.exitButton.visibility = View.VISIBLE
            exitLayoutBinding.exitButton.setOnClickListener {
                // Cancelling keeps the timer from firing after this tap.
                job.cancel()
                if (!activity.isFinishing) {
                    exitApp(activity)
                }
            }
        }
    }
}
