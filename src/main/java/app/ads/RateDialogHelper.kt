/*
 * Decides whether to show a subclass-created rating dialog and reports the outcome through a
 * RateListener. showRate first checks a saved rate count, then a per-scenario in-memory counter
 * against Remote Config values. The dialog's answer returns as a fragment result. If the user went
 * to the store, ResumeObserver delays delivery until the activity resumes.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.rate.RateDialogFragment
import app.rate.RateDialogFragment.RateResult
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.CoreSharedPreferences

abstract class RateDialogHelper {
    companion object {
        /**
         * Show attempts per scenario key, kept in the companion, so every subclass instance shares
         * them; they are held only in memory.
         */
        private val counts = mutableMapOf<String, Int>()

        private fun shouldShowRate(
            scenario: String?,
            firstRateParam: String,
            secondRateParam: String?
        ): Boolean {
            val key = scenario ?: "default"
            val newCount = (counts[key] ?: 0) + 1
            counts[key] = newCount

            // Despite the names, secondRateParam gives the first-show threshold (0 when null), and
            // firstRateParam gives the repeat interval.
            val firstRate = secondRateParam?.let { RemoteConfigManager.getLong(it) } ?: 0L
            val repeat = RemoteConfigManager.getLong(firstRateParam)

            val count = newCount.toLong()
            // A repeat value of 0 means no repeating shows.
            val isRepeat = repeat != 0L && count % repeat == 0L
            // With a threshold of 3 and a repeat of 5, counts 3, 5, 10 and 15 show, while 4 and 6
            // don't. With a repeat of 0, only count 3 shows.
            return count >= firstRate && (count == firstRate || isRepeat)
        }

        fun resetCounts(scenario: String?) {
            if (scenario == null) {
                // Zeroes each existing key rather than removing entries.
                counts.keys.toList().forEach { counts[it] = 0 }
            } else {
                counts[scenario] = 0
            }
        }
    }

    fun interface RateListener {
        fun onResult(result: RateResult)
    }

    abstract fun createDialog(): RateDialogFragment

    fun resetCount(scenario: String?) {
        resetCounts(scenario)
    }

    /**
     * A positive saved count reports a result without any dialog: above 3 gives DoneBefore,
     * otherwise BadRate.
     */
    private fun tryShowRateByCount(context: Context?, rateListener: RateListener): Boolean {
        if (context == null) {
            return false
        }
        CoreSharedPreferences.tryInit(context)
        val rateCount = CoreSharedPreferences.rateCount
        if (rateCount > 0) {
            if (rateCount > 3) {
                rateListener.onResult(RateResult.DoneBefore(rateCount))
            } else {
                rateListener.onResult(RateResult.BadRate(rateCount))
            }
            return true
        }
        return false
    }

    fun showRate(
        activity: FragmentActivity,
        scenario: String? = null,
        frequencyKey: String,
        secondRateParam: String? = null,
        rateListener: RateListener
    ) {
        // When the saved count handles it, shouldShowRate is skipped, so the scenario counter
        // isn't incremented.
        if (tryShowRateByCount(activity, rateListener)) return
        if (shouldShowRate(scenario, frequencyKey, secondRateParam)) {
            showRateDialog(activity, rateListener)
        } else {
            rateListener.onResult(RateResult.NotEnough)
        }
    }

    fun showRateDialog(activity: FragmentActivity, rateListener: RateListener) {
        Firebase.analytics.logEvent("rate_scenario_start", null)
        val rateResultKey = "rate_dialog_result_key"

        val fm = activity.supportFragmentManager
        // Drops any result left from an earlier dialog, which the new listener would otherwise
        // receive as soon as it is registered.
        fm.clearFragmentResult(rateResultKey)
        // Listen for the rate result
        fm.setFragmentResultListener(rateResultKey, activity) { key, bundle ->
            onRateDialogResult(activity, rateListener, key, bundle)
        }
        createDialog().show(fm, "RATE_DIALOG")
    }

    private fun onRateDialogResult(
        activity: FragmentActivity,
        rateListener: RateListener,
        key: String,
        bundle: Bundle
    ) {
        when (key) {
            "rate_dialog_result_key" -> {
                val result = RateResult.fromBundle(bundle)
                    ?: RateResult.NotEnough
                // A missing bundle becomes NotEnough. A store visit defers the callback until the
                // user comes back.
                if ((result as? RateResult.Completed)?.navigatedStore == true) {
                    observeLifecycle(activity, result, rateListener)
                } else {
                    rateListener.onResult(result)
                }
                // The listener is removed after one result.
                activity.supportFragmentManager.clearFragmentResultListener(key)
            }
        }
    }

    private fun observeLifecycle(
        lifecycleOwner: LifecycleOwner,
        result: RateResult,
        listener: RateListener
    ) {
        lifecycleOwner.lifecycle.addObserver(ResumeObserver(lifecycleOwner, listener, result))
    }
}
