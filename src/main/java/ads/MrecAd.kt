/*
 * Defines the MREC banner type, which exposes height as adHeight and places an ad view inside a
 * ConstraintLayout at a fixed 6:5 ratio.
 */
package ads

import adconfig.AdViewBinder
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

abstract class MrecAd(adUnitId: String) : BaseBannerAd(adUnitId), AdViewBinder {

    override val type: AdType = AdType.M_REC

    /** Height of the loaded MREC in pixels. */
    abstract var height: Int

    override val adHeight: Int
        get() = height

    fun ConstraintLayout.attachAdView(adView: View): ConstraintLayout = apply {
        // Margins are 4dp at top and bottom and 2dp at the sides, converted to pixels and
        // truncated by toInt; at density 2.0 that gives 8px and 4px.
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
            // Both sides are MATCH_CONSTRAINT, so the ratio sets the height from the width: 300px
            // wide gives 250px tall.
            dimensionRatio = "6:5"
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            setMargins(horizontalMargin, margin, horizontalMargin, margin)
        }

        adView.layoutParams = layoutParams
        // Old children are removed so that only this ad view stays in the layout.
        removeAllViews()
        addView(adView)
    }
}
