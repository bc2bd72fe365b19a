package ads

import adconfig.AdViewBinder
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

abstract class MrecAd(adUnitId: String) : BaseBannerAd(adUnitId), AdViewBinder {

    override val type: AdType = AdType.M_REC

    /**
     * Replaces every child of this layout with adView, filling the parent at a 6:5 ratio.
     */
    fun ConstraintLayout.attachAdView(adView: View): ConstraintLayout = apply {
        // Dimensions are given in dp and turned into pixels for the current screen density.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics
        ).toInt()
        val horizontalMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics
        ).toInt()

        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ).apply {
            // Ratio string width:height, so the ad keeps a 6:5 shape within the constraints.
            I = "6:5"
            i = ConstraintLayout.LayoutParams.PARENT_ID
            l = ConstraintLayout.LayoutParams.PARENT_ID
            t = ConstraintLayout.LayoutParams.PARENT_ID
            v = ConstraintLayout.LayoutParams.PARENT_ID
            // 2dp margins on left and right, 4dp on top and bottom.
            setMargins(horizontalMargin, margin, horizontalMargin, margin)
        }

        adView.layoutParams = layoutParams
        // Removing first keeps a single ad view in the layout when called again.
        removeAllViews()
        addView(adView)
    }
}
