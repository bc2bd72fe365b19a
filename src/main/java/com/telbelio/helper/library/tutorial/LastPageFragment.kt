/*
 * Builds the last tutorial page. It hides a Lottie animation and shows the go-to-app button once
 * the host activity's interstitial step finishes, or at once when there is no interstitial. It
 * styles the page background and the button from remote-config design codes. It loads a native ad
 * into a container when the view is created, and again each time the pager settles on this page,
 * sizing the container from the ad item's height. The page callback is registered on the
 * activity's ViewPager2 in onViewCreated and removed in onDestroyView. NativeAdStyler supplies the
 * ad's corners, action-button look and fonts.
 */
package com.telbelio.helper.library.tutorial

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.telbelio.helper.library.rate.R
import com.helper.ads.library.core.item.AdItem
import com.helper.ads.library.core.item.NativeAdStyle
import com.helper.ads.library.core.utils.ConnectivityUtils
import com.helper.ads.library.core.utils.RemoteConfigHelper
import kotlin.math.roundToInt

/**
 * The last tutorial page, with the go-to-app button and a native ad.
 */
class LastPageFragment : Fragment() {

    companion object{
        /**
         * Both lists hold the same 16 colour names in the same order, so one index picks a
         * background and a button that match.
         */
        private val bgDrawables = listOf(
            R.drawable.telbelio_lar_bg_top_black_1,
            R.drawable.telbelio_lar_bg_top_blue_1,
            R.drawable.telbelio_lar_bg_top_brown_1,
            R.drawable.telbelio_lar_bg_top_green_1,
            R.drawable.telbelio_lar_bg_top_grey_1,
            R.drawable.telbelio_lar_bg_top_orange_1,
            R.drawable.telbelio_lar_bg_top_pink_1,
            R.drawable.telbelio_lar_bg_top_purple_1,
            R.drawable.telbelio_lar_bg_top_red_1,
            R.drawable.telbelio_lar_bg_top_turquoise_1,
            R.drawable.telbelio_lar_bg_top_yellow_1,
            R.drawable.telbelio_lar_bg_top_lightblue_1,
            R.drawable.telbelio_lar_bg_top_lightgreen_1,
            R.drawable.telbelio_lar_bg_top_navyblue_1,
            R.drawable.telbelio_lar_bg_top_navybrown_1,
            R.drawable.telbelio_lar_bg_top_navypurple_1
        )

        private val btnGoToAppDrawables = listOf(
            R.drawable.telbelio_lar_btn_black,
            R.drawable.telbelio_lar_btn_blue,
            R.drawable.telbelio_lar_btn_brown,
            R.drawable.telbelio_lar_btn_green,
            R.drawable.telbelio_lar_btn_grey,
            R.drawable.telbelio_lar_btn_orange,
            R.drawable.telbelio_lar_btn_pink,
            R.drawable.telbelio_lar_btn_purple,
            R.drawable.telbelio_lar_btn_red,
            R.drawable.telbelio_lar_btn_turquoise,
            R.drawable.telbelio_lar_btn_yellow,
            R.drawable.telbelio_lar_btn_lightblue,
            R.drawable.telbelio_lar_btn_lightgreen,
            R.drawable.telbelio_lar_btn_navyblue,
            R.drawable.telbelio_lar_btn_navybrown,
            R.drawable.telbelio_lar_btn_navypurple
        )

        /**
         * Returns the list reference itself; NativeAdStyler reads it to give the ad's action
         * button the same drawable as the go-to-app button.
         */
        fun getBtnGoToAppDrawables(): List<Int> {
            return btnGoToAppDrawables
        }
    }

    /**
     * Set from the "position" argument in onViewCreated and compared with viewPager.currentItem to
     * tell whether this page is showing.
     */
    private var pageIndex: Int? = null
    /**
     * Assigned in onViewCreated and read in onDestroyView, which depends on that order because the
     * property is lateinit.
     */
    private lateinit var viewPager : ViewPager2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.telbelio_fragment_third, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle and a missing key both give 0.
        pageIndex = arguments?.getInt("position", 0) ?: 0

        view.findViewById<ImageView>(R.id.img_launcher)
        view.findViewById<TextView>(R.id.txt_title)
        view.findViewById<TextView>(R.id.txt_subtitle)
        view.findViewById<TextView>(R.id.txt_app_name)
        val animationView = view.findViewById<LottieAnimationView>(R.id.animationView)
        val btnGoToApp = view.findViewById<Button>(R.id.btn_go_to_app)

