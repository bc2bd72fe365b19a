/*
 * Asks the manager to show an ad when its observed owner starts again after a stop.
 */
package com.helper.ads.library.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean

class OnResumedAdProcessObserver(private val manager: OnResumedAdManager) :
    DefaultLifecycleObserver {
    var isStopped = AtomicBoolean(false)
    override fun onStart(owner: LifecycleOwner) {
        // Only a true-to-false swap shows an ad, so the first start shows none and each stop
        // yields at most one.
        if (isStopped.compareAndSet(true, false)) {
            manager.showAd()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        isStopped.set(true)
    }
}
