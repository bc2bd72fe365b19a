/*
 * Extensions that let activities and fragments request ads through AdManager. The interstitial
 * helpers pass the activity and a lifecycle owner through, and the fragment versions first require
 * an attached, live activity. launchWhenResumed ties an AdLayoutLoader slot to the activity's
 * lifecycleScope, cancelling any earlier job for that slot and reloading the layout on each
 * resume.
 */
package com.helper.ads.library.core.utils

import android.app.Activity
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.ViewUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ComponentActivity.showBanner(
    layout: LinearLayout?,
    configKey: String?,
    onState: ((Boolean) -> Unit)? = null
) = AdManager.showBanner(
    activity = this,
    layout = layout,
    configKey = configKey,
    onState = onState
)

fun ComponentActivity.showAdOrComplete(
    configKey: String?,
    onCompleted: (Boolean) -> Unit
) {
    val provider = AdManager.getAdsConfig()
    if (provider != null) {
        // With a provider present, completion is left to loadAndReport; the activity is passed as
        // both of its first two arguments.
        provider.loadAndReport(this, this, configKey, onCompleted)
        return
    }
    onCompleted(false)
}

fun ComponentActivity.showInterstitial(
    configKey: String?,
    adTag: String?,
    onLoading: Runnable?
) = AdManager.showInterstitial(
    activity = this,
    lifecycle = this,
    configKey = configKey,
    adTag = adTag,
    onLoading = onLoading
)

fun ComponentActivity.showInterstitialWithLifecycle(
    configKey: String?,
    adTag: String?,
    onLoading: Runnable?
) = AdManager.showInterstitialWithLifecycle(
    activity = this,
    lifecycle = this,
    configKey = configKey,
    adTag = adTag,
    onLoading = onLoading,
)

fun Fragment.showInterstitialFromFragment(
    configKey: String?,
    adTag: String?,
    onLoading: Runnable?
) {
    // A detached fragment or a dead activity returns silently without running onLoading.
    // viewLifecycleOwner also requires the fragment's view to exist.
    val activity = activity ?: return
    if (!ViewUtils.isActivityAlive(activity)) return

    AdManager.showInterstitial(
        activity = activity,
        lifecycle = viewLifecycleOwner,
        configKey = configKey,
        adTag = adTag,
        onLoading = onLoading
    )
}

fun Fragment.showInterstitialFromFragmentWithLifecycle(
    configKey: String?,
    adTag: String?,
    onLoading: Runnable?
) {
    val activity = activity ?: return
    if (!ViewUtils.isActivityAlive(activity)) return

    AdManager.showInterstitialWithLifecycle(
        activity = activity,
        lifecycle = viewLifecycleOwner,
        configKey = configKey,
        adTag = adTag,
        onLoading = onLoading
    )
}

fun ComponentActivity.launchWhenResumed(
    block: AdLayoutLoader.Companion.() -> Pair<CoroutineContext.Element, (Activity) -> Unit>
) =
    with(AdLayoutLoader) {
        // The block runs with AdLayoutLoader's companion as receiver, so calls like
        // layout.bottomBanner(key) resolve inside it.
        val job = block()
        // Cancelling first keeps one coroutine per slot key; calling this twice for the bottom
        // banner leaves only the newest job.
        lifecycleScope.coroutineContext.cancelChildrenByKey(
            job.first.key
        )
        lifecycleScope.launch(context = job.first) {
            // The loader runs each time the activity reaches RESUMED, so the ad reloads after
            // every return to the screen.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                job.second(this@launchWhenResumed)
            }
        }
    }

fun CoroutineContext.cancelChildrenByKey(key: CoroutineContext.Key<*>) {
    this[Job]?.children?.forEach { child ->
        if (child is CoroutineScope && child.coroutineContext[key] != null && child.isActive) {
            child.cancel()
        }
    }
}