        view.findViewById<ImageView>(R.id.img_1)
        // The pager is looked up in the host activity's layout, not this fragment's, so the
        // activity must contain R.id.view_pager.
        viewPager = requireActivity().findViewById(R.id.view_pager)
        viewPager.registerOnPageChangeCallback(pageListener)

        val activity = activity
        if (activity != null && ConnectivityUtils.isActivityUsable(activity)) {
            if(activity is TutorialActivityTelbeLio) {
                val interstitialAdLastPageNeutralButton : AdItem? = activity.interstitialAdKey()

                // Until this runs the button is not made visible, so the page shows only the
                // animation.
                val inters_callback : Runnable =  Runnable  {
                    animationView.cancelAnimation()
                    animationView.visibility = View.INVISIBLE
                    btnGoToApp.visibility = View.VISIBLE
                }

                // With no interstitial item the button is revealed at once; otherwise the reveal
                // waits for showInterstitial to call inters_callback.
                if(interstitialAdLastPageNeutralButton == null)
                    inters_callback.run()
                else {
                    interstitialAdLastPageNeutralButton.showInterstitial(
                        activity,
                        activity,
                        "tutorial_inters_enabled",
                        inters_callback
                    )
                }
            }
        }

        // Clearing the listener and hiding the button before moving on means a second tap cannot
        // call gotoNextPage(true) twice.
        btnGoToApp.setOnClickListener {
            btnGoToApp.setOnClickListener(null)
            it.visibility = View.GONE
            if(ConnectivityUtils.isActivityUsable(this.activity)) {
                (this.activity as? TutorialActivityTelbeLio)?.gotoNextPage(true)
            }
        }

        val activity2 = requireActivity()
        val tutorialPages : TutorialActivityTelbeLio? = activity2 as? TutorialActivityTelbeLio
        tutorialPages?.tutorialPages()

        // Remote-config codes start at 1, so subtracting one gives a list index. For example, code
        // 3 gives index 2, the brown entries. Code 0 gives -1, which the range check below skips,
        // leaving the layout's defaults.
        val tutorial_background_design = (RemoteConfigHelper.getLong("tutorial_background_design_code").toInt()-1)

        // A code of 0 falls back to the next button design, then to the background design
        val tutorialGoToAppButtonDesign : Int = RemoteConfigHelper.getLong("tutorial_go_to_app_button_code").toInt().run {
            if(this == 0)
                RemoteConfigHelper.getLong("tutorial_btn_next_background_code").toInt()
            else
                this
        }.run {
            // Example: with a button code of 0, a next-button code of 0 and a background code of
            // 5, the result is 5 - 1 = 4, the grey button. If all three codes are 0 the result is
            // -1 and no button drawable is set here.
            if(this == 0) {
                RemoteConfigHelper.getLong("tutorial_background_design_code").toInt()
            }
            else
                this
        }-1

        // Sets the background and its matching button together; the button may still be replaced
        // by the block below.
        if(tutorial_background_design >= 0 && bgDrawables.size > tutorial_background_design) {
            view.findViewById<ImageView>(R.id.img_tutorial_page_last_bg)
                .setImageResource(bgDrawables[tutorial_background_design])
            btnGoToApp.setBackgroundResource(btnGoToAppDrawables[tutorial_background_design])
        }

        // This block runs after the background block, so an explicit button design wins over the
        // button picked by the background.
        if(tutorialGoToAppButtonDesign >= 0 && bgDrawables.size > tutorialGoToAppButtonDesign) {
            btnGoToApp.setBackgroundResource(btnGoToAppDrawables[tutorialGoToAppButtonDesign])
        }

        // The native ad is loaded into this container, and its height is then set to the ad item's
        // height.
        val smallNativeAdPlaceHolderContainer = view.findViewById<LinearLayout>(R.id.native_big_layout)

