package com.helper.ads.library.core.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.helper.ads.library.core.ui.BaseRateDialog
import kotlinx.coroutines.launch

abstract class RateDialogHelper {
    companion object {
        /**
         * Counters are kept in memory only, so they restart at zero with each new process and are
         * shared by all helper instances.
         */
        val counts = mutableMapOf<String, Int>()

        // Increments the counter of the key and tells whether the dialog is due at the new count.
        fun isRateDue(counterKey: String?, frequencyKey: String, minKey: String?): Boolean {
            val mapKey = counterKey ?: "default"
            // The counter is incremented before the check, so the first call sees count 1.
            val count = counts[mapKey]?.plus(1) ?: 1
            counts[mapKey] = count

            val min: Long = minKey?.let { RateValueParser.parse(it) } ?: 0L
            val frequency: Long = RateValueParser.parse(frequencyKey)
            val countLong: Long = count.toLong()

            // With min 3 and frequency 5 the dialog is due at counts 3, 5, 10, 15; with min 0 it
            // is due at every multiple of the frequency. A frequency of 0 means no repeats.
            return countLong >= min && (countLong == min || (frequency != 0L && countLong % frequency == 0L))
        }
        fun resetCounts(key: String?) {
            // Keys are copied first so the map is not changed while its own key set is being
            // iterated.
            if (key == null) counts.keys.toList().forEach { counts[it] = 0 }
            else counts[key] = 0
        }
    }

    private fun reportRateCount(context: Context?, rateListener: RateListener): Boolean {
        context ?: return false
        return CoreSharedPreferences.run {
            tryInit(context)
            val rateCount = rateCount
            // A stored rate count above 0 means a rating was already given, so the listener gets
            // the old result and true stops the request before any counter changes.
            rateCount.takeIf { rateCount > 0 }?.also {
                if (rateCount > 3) {
                    rateListener.onResult(BaseRateDialog.Result.DoneBefore(rateCount))
                } else {
                    rateListener.onResult(BaseRateDialog.Result.BadRate(rateCount))
                }
            } != null
        }
    }

    fun resetRateCount(key: String?) {
        resetCounts(key)
    }

    protected abstract fun createDialog(): BaseRateDialog

    private fun runWhenNextResumed(
        lifecycleOwner: LifecycleOwner,
        result: BaseRateDialog.Result,
        rateListener: RateListener
    ) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                // The result is held until the activity resumes again, so a result for a store
                // visit arrives when the user comes back rather than while leaving.
                lifecycleOwner.lifecycleScope.launch {
                    lifecycleOwner.lifecycle.withResumed {
                        rateListener.onResult(result)
                    }
                }
                // Removed after the first pause so the result is delivered only once.
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })

    }

    fun showRateDialog(activity: FragmentActivity, rateListener: RateListener) {
        AnalyticsManager.getInstance(context = AppContextHolder.context)
            .logEvent("rate_scenario_start", null)
        // Any stale result left from an earlier dialog is cleared first so it cannot fire the new
        // listener at once.
        activity.supportFragmentManager.clearFragmentResult("rate_dialog_result_key")
        activity.supportFragmentManager.setFragmentResultListener(
            "rate_dialog_result_key",
            activity
        ) { key, result ->
            if (key == "rate_dialog_result_key") {
                (BaseRateDialog.Result.fromBundle(result) ?: BaseRateDialog.Result.NotEnough).also {
                    if (it.isNavigatedToStore()) {
                        runWhenNextResumed(activity, it, rateListener)
                    } else {
                        rateListener.onResult(it)
                    }
                }
                // The listener is removed after its first result so one dialog reports once.
                activity.supportFragmentManager.clearFragmentResultListener(
                    "rate_dialog_result_key"
                )
            }
        }
        createDialog().show(activity.supportFragmentManager, "RATE_DIALOG")
    }


    /**
     * Requests a rate dialog to be displayed based on certain conditions.
     *
     * @param activity The FragmentActivity in which the rate dialog will be shown.
     * @param counterKey Optional key to identify the invocation counter of the rate dialog.
     * @param frequencyKey The value that determines how often the rate dialog should be shown.
     * @param minKey Optional value of the minimum invocation count.
     * @param rateListener The listener to handle the result of the rate dialog.
     *
     * When [counterKey] is null, the shared "default" counter is used.
     * If [minKey] is not specified, the minimum is 0.
     *
     * If a rate value greater than 0 is already stored in CoreSharedPreferences, no dialog is shown:
     * a value greater than 3 yields BaseRateDialog.Result.DoneBefore, otherwise BaseRateDialog.Result.BadRate.
     * Otherwise the dialog is shown when the counter is not below the minimum and either equals it
     * or is a multiple of the frequency; in all other cases BaseRateDialog.Result.NotEnough is reported.
     */
    fun requestRate(
        activity: FragmentActivity,
        counterKey: String? = null,
        frequencyKey: String,
        minKey: String? = null,
        rateListener: RateListener
    ) {
        if (reportRateCount(activity, rateListener)) return

        if (isRateDue(counterKey, frequencyKey, minKey)) {
            showRateDialog(activity, rateListener)
        } else {
            rateListener.onResult(BaseRateDialog.Result.NotEnough)
        }
    }

    fun interface RateListener {
        fun onResult(result: BaseRateDialog.Result)
    }
}
