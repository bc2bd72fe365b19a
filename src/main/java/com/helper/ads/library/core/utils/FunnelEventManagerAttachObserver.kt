/*
 * Runs funnel tracking at the create and destroy of the owner it observes. On create it zeroes the
 * session count, resets the session, and for each funnel type sends any stored past background
 * event before deleting the stored going-background event. On destroy it saves the session length
 * and detaches both observers.
 */
package com.helper.ads.library.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.Date

class FunnelEventManagerAttachObserver(private val processLifecycleObserver: FunnelEventManagerAttachProcessObserver) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        FunnelEventManager.sessionCount = 0
        FunnelEventManager.resetSession()
        FunnelEventManager.Type.values().forEach { type ->
            CoreSharedPreferences.getPastBackgroundFunnelEvent(type)?.let { backgroundFunnelEvent ->
                FunnelEventManager.sendFunnelEvent(backgroundFunnelEvent, type)
            }
            // Deleted even when no past event existed, so each launch starts with no stale
            // entries.
            CoreSharedPreferences.deleteGoingBackgroundFunnelEvent(type)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Time since the last resume plus earlier foreground time; resumed 2000 ms ago with
        // totalTime 5000 saves 7000.
        FunnelEventManager.saveSessionDuration(Date().time - FunnelEventManager.startTime + FunnelEventManager.totalTime)

        ProcessLifecycleOwner.get().lifecycle.removeObserver(processLifecycleObserver)
        owner.lifecycle.removeObserver(this)
    }
}
