/*
 * Builds ad-slot descriptors for launchWhenResumed. Each LinearLayout extension returns a pair: a
 * coroutine context element that names the slot, and a loader lambda that, given an Activity, asks
 * AdManager to fill this layout. The element goes into the launched coroutine's context, so a
 * later request for the same slot can find and cancel the earlier job by the element's key. The
 * lambda is not run here; it runs later, once per resume.
 */
package com.helper.ads.library.core.utils

import ads.AdType
import android.app.Activity
import android.widget.LinearLayout
import kotlin.coroutines.CoroutineContext

abstract class AdLayoutLoader {
    companion object {
        fun LinearLayout.bottomBanner(
            configKey: String?,
            onState: ((Boolean) -> Unit)? = null
        ): Pair<CoroutineContext.Element, (Activity) -> Unit> =
            BottomBannerElement() to { activity: Activity ->
                AdManager.loadBottomBanner(activity, this@bottomBanner, configKey, onState)
            }

        fun LinearLayout.nativeAd(
            type: AdType.NativeType,
            configKey: String?,
            onState: ((Boolean) -> Unit)? = null
        ): Pair<CoroutineContext.Element, (Activity) -> Unit> {
            // Each native type has its own element class, so native banner, large banner and large
            // native slots cancel only jobs of their own kind.
            val element: CoroutineContext.Element = when (type) {
                AdType.NativeType.NATIVE_BANNER -> NativeBannerElement()
                AdType.NativeType.NATIVE_BANNER_LARGE -> NativeBannerLargeElement()
                AdType.NativeType.NATIVE_LARGE -> NativeLargeElement()
            }
            return element to { activity: Activity ->
                AdManager.loadNative(activity, this@nativeAd, type, configKey, onState)
            }
        }

        fun LinearLayout.topBanner(
            configKey: String?,
            onState: ((Boolean) -> Unit)? = null
        ): Pair<CoroutineContext.Element, (Activity) -> Unit> =
            TopBannerElement() to { activity: Activity ->
                AdManager.loadTopBanner(activity, this@topBanner, configKey, onState)
            }

        // Context elements whose keys identify the ad slot, so an earlier job for the same slot can be cancelled.
        class BottomBannerElement : CoroutineContext.Element {
            /**
             * The key is the companion object, so every instance of this class shares one key and
             * any two bottom-banner jobs match each other.
             */
            companion object Key : CoroutineContext.Key<BottomBannerElement>

            override val key: CoroutineContext.Key<*> get() = Key
        }

        class NativeBannerElement : CoroutineContext.Element {
            companion object Key : CoroutineContext.Key<NativeBannerElement>

            override val key: CoroutineContext.Key<*> get() = Key
        }

        class NativeBannerLargeElement : CoroutineContext.Element {
            companion object Key : CoroutineContext.Key<NativeBannerLargeElement>

            override val key: CoroutineContext.Key<*> get() = Key
        }

        class NativeLargeElement : CoroutineContext.Element {
            companion object Key : CoroutineContext.Key<NativeLargeElement>

            override val key: CoroutineContext.Key<*> get() = Key
        }

        class TopBannerElement : CoroutineContext.Element {
            companion object Key : CoroutineContext.Key<TopBannerElement>

            override val key: CoroutineContext.Key<*> get() = Key
        }
    }
}
