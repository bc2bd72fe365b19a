/*
 * Ties an ad overlay and a process-lifecycle observer to the lifetime of MainActivity. Creating a
 * MainActivity sets a flag, builds the overlay view and adds the observer; destroying one clears
 * the flag, removes the observer and detaches the overlay. While the flag is set, every started
 * activity goes to forwardActivity.
 */
package com.milatra.procameralens.photography

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdOverlay
import java.util.concurrent.atomic.AtomicBoolean

class ActivityCallbacks(
        private val forwardActivity: (Activity) -> Unit,
        private val overlayToDetach: AdOverlay,
        private val overlay: AdOverlay,
        private val observerToRemove: ResumeObserver,
        private val observerToAdd: ResumeObserver,
        private val application: Application,
    ) : Application.ActivityLifecycleCallbacks {
        /**
         * Set between a MainActivity's creation and its destruction, and read only to decide
         * whether started activities are forwarded.
         */
        private val resumedFlag = AtomicBoolean(false)
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            if (activity is MainActivity) {
                resumedFlag.set(true)
                overlay.buildView(activity)
                // Adding an observer to the process lifecycle replays events up to the current
                // state, so its onStart can run at once if the app is already in the foreground.
                ProcessLifecycleOwner.get().lifecycle.addObserver(observerToAdd)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is MainActivity) {
                resumedFlag.set(false)
                // Undoes the addition in onActivityCreated only if the same ResumeObserver
                // instance was passed as both observerToAdd and observerToRemove.
                ProcessLifecycleOwner.get().lifecycle.removeObserver(observerToRemove)
                overlayToDetach.detach()
                // Unregistering here, unless MainActivity is being recreated for a configuration
                // change, means a later MainActivity in the same process will not rebuild the
                // overlay or re-add the observer.
                if (!activity.isChangingConfigurations) {
                    application.unregisterActivityLifecycleCallbacks(this)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // Forwards any activity, not only MainActivity; on a configuration change the flag
            // drops in the old instance's destroy and is set again when the new one is created,
            // before it starts.
            if (resumedFlag.get()) forwardActivity(activity)
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }
    }
