/*
 * Applies a fixed style of margins, colors, a background drawable and two font resources, gathered
 * through Builder, to an ad view hosted in a LinearLayout. bind replaces the layout's children
 * with the ad view, places the margins as padding or as child margins, tints the shared background
 * resource, then styles the views found through the SizeInfo ids. bindHeight instead fills the
 * layout with a blank view as tall as the content plus its vertical margins. The background
 * resource lives in the companion, so setBackgroundResource affects later bind calls of every
 * instance.
 */
package ads

import adconfig.SizeInfo
import ads.core.DrawableIds
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt

class AdViewStyle private constructor(
    private val margins: RectF,
    private val defaultColor: Int?,
    private val secondaryTextColor: Int?,
    private val backgroundTint: Int?,
    private val fallbackTint: Int?,
    private val background: Drawable?,
    private val fontProvider: Pair<Int?, Int?>
) {
    class Builder {
        private var top: Float = 0f
        private var bottom: Float = 0f
        private var left: Float = 0f
        private var right: Float = 0f
        private var defaultValue: Float = 1f
        private var defaultColor: Int? = null
        private var backgroundTint: Int? = null
        private var fallbackTint: Int? = null
        private var secondaryTextColor: Int? = null
        private var background: Drawable? = null
        private var first: Int? = null
        private var second: Int? = null

        fun setDefaultColor(color: Int?) {
            defaultColor = color
        }

        fun setSecondaryTextColor(color: Int?) {
            secondaryTextColor = color
        }

        fun setBackgroundTint(color: Int?) {
            backgroundTint = color
        }

        fun setFallbackTint(color: Int?) {
            fallbackTint = color
        }

        /**
         * Margins follow RectF's left, top, right, bottom order; the font pair keeps first for the
         * label text and second for the body text.
         */
        fun build(): AdViewStyle {
            val margins = RectF(
                resolveDimension(this.left),
                resolveDimension(this.top),
                resolveDimension(this.right),
                resolveDimension(this.bottom),
            )
            return AdViewStyle(
                margins,
                defaultColor,
                secondaryTextColor,
                backgroundTint,
                fallbackTint,
                background,
                first to second
            )
        }

        /**
         * A zero side becomes defaultValue, so 0 turns into 1 dp, while a nonzero side such as 8
         * passes through unchanged.
         */
        private fun resolveDimension(f: Float): Float {
            return if (f == 0f) defaultValue else f
        }
    }


    companion object {
        /**
         * Shared by all instances and read on every bind, not captured when a style is built.
         */
        @DrawableRes
        private var backgroundResource = DrawableIds.ads_border_ad_2
        fun setBackgroundResource(@DrawableRes value: Int) {
            backgroundResource = value
        }
    }

    /**
     * Rounds to the nearest pixel, so 1 dp at density 2.75 gives 2.75, which becomes 3 px.
     */
    private fun dpToPx(dp: Float, metrics: DisplayMetrics): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).roundToInt()
    }

    private fun applyPadding(view: View, padding: RectF) {
        val metrics = view.context.resources.displayMetrics
        view.setPadding(
            dpToPx(padding.left, metrics),
            dpToPx(padding.top, metrics),
            dpToPx(padding.right, metrics),
            dpToPx(padding.bottom, metrics)
        )
    }

    fun bind(layout: LinearLayout?, adView: View, binder: SizeInfo?) {
        layout ?: return
        // Clearing the children first keeps repeated bind calls from stacking ad views.
        layout.background = ColorDrawable(Color.WHITE)
        layout.removeAllViews()
        layout.addView(adView)

        // Without a binder the margins become the ad view's own padding; with one they become
        // layout margins on the child whose id is binder.span.
        if (binder == null) {
            applyPadding(adView, margins)
        } else {
            adView.findViewById<View>(binder.span)?.let { holder ->
                if (holder.layoutParams is LinearLayout.LayoutParams) {
                    val params = holder.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(
                        dpToPx(margins.left, adView.context.resources.displayMetrics),
                        dpToPx(margins.top, adView.context.resources.displayMetrics),
                        dpToPx(margins.right, adView.context.resources.displayMetrics),
                        dpToPx(margins.bottom, adView.context.resources.displayMetrics)
                    )
                    // Reassigning the params makes the view lay out again with the new margins.
                    holder.layoutParams = params
                }
            }
        }

        // The tint comes from backgroundTint, then defaultColor, then a light gray.
        val tint = backgroundTint
            ?: this.defaultColor
            ?: Color.rgb(209, 209, 209)


        // The resource is set before the tint list so that the tint applies to the new drawable.
        adView.setBackgroundResource(Companion.backgroundResource)
        adView.backgroundTintList = ColorStateList.valueOf(tint)

        binder?.let {
            // For the view found by flags, a background drawable wins, then fallbackTint, then the
            // theme's colorAccent.
            adView.findViewById<View>(it.flags)?.let { favorite ->
                background?.let { background ->
                    favorite.background = background
                } ?: fallbackTint?.let { fallback ->
                    favorite.backgroundTintList =
                        ColorStateList.valueOf(fallback)
                } ?: run {
                    val typedValue = TypedValue()
                    layout.context.theme.resolveAttribute(
                        android.R.attr.colorAccent,
                        typedValue,
                        true
                    )
                    favorite.backgroundTintList =
                        ColorStateList.valueOf(typedValue.data)
                }
            }

            // A view with this id that is not a TextView is skipped by the safe cast.
            val label = adView.findViewById<View>(it.offsetY) as? TextView
            label?.let { view ->
                defaultColor?.let { color -> view.setTextColor(color) }
                // getFont can yield null, and in that case the current typeface is kept.
                fontProvider.first?.let { fontRes ->
                    ResourcesCompat.getFont(view.context, fontRes)?.let { typeface ->
                        view.typeface = typeface
                    }
                }
            }

            // defaultValue() may give no id, and then the body styling is skipped.
            val body = it.defaultValue()?.let { resId ->
                adView.findViewById<View>(resId) as? TextView
            }
            body?.let { view ->
                secondaryTextColor?.let { color -> view.setTextColor(color) }
                fontProvider.second?.let { fontRes ->
                    ResourcesCompat.getFont(view.context, fontRes)?.let { typeface ->
                        view.typeface = typeface
                    }
                }
            }
        }

    }

    /**
     * With default 1 dp margins, a height of 50 gives a view of 52 dp.
     */
    fun bindHeight(layout: LinearLayout?, height: Int) {
        layout ?: return
        layout.background = ColorDrawable(Color.WHITE)
        layout.removeAllViews()
        val adView = View(layout.context)
        layout.addView(adView)

        // addView without params gives the child LinearLayout params, so this cast holds.
        val params = adView.layoutParams as LinearLayout.LayoutParams
        params.height = dpToPx(
            height + margins.top + margins.bottom,
            adView.context.resources.displayMetrics
        )
        adView.layoutParams = params
    }
}
