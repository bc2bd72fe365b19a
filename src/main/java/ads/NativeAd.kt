/*
 * Adapts a banner-based ad to native layouts. Its size comes from the binder, canShow accepts only
 * a size that equalsBinder matches, and showBanner applies default native colors before the
 * caller's styling.
 */
package ads

import adconfig.AdEligibility
import adconfig.SizeInfo
import android.app.Activity
import android.widget.LinearLayout

abstract class NativeAd(adUnit: String, val binder: AdBinderBase<*>) : BaseBannerAd(adUnit), AdEligibility {

    override val type: AdType = AdType.NATIVE
    /**
     * This is built once, on first read, from binder.getBinding().
     */
    val lazyValue: Any? by lazy { binder.getBinding() }
    /**
     * The height is read once at construction, so adHeight does not follow later changes to the
     * binder's height.
     */
    private var height = binder.binder.height

    override val adHeight: Int
        get() = height

    override val bannerSize: SizeInfo
        get() = binder.binder

    override fun canShow(target: SizeInfo): Boolean = binder.equalsBinder(target)

    override fun showBanner(
        activity: Activity,
        enable: () -> Boolean,
        layout: LinearLayout?,
        adViewStyleBuilder: ((AdViewStyle.Builder) -> Unit)?,
    ) = super.showBanner(activity, enable, layout) { builder ->
        configureNativeColors(adViewStyleBuilder, builder)
    }

    private fun configureNativeColors(
        adViewStyleBuilder: ((AdViewStyle.Builder) -> Unit)?,
        builder: AdViewStyle.Builder,
    ) {
        builder.apply {
            setDefaultColor(app.ads.ViewUtils.parseColorOrNull("native_title_text_color"))
            setSecondaryTextColor(app.ads.ViewUtils.parseColorOrNull("native_body_text_color"))
            setBackgroundTint(app.ads.ViewUtils.parseColorOrNull("native_border_color"))
            setFallbackTint(app.ads.ViewUtils.parseColorOrNull("native_action_button_color"))
        }
        // This runs after the defaults, so the caller's builder can override any of the four
        // colors.
        adViewStyleBuilder?.invoke(builder)
    }
}
