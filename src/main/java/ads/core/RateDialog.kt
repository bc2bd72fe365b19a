/*
 * Decides on each click whether to show or dismiss a rate dialog, using two remote-config
 * thresholds: a click start point and a repeat frequency. The companion's setup must run first,
 * because it stores the dialog, a weak reference to the activity and the two config key names that
 * click and toggleDialog read. Click counts live in a companion map, so they are shared by every
 * instance for the life of the process and are never saved to disk. startPlayStore opens the app's
 * store listing, and showDialog toggles a given dialog directly without using setup's state.
 */
package ads.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.ads.RateCallback
import app.ads.RemoteConfigManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.helper.ads.library.core.utils.CoreSharedPreferences
import java.lang.ref.WeakReference

open class RateDialog : DialogFragment() {
    var state = 0
    lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * This is the value reported to the callback when the RATE preference is already true.
     */
    var numStars = 5

    /**
     * When user clicks specific 'button'
     * */
    fun click(callback: RateCallback?) {
        // Check that the user doesn't already accepted the rate dialog
        if (CoreSharedPreferences.pref?.getBoolean("RATE", false)==true) {
            // The RATE flag short-circuits everything, so no click is counted and the dialog is
            // not touched.
            callback?.onValue(numStars);
            AdsLogger.logDebug("RATE", "Rate operation is done. More than 4 star already given");
            return;
        }

        // An empty key name gives a start point of 0, which can never exceed a click count of at
        // least 1, so the start check never blocks.
        val clickStartPoint = if (clickCheckPoint.isNotEmpty()) {
            RemoteConfigManager.getLong(clickCheckPoint)
        } else {
            0L
        }
        val frequencyValue = if (frequency.isNotEmpty()) {
            RemoteConfigManager.getLong(frequency)
        } else {
            0L
        }

        // The counter is keyed by the frequency key name, not by the start point key.
        val currentClick = increaseClickCount(frequency) ?: 1

        // With a start point of 3, clicks 1 and 2 report 0 to the callback and return early.
        if (clickStartPoint > currentClick.toLong()) {
            callback?.onValue(0)
            AdsLogger.logDebug("RATE",
                "Rate Dialog not display, because click start point is :$clickStartPoint")
            return
        }


        // The start click itself always toggles, whatever the frequency, so with a start point of
        // 3 the third click shows the dialog. Toggle paths never call the callback.
        if (clickStartPoint.toInt() == currentClick) {
            toggleDialog()
            return
        }

        // A frequency of 0 toggles on every click past the start point. With frequency 4 and start
        // point 3, clicks 4 and 8 toggle and clicks 5 to 7 report 0.
        if (frequencyValue != 0L) {
            if (currentClick % frequencyValue == 0L) {
                toggleDialog()
            } else {
                callback?.onValue(0)
                AdsLogger.logDebug("RATE",
                    "Rate Dialog  not display, because config frequency is : $frequency value:  $frequencyValue clicked is $currentClick")
            }
        } else {
            toggleDialog()
        }
    }

    /**
     * The Play Store app is tried first through a market URI. If no activity handles it, the web
     * listing is opened instead. NEW_TASK is set because the activity is started from the
     * application context.
     */
    fun startPlayStore(context: Context) {
        try {
            val uri: Uri = Uri.parse("market://details?id=" + context.packageName)
            val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.android.vending")
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.applicationContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.applicationContext.startActivity(intent)
        }

    }

    /**
     * Get counting of how many times user clicked.
     */
    fun increaseClickCount(key: String): Int? {
        // Increase by one
        clickCounterMap[key] = (clickCounterMap[key] ?: 0) + 1
        // Return result
        return clickCounterMap[key]
    }

    // Dismisses the rate dialog if it is shown, otherwise shows it
    private fun toggleDialog() {
        if (dialogRate.isAdded) {
            dialogRate.dismissAllowingStateLoss()
        } else {
            // If the weak reference has been cleared or the activity is destroyed, the manager is
            // null and nothing is added.
            val fragmentManager: FragmentManager? = fragmentActivity?.get()?.takeIf { !it.isDestroyed }?.supportFragmentManager
            val transaction: FragmentTransaction? = fragmentManager?.beginTransaction()

            transaction?.add(dialogRate, "rate_dialog")
            // Committing while allowing state loss avoids an exception when the activity has
            // already saved its state.
            transaction?.commitAllowingStateLoss()
        }
    }

    companion object {
        val clickCounterMap = HashMap<String, Int>()

        /**
         * Reading this before setup throws UninitializedPropertyAccessException.
         */
        lateinit var dialogRate: DialogFragment

        /**
         * The reference is weak, so this static holder does not keep the activity alive.
         */
        var fragmentActivity: WeakReference<FragmentActivity>? = null


        fun setup(
            dialogRate: DialogFragment, activity: FragmentActivity,
            clickCheckPointName: String,
            frequencyName: String
        ) {
            fragmentActivity = WeakReference(activity)
            this.dialogRate = dialogRate
            clickCheckPoint = clickCheckPointName
            frequency = frequencyName
        }


        /**
         * These hold the names of remote-config keys, not their values. An empty name disables
         * that check.
         */
        private lateinit var clickCheckPoint: String
        private lateinit var frequency: String

        /**
         * This is the same add-or-dismiss toggle, but it uses the caller's activity directly, so
         * it works without setup.
         */
        fun showDialog(activity: FragmentActivity, dialogRate: DialogFragment
        ) {

            if (dialogRate.isAdded) {
                dialogRate.dismissAllowingStateLoss()
            } else {
                val fragmentManager: FragmentManager = activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()

                transaction.add(dialogRate, "rate_dialog")
                transaction.commitAllowingStateLoss()
            }
        }
    }


}
