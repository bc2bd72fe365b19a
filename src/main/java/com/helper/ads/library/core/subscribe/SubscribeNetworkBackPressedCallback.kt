/*
 * Cancels the active job on back press while the screen is showing. It is enabled from creation,
 * so it consumes every back press, even when nothing is cancelled.
 */
package com.helper.ads.library.core.subscribe

import androidx.activity.OnBackPressedCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

internal class SubscribeNetworkBackPressedCallback(
    private val isShowing: Ref.BooleanRef,
    private val job: Ref.ObjectRef<Job?>,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (isShowing.element && job.element?.isActive == true) {
            job.element?.cancel()
        }
    }
}
