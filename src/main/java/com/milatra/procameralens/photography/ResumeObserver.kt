package com.milatra.procameralens.photography

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.AdOverlay
import java.util.concurrent.atomic.AtomicBoolean

// Re-arms the overlay when the process returns to the foreground after having been stopped
class ResumeObserver(private val overlay: AdOverlay) : DefaultLifecycleObserver {
        private val pendingResume = AtomicBoolean(false)
        override fun onStart(owner: LifecycleOwner) {
            // compareAndSet clears the flag as it reads it. The listener is registered once per
            // stop-then-start cycle, and never on the first onStart after the observer is added.
            if (pendingResume.compareAndSet(true, false))
            {
                overlay.registerResumeListener()
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            pendingResume.set(true)
        }
    }
