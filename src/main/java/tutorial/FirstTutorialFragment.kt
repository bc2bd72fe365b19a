/*
 * Shows the first of two tutorial pages for the tutorial chosen by the host activity, logs a page
 * view and fills the images and texts from that tutorial. Both skip and next move the pager to
 * index 1. They act only while the host is a live HomeTutorialActivity.
 */
package tutorial

import android.os.Bundle
import android.view.View
import app.ads.AnalyticsTracker
import app.ads.isActivityAlive
import app.binding.TutorialFirstBinding
import base.BaseFragment
import com.milatra.procameralens.photography.hometutor.HomeTutorialActivity

class FirstTutorialFragment : BaseFragment<TutorialFirstBinding>(TutorialFirstBinding::inflate) {
    lateinit var info: TutorialInfo

    /**
     * Listeners are attached once the binding exists. Each handler checks the host again at click
     * time, not here.
     */
    override fun createBinding() = binding?.apply {
        skipButton.setOnClickListener { onSkipClick(it) }
        nextButton.setOnClickListener { onNextClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity

        // If the host is not a live HomeTutorialActivity and info was never assigned, the method
        // returns before any binding or logging happens.
        if (isActivityAlive(activity) && activity is HomeTutorialActivity) {
            // If the activity returns null, the method returns before the assignment, so info
            // keeps any earlier value and nothing is shown or logged.
            info = activity.getTutorialEnum() ?: return
        } else if (!::info.isInitialized) {
            return
        }

        // Example: info named PHOTO_ANIMATE logs home_tutorial_photo_animate_page_1.
        AnalyticsTracker.logPageView("home_tutorial_${info.name.lowercase()}_page_1")

        binding?.apply {
            image1.setImageResource(info.getImage1())
            image2.setImageResource(info.getImage2())
            text1.setText(info.getText1())
            text2.setText(info.getText2())

            when (info) {
                TutorialInfo.PHOTO_ANIMATE,
                TutorialInfo.COOL_TEMPLATES,
                TutorialInfo.OBJECT_REMOVER -> {
                }
            }
        }
    }

    private fun onSkipClick(view: View) {
        AnalyticsTracker.logButtonClick("home_tutorial_btn_skip")
        val activity = activity
        if (isActivityAlive(activity) && activity is HomeTutorialActivity) {
            // Index 1 is the SecondTutorialFragment built by TutorialPagerAdapter.
            activity.viewPager.setCurrentItem(1)
        }
    }

    private fun onNextClick(view: View) {
        AnalyticsTracker.logButtonClick("home_tutorial_btn_next")
        val activity = activity
        if (isActivityAlive(activity) && activity is HomeTutorialActivity) {
            activity.viewPager.setCurrentItem(1)
        }
    }
}
