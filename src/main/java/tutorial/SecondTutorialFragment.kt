/*
 * Shows the second tutorial page, logs its view, and finishes the host activity from the start or
 * home button, running the tutorial's action first on start. The remote flag
 * hd_camera_s3_start_inters picks the setup path. When it is on, the switcher shows the indicator
 * while an interstitial loads, and the loadAndRun callback calls setupClickListeners, which
 * replaces both button listeners with ones that show an interstitial before acting. When it is
 * off, the next and home buttons are shown and the listeners from createBinding stay. Each handler
 * checks again that the host is a live HomeTutorialActivity before acting.
 */
package tutorial

import ads.AdManager
import android.os.Bundle
import android.view.View
import app.ads.AnalyticsTracker
import app.ads.RemoteConfigManager
import app.ads.isActivityAlive
import app.ads.showViewIfNeeded
import app.binding.TutorialSecondBinding
import base.BaseFragment
import com.helper.ads.library.core.utils.showInterstitial
import com.milatra.procameralens.photography.hometutor.HomeTutorialActivity
import adkey.HexAdKey

class SecondTutorialFragment : BaseFragment<TutorialSecondBinding>(TutorialSecondBinding::inflate) {
    lateinit var info: TutorialInfo

    override fun createBinding() = binding?.apply {
        nextButton.setOnClickListener { onStartButtonClick(it) }
        homeButton.setOnClickListener { onHomeButtonClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity

        // Unlike the first page, this page never falls back to an earlier info. A dead host, a
        // host of another type or a null tutorial ends setup here.
        if (isActivityAlive(activity) && activity is HomeTutorialActivity) {
            info = activity.getTutorialEnum() ?: return
        } else {
            return
        }

        // Example: info named OBJECT_REMOVER logs home_tutorial_object_remover_page_2.
        AnalyticsTracker.logPageView("home_tutorial_${info.name.lowercase()}_page_2")

        binding?.apply {
            image1.setImageResource(info.getImage1())
            image2.setImageResource(info.getImage2())
            descText1.setText(info.getDescription1())
            descText2.setText(info.getDescription2())

            when (info) {
                TutorialInfo.PHOTO_ANIMATE,
                TutorialInfo.COOL_TEMPLATES,
                TutorialInfo.OBJECT_REMOVER -> {
                }
            }
        }

        val activity1 = this.activity
        if (isActivityAlive(activity1) && activity1 is HomeTutorialActivity) {
            // The same flag is read again in onStartButtonClick, so both places agree unless its
            // value changes between calls.
            if (RemoteConfigManager.getBoolean("hd_camera_s3_start_inters")) {
                binding?.switcher?.showViewIfNeeded(binding?.indicator)
                val adLoader: AdManager = HexAdKey("app_lovin_interstitial_id")
                // The enable key is null when getConfigKeys returns null. setupClickListeners runs
                // only from the callback, so until then the indicator stays shown and the
                // createBinding listeners remain.
                adLoader.loadAndRun(
                    activity1,
                    viewLifecycleOwner, activity1.getConfigKeys()?.interstitialEnableKey
                ) {
                    setupClickListeners(this, activity1)
                }
            } else {
                binding?.switcher?.showViewIfNeeded(binding?.nextButton)
                binding?.homeButton?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Handles start only when the flag was off at setup or before setupClickListeners has run. It
     * reads hd_camera_s3_start_inters again at click time.
     */
    private fun onStartButtonClick(view: View) {
        AnalyticsTracker.logButtonClick("home_tutorial_start")
        val activity = activity
        if (isActivityAlive(activity) && activity is HomeTutorialActivity) {
            if (RemoteConfigManager.getBoolean("hd_camera_s3_start_inters")) {
                val keys = activity.getConfigKeys()
                activity.showInterstitial(
                    keys?.interstitialEnableKey,
                    "hd_camera_s3_start"
                ) {
                    // The action is invoked with the activity and its current config keys, and the
                    // activity finishes only afterwards, inside the interstitial callback.
                    info.getAction()(activity, activity.getConfigKeys())
                    activity.finish()
                }
            } else {
                info.getAction()(activity, activity.getConfigKeys())
                activity.finish()
            }
        }
    }

    /**
     * Home reads its own flag, hd_camera_s3_start_home, so its interstitial can be on while the
     * start one is off.
     */
    private fun onHomeButtonClick(view: View) {
        AnalyticsTracker.logButtonClick("home_tutorial_home")
        val activity = activity
        if (isActivityAlive(activity) && activity is HomeTutorialActivity) {
            if (RemoteConfigManager.getBoolean("hd_camera_s3_start_home")) {
                val keys = activity.getConfigKeys()
                activity.showInterstitial(
                    keys?.interstitialEnableKey,
                    "hd_camera_s3_home"
                ) {
                    activity.finish()
                }
            } else {
                activity.finish()
            }
        }
    }

    /**
     * Called from the ad load callback. It shows the home button and the next button, and it
     * overwrites the listeners set in createBinding, so onStartButtonClick and onHomeButtonClick
     * stop firing.
     */
    private fun setupClickListeners(fragment: SecondTutorialFragment, activity: HomeTutorialActivity) {
        fragment.binding?.homeButton?.visibility = View.VISIBLE
        fragment.binding?.switcher?.showViewIfNeeded(fragment.binding?.nextButton)

        fragment.binding?.nextButton?.setOnClickListener {
            AnalyticsTracker.logButtonClick("home_tutorial_start")
            // These listeners pass a fixed enable key string instead of the activity's configured
            // interstitialEnableKey.
            activity.showInterstitial(
                "app_lovin_interstitial_enabled",
                "muslim_s3_start_inters"
            ) {
                // The activity is read again inside the callback, because the captured one may no
                // longer be alive once the ad has shown.
                val currentActivity = fragment.activity
                if (isActivityAlive(currentActivity) && currentActivity is HomeTutorialActivity) {
                    fragment.info.getAction()(currentActivity, currentActivity.getConfigKeys())
                    currentActivity.finish()
                }
            }
        }

        fragment.binding?.homeButton?.setOnClickListener {
            AnalyticsTracker.logButtonClick("home_tutorial_home")
            activity.showInterstitial(
                "app_lovin_interstitial_enabled",
                "muslim_s3_start_home"
            ) {
                val currentActivity = fragment.activity
                if (isActivityAlive(currentActivity) && currentActivity is HomeTutorialActivity) {
                    currentActivity.finish()
                }
            }
        }
    }
}
