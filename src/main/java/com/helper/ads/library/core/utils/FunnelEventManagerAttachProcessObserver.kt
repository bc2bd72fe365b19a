/*
 * Measures foreground time in the shared FunnelEventManager fields. Each pause adds time since the
 * last resume to totalTime and sets backgroundFlag.
 */
package com.helper.ads.library.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Date

class FunnelEventManagerAttachProcessObserver() : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        // Flag is false on the first resume, so only returns from background count a session.
        if (FunnelEventManager.backgroundFlag.get()) {
            FunnelEventManager.onReturnFromBackground()
            FunnelEventManager.sessionCount++
        }
        FunnelEventManager.startTime = Date().time
        FunnelEventManager.backgroundFlag.set(false)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Resume at 1000 and pause at 4000 gives 3000.
        val elapsed = Date().time - FunnelEventManager.startTime
        FunnelEventManager.totalTime += elapsed
        FunnelEventManager.backgroundFlag.set(true)
        FunnelEventManager.lastElapsed = elapsed
    }

}