        val activity3 = getActivity()
        if (ConnectivityUtils.isActivityUsable(activity3)) {
            if(activity3 is TutorialActivityTelbeLio) {

                // nativeAdKey returns a pair: first is the ad item that loads, and second is the
                // size passed to it and used for the height. When it returns null, nothing loads
                // and the container keeps its layout height.
                pageIndex?.let { pageIndex ->
                    activity3.nativeAdKey(pageIndex)?.let { tutorialData ->
                        tutorialData.first.loadNative(
                            activity3,
                            smallNativeAdPlaceHolderContainer,
                            tutorialData.second,
                            "tutorial_native_enabled",
                            NativeAdStyler(tutorial_background_design, activity3)
                        )

                        val layoutParams = smallNativeAdPlaceHolderContainer.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the height in dp becomes
                        // pixels for this screen. For example, 250 dp at density 2.0 gives 500 px.
                        layoutParams.height = TypedValue.applyDimension(
                            1,
                            tutorialData.second.height.toFloat(),
                            activity3.resources.displayMetrics
                        ).roundToInt()
                        // Reassigning the modified params makes the view request a new layout with
                        // the new height.
                        smallNativeAdPlaceHolderContainer.layoutParams = layoutParams
                    }
                }
            }
        }
    }


    /**
     * Removes the callback added in onViewCreated. Without this, the activity's pager would keep
     * calling into this fragment after its view is gone.
     */
    override fun onDestroyView() {
        viewPager.unregisterOnPageChangeCallback(pageListener)
        super.onDestroyView()
    }

    /**
     * Declared below onViewCreated, but property initializers run in the constructor, so it exists
     * before onViewCreated registers it.
     */
    private val pageListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


        }

        override fun onPageScrollStateChanged(state: Int) {
            // Acts only when a scroll has settled on this page, so the ad is loaded again on every
            // return to the last page.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if(pageIndex!=null && pageIndex == viewPager.currentItem) {

                    // view is null once the fragment's view is destroyed, so a late callback does
                    // nothing.
                    view?.let { fragmentView ->
                        val smallNativeAdPlaceHolderContainer = fragmentView.findViewById<LinearLayout>(R.id.native_big_layout)
                        activity.let { activity ->
                            if (ConnectivityUtils.isActivityUsable(activity)) {
                                if (activity is TutorialActivityTelbeLio) {
                                    pageIndex?.let { pageIndex ->
                                        activity.nativeAdKey(pageIndex)?.let { nativeAds ->


                                            val tutorialBackgroundDesign = RemoteConfigHelper.getLong("tutorial_background_design_code").toInt()
                                                .run { this - 1 }


                                            // Styling here uses only the background code minus
                                            // one, the same value onViewCreated passes to
                                            // NativeAdStyler.
                                            nativeAds.first.loadNative(
                                                activity,
                                                smallNativeAdPlaceHolderContainer,
                                                nativeAds.second,
                                                "tutorial_native_enabled",
                                                NativeAdStyler(tutorialBackgroundDesign, activity)
                                            )


                                            val layoutParams = smallNativeAdPlaceHolderContainer.layoutParams
                                                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

                                            layoutParams.height = TypedValue.applyDimension(
                                                1,
                                                nativeAds.second.height.toFloat(),
                                                activity.resources.displayMetrics
                                            ).roundToInt()

                                            smallNativeAdPlaceHolderContainer.layoutParams = layoutParams
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Implements the function type (NativeAdStyle.Builder) -> Unit, so it can be passed to
     * loadNative as the styling argument; invoke sets corners, button look and fonts on the
     * builder.
     */
    private class NativeAdStyler(
        private val tutorialBackgroundDesign: Int,
        private val activity: TutorialActivityTelbeLio
    ) : (NativeAdStyle.Builder) -> Unit {
        override fun invoke(builder: NativeAdStyle.Builder) {
            builder.setCornerRadius(12f)
            builder.setMediaCornerRadius(12f)

            val buttonColor = ConnectivityUtils.getConfigColor(
                "tutorial_native_action_button_color")

            // A remote-config colour takes priority. Otherwise the action button uses the
            // go-to-app drawable at the background index; for example, index 0 gives the black
            // button.
            if (buttonColor != null)
                builder.setActionButtonColor(buttonColor)
            else {
                if (tutorialBackgroundDesign >= 0 && tutorialBackgroundDesign < getBtnGoToAppDrawables().size)
                    builder.setActionButtonDrawable(
                        ResourcesCompat.getDrawable(
                            activity.resources,
                            getBtnGoToAppDrawables()[tutorialBackgroundDesign],
                            null
                        )
                    )
                else
                    builder.setActionButtonColor(buttonColor)
            }

            // Fonts are taken from the host activity each time the style is built.
            builder.setTitleFontFamily(activity.nativeTitleFontFamily())
            builder.setBodyFontFamily(activity.nativeBodyFontFamily())
        }
    }

}
