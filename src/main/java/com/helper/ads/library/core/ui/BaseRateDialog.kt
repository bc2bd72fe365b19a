/*
 * Base for a rating dialog fragment whose subclasses draw each screen through updateDialog.
 * selectRate records the chosen rate and moves to the feedback or completion state depending on
 * badRate, and navigateToStore opens the app's store listing. closeWithResult updates the
 * last-open day, hands a Result to the parent through the fragment result API and dismisses.
 * Result converts to and from a Bundle with integer type codes, so the caller can rebuild it from
 * that fragment result.
 */
package com.helper.ads.library.core.ui

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.isConnected

abstract class BaseRateDialog : DialogFragment() {

    /**
     * Rates below this value are treated as bad.
     */
    open val badRate: Int = 4

    /**
     * Whether the store should be opened automatically.
     */
    open val autoNavigateStore: Boolean = true

    /**
     * Whether the dialog has its own feedback page.
     */
    open val hasFeedbackPage: Boolean = false

    /**
     * Hold last selected rate state.
     */
    var lastSelectedRate: Int? = null

    /**
     * Update Rate dialog with next [DialogState].
     */
    abstract fun updateDialog(state: DialogState)

    /**
     * Where to go after feedback page.
     */
    abstract fun getFeedbackCloseType(): CloseType

    /**
     * Where to go after complete page.
     */
    abstract fun getSuccessCloseType(): CloseType

    /**
     * select current rate
     */
    fun selectRate(rate: Int) {
        // The rate is stored before any state change, so subclasses can read lastSelectedRate when
        // updateDialog runs below.
        lastSelectedRate = rate
        context?.also { context ->
            if (context.isConnected()) {
                // Initialisation happens only when a context exists and the device is connected.
                // setRateCount below runs either way.
                CoreSharedPreferences.tryInit(context)
            }
        }
        CoreSharedPreferences.setRateCount(rate)
        m5.a_2.a(s6.a_2.a).a("rate_scenario_submit_rate", Bundle().apply {
            putInt("rate", rate)
        })
        // With the default badRate of 4, rates 1 to 3 take the bad branch, while 4 or 5 go to
        // Complete(rate).
        if (rate < badRate) {
            updateDialog(DialogState.Hidden)
            // The dialog is hidden first. It switches to the Feedback state only when the subclass
            // has no feedback page of its own.
            if (!hasFeedbackPage) {
                updateDialog(DialogState.Feedback)
                getFeedbackCloseType()
            }
        } else {
            updateDialog(DialogState.Complete(rate))
            getSuccessCloseType()
        }
    }

    /**
     * Open feedback page.
     */
    fun sendFeedback(bundle: Bundle? = null) {
        updateDialog(DialogState.Feedback)
        m5.a_2.a(s6.a_2.a).a("rate_feedback", bundle)
        getFeedbackCloseType()
    }

    fun navigateToStore() {
        m5.a_2.a(s6.a_2.a).a("rate_navigate_store", null)
        // Nothing happens if the fragment has no context or the device is not connected.
        context?.also { context ->
            if (context.isConnected()) {
                try {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${context.packageName}")
                    ).apply {
                        // Targets the Play Store app directly. If no activity can handle that
                        // intent, the catch opens the same listing as a web URL.
                        setPackage("com.android.vending")
                        context.startActivity(this)
                    }
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                        )
                    )
                }
            }
        }
    }

    fun closeWithResult(result: Result) {
        // The completion event carries a text label for the result and its rate. Dismissed and
        // NotEnough carry no rate, so they send -1.
        m5.a_2.a(s6.a_2.a).a("rate_scenario_completed", Bundle().apply {
            putString(
                "completed_with", when (result) {
                    is Result.BadRate -> "bad_rate"
                    is Result.Completed -> "completed"
                    Result.Dismissed -> "dismissed"
                    is Result.DoneBefore -> "done_before"
                    Result.NotEnough -> "not_enough"
                }
            )
            putInt(
                "rate", when (result) {
                    is Result.BadRate -> result.rate
                    Result.Dismissed -> -1
                    is Result.Completed -> result.rate
                    is Result.DoneBefore -> result.rate
                    Result.NotEnough -> -1
                }
            )
        })

        CoreSharedPreferences.updateRateLastOpenDay()
        // The parent receives this bundle under this key and can rebuild the Result with
        // Result.fromBundle.
        setFragmentResult("rate_dialog_result_key", result.toBundle())
        dismiss()
    }

    @CallSuper
    override fun onCancel(dialog: DialogInterface) {
        // Any cancel, such as a back press or a tap outside the dialog, closes with Dismissed.
        // Subclasses that override this must call super to keep that behaviour.
        closeWithResult(Result.Dismissed)
    }

    interface CloseType {
        /**
         * Do nothing when close activity.
         */
        object CloseNoOp : CloseType
    }

    /**
     * Possible dialog states.
     */
    sealed interface DialogState {
        data class Rate(
            val rate: Int,
        ) : DialogState

        object Feedback : DialogState

        data class Complete(
            val rate: Int,
        ) : DialogState

        object Hidden : DialogState
    }

    sealed class Result {
        object Dismissed : Result()

        data class BadRate(
            val rate: Int,
        ) : Result()

        data class Completed(
            val rate: Int,
            val navigatedStore: Boolean,
        ) : Result()

        data class DoneBefore(
            val rate: Int,
        ) : Result()

        object NotEnough : Result()

        /**
         * True only for a Completed result with navigatedStore set; every other kind reads false.
         */
        val isNavigatedToStore: Boolean
            get() = (this as? Completed)?.navigatedStore == true

        companion object {
            fun fromBundle(bundle: Bundle): Result? {
                // Each value is read only if its key is present. getInt and getBoolean return
                // defaults for missing keys, which would otherwise hide a missing entry.
                val type = bundle.getInt("rate_result_type_key")
                    .takeIf { bundle.containsKey("rate_result_type_key") }
                val rate =
                    bundle.getInt("rate_result_rate_value").takeIf { bundle.containsKey("rate_result_rate_value") }
                val navigated =
                    bundle.getBoolean("rate_result_navigated_store").takeIf { bundle.containsKey(
                        "rate_result_navigated_store") }
                // Type codes match toBundle: 0 is Dismissed, 1 BadRate, 2 Completed, 3 DoneBefore
                // and 4 NotEnough. A bundle with type 2 and rate 5 but no navigated flag yields
                // null, as does any unknown code.
                return when (type) {
                    0 -> Dismissed
                    1 -> rate?.let { BadRate(it) }
                    2 -> rate?.let { r ->
                        navigated?.let { n -> Completed(r, n) }
                    }
                    3 -> rate?.let { DoneBefore(it) }
                    4 -> NotEnough
                    else -> null
                }
            }
        }

        fun toBundle(): Bundle = when (this) {
            is BadRate -> bundleOf(
                "rate_result_type_key" to 1,
                "rate_result_rate_value" to rate,
            )

            Dismissed -> bundleOf(
                "rate_result_type_key" to 0,
            )

            NotEnough -> bundleOf(
                "rate_result_type_key" to 4,
            )

            is Completed -> bundleOf(
                "rate_result_type_key" to 2,
                "rate_result_rate_value" to rate,
                "rate_result_navigated_store" to navigatedStore,
            )

            is DoneBefore -> bundleOf(
                "rate_result_type_key" to 3,
                "rate_result_rate_value" to rate,
            )
        }
    }
}
