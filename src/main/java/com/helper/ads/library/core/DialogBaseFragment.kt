/*
 * Base dialog fragment with shared rate-dialog logic: a click counter decides when the rate dialog
 * appears, and a helper opens the app's store page. The companion holds process-wide state, so
 * init must run before click or showDialog, or the lateinit fields throw. Each click raises a
 * count keyed by the frequency config name and compares it with the remote start point and
 * frequency. It then either shows the stored dialog or reports 0 to the listener.
 */
package com.helper.ads.library.core

import logging.AdLog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.RateResultListener
import com.helper.ads.library.core.utils.RemoteConfig
import java.lang.ref.WeakReference
import java.util.HashMap

open class DialogBaseFragment: DialogFragment() {
    companion object{
        /**
         * Counts clicks per frequency config name for the life of the process, and nothing here
         * resets it.
         */
        val clickCounterMap = HashMap<String, Int>()
        var fragmentActivity: WeakReference<FragmentActivity>? = null
        lateinit var dialogRate: DialogFragment
        private lateinit var clickCheckPoint: String
        private lateinit var frequency: String

        fun init(dialogRate: DialogFragment, activity: FragmentActivity, clickCheckPointName: String, frequencyName: String) {
            fragmentActivity = WeakReference(activity)
            this.dialogRate = dialogRate
            this.clickCheckPoint = clickCheckPointName
            this.frequency = frequencyName
        }

        /**
         * Acts as a toggle: a dialog that is already added gets dismissed rather than shown again.
         */
        fun showRateDialog(activity: FragmentActivity, dialogRate: DialogFragment) {
            if (dialogRate.isAdded) {
                dialogRate.dismissAllowingStateLoss()
                return
            }
            val fm = activity.supportFragmentManager
            val ft = fm.beginTransaction()
            ft.add(dialogRate, "rate_dialog")
            ft.commitAllowingStateLoss()
        }
    }

    lateinit var firebaseAnalytics : FirebaseAnalytics

    var numStars = 5
    var state = 0

    /**
     * Starts an absent key at 0, stores the incremented value and returns it, so the first call
     * for a key gives 1.
     */
    private fun getValue(key: String): Int? {
        var value = clickCounterMap.get(key)
        value = if (value != null) value else 0
        value += 1
        clickCounterMap.put(key, value)
        return clickCounterMap.get(key)
    }

    /**
     * Uses the same toggle as showRateDialog, but through the weakly held activity. It does
     * nothing when that activity is gone or destroyed.
     */
    private fun showDialog() {
        if (dialogRate.isAdded) {
            dialogRate.dismissAllowingStateLoss()
            return
        }
        val fm = fragmentActivity?.get()?.takeIf { !it.isDestroyed }?.supportFragmentManager ?: return
        val ft = fm.beginTransaction()
        ft.add(dialogRate, "rate_dialog")
        ft.commitAllowingStateLoss()
    }

    fun click(listener: RateResultListener?) {
        // A stored RATE flag means rating is already done, so the listener gets numStars and no
        // dialog appears.
        if (CoreSharedPreferences.pref?.getBoolean("RATE", false) == true) {
            listener?.onResult(numStars)
            AdLog.log(tag = "RATE", message = "Rate operation is done. More than 4 star already given")
            return
        }
        val clickStart = if (0 < clickCheckPoint.length) {
            RemoteConfig.getLong(clickCheckPoint)
        } else 0L

        val frequencyValue = if (0 < frequency.length) {
            RemoteConfig.getLong(frequency)
        } else 0L

        val click = getValue(frequency) ?: 1

        // With start 3 and frequency 5, clicks 1 and 2 report 0 and click 3 shows. After that,
        // clicks 5 and 10 show while 4, 6 and 7 report 0. A frequency of 0 shows on every click
        // from the start point on.
        if (clickStart > click) {
            listener?.onResult(0)
            AdLog.log(tag = "RATE", message = "Rate Dialog not display, because click start point is :$clickStart")
            return
        }

        // When the dialog is shown, the listener is not called on this path.
        if (clickStart.toInt() == click) {
            showDialog()
        } else {
            if (frequencyValue != 0L) {
                if (click % frequencyValue == 0L) {
                    showDialog()
                } else {
                    listener?.onResult(0)
                    AdLog.log(tag = "RATE", message = "Rate Dialog  not display, because config frequency is : " + frequency + " value:  " + frequencyValue + " clicked is " + click)
                }
            } else {
                showDialog()
            }
        }

    }

    /**
     * Tries the market URI bound to the Play Store package first and falls back to the web URL if
     * no activity handles it. NEW_TASK is needed because the application context starts the
     * activity.
     */
    fun startPlayStore(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            intent.setPackage("com.android.vending")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.applicationContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.applicationContext.startActivity(intent)
        }

    }

}
