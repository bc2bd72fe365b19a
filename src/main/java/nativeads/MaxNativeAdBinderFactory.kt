package nativeads

import ads.AdBinderBase
import adconfig.SizeInfo
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder

/**
 * Фабрика/обёртка для создания биндера нативной рекламы MAX. Принимает [SizeInfo],
 * содержащий id вьюх, и создаёт готовый [MaxNativeAdViewBinder]. Переопределяет
 * [AdBinderBase.createValue], упрощая конфигурацию нативного рекламного блока.
 */
class MaxNativeAdBinderFactory(
    binder: SizeInfo
) : AdBinderBase<MaxNativeAdViewBinder>(binder) {

    override fun createValue(binder: SizeInfo): MaxNativeAdViewBinder {
        // The layout id comes from getRows, and the title id from getOffsetY. These getter names
        // do not describe what they return.
        val rawBuilder = MaxNativeAdViewBinder.Builder(binder.rows)
        val b = rawBuilder.setTitleTextViewId(binder.offsetY)

        // Optional IDs
        binder.defaultValue()?.let {
            // This value is converted with toInt, unlike the other ids, which are passed through
            // as they are.
            b.setBodyTextViewId(it.toInt())
        }
        binder.spanOrNull?.let {
            b.setMediaContentViewGroupId(it)
        }
        binder.maxHeight?.let {
            b.setOptionsContentViewGroupId(it)
        }

        // The icon and call-to-action ids are always set and come from getOffsetX and getFlags.
        b.setIconImageViewId(binder.offsetX)
            .setCallToActionButtonId(binder.flags)

        return b.build()
    }
}
