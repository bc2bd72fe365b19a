/*
 * Base dialog for an app-rating flow in which subclasses supply the screens through showThanks,
 * createStep and dispatch. A chosen rating is saved to CoreSharedPreferences and logged. Ratings
 * below positiveThreshold lead to the feedback and thanks steps, and higher ratings dispatch
 * Complete. Each way out of the dialog ends in publishResult, which logs the outcome and encodes
 * it as a RateResult bundle under a fragment-result key. Callers then turn that bundle back into a
 * RateResult with fromBundle.
 */
package app.rate

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.ads.ViewUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.CoreSharedPreferences

abstract class RateDialogFragment : DialogFragment() {

    /**
     * The last rating passed to onRateSelected, or null until a rating is picked.
     */
    var selectedRate: Int? = null
    private var done = false

    open val isDone: Boolean
        get() = done

    open val dismissible = true
    /**
     * Ratings strictly below this value count as bad. With the default of 4, a 3 goes to feedback
     * and a 4 dispatches Complete.
     */
    open val positiveThreshold = 4

    sealed interface RateAction {
        object ShowFeedback : RateAction
        object Dismiss : RateAction
        data class Rate(val rate: Int) : RateAction
        data class Complete(val rate: Int) : RateAction
    }

    interface RateStep {
        object Finished : RateStep
        object Config : RateStep
    }

    sealed class RateResult {
        object Dismissed : RateResult()

        data class BadRate(val rate: Int) : RateResult()

        data class Completed(
            val rate: Int,
            val navigatedStore: Boolean
        ) : RateResult()

        data class DoneBefore(val rate: Int) : RateResult()

        object NotEnough : RateResult()

        companion object {
            /**
             * A field is read only when its key is present. The result is null when the type is
             * missing or unknown, or when the variant needs a field that is absent. For example,
             * type 2 with rate 5 but no navigated flag gives null, while type 2, rate 5 and flag
             * true gives Completed(5, true).
             */
            fun fromBundle(bundle: Bundle): RateResult? {
                val type = if (bundle.containsKey("rate_result_type_key")) {
                    bundle.getInt("rate_result_type_key")
                } else {
                    null
                }

                val rate = if (bundle.containsKey("rate_result_rate_value")) {
                    bundle.getInt("rate_result_rate_value")
                } else {
                    null
                }

                val navigatedStore = if (bundle.containsKey("rate_result_navigated_store")) {
                    bundle.getBoolean("rate_result_navigated_store")
                } else {
                    null
                }

                return when (type) {
                    null -> null
                    0 -> Dismissed
                    1 -> if (rate == null) null else BadRate(rate)
                    2 -> if (rate == null) null else
                        if (navigatedStore == null) null else Completed(
                            rate,
                            navigatedStore
                        )
                    3 -> if (rate == null) null else DoneBefore(rate)
                    4 -> NotEnough
                    else -> null
                }
            }
        }

        /**
         * True only for a Completed result whose store flag is set. Every other variant gives
         * false.
         */
        fun isNavigatedStore(): Boolean =
            (this as? Completed)?.navigatedStore ?: false

        /**
         * Uses the same keys and type codes that fromBundle reads, so a bundle round trip returns
         * an equal result. Completed(5, true) becomes type 2, rate 5, flag true.
         */
        fun toBundle(): Bundle =
            when (this) {
                Dismissed -> bundleOf("rate_result_type_key" to 0)
                is BadRate -> bundleOf(
                    "rate_result_type_key" to 1,
                    "rate_result_rate_value" to this.rate
                )
                is Completed -> bundleOf(
                    "rate_result_type_key" to 2,
                    "rate_result_rate_value" to this.rate,
                    "rate_result_navigated_store" to this.navigatedStore
                )
                is DoneBefore -> bundleOf(
                    "rate_result_type_key" to 3,
                    "rate_result_rate_value" to this.rate
                )
                is NotEnough -> bundleOf("rate_result_type_key" to 4)
            }
    }

    abstract fun showThanks(): RateStep
    abstract fun createStep(): RateStep
    abstract fun dispatch(action: RateAction)

    /**
     * Tries the Play Store app first by binding the market URI to its package. If no activity can
     * handle that intent, the same listing is opened as a web URL. Nothing is opened when the
     * fragment has no valid context.
     */
    fun openStore() {
        Firebase.analytics.logEvent("rate_navigate_store", null)
        val context = context

        if (context != null && ViewUtils.isContextValid(context)) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.packageName)
                )
                intent.setPackage("com.android.vending")
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                    )
                )
            }
        }
    }

    fun onRateSelected(rate: Int) {
        selectedRate = rate

        val context = context
        if (context != null && ViewUtils.isContextValid(context)) {
            // Preferences are initialised only when a usable context exists, but the rating is
            // written in every case.
            CoreSharedPreferences.tryInit(context)
        }
        CoreSharedPreferences.rateCount = rate
        Firebase.analytics.logEvent(
            "rate_scenario_submit_rate",
            bundleOf("rate" to rate)
        )

        // Below the threshold, ShowFeedback is dispatched first. Dismiss and the thanks step
        // follow only if isDone is still false after that dispatch. For example, a rating of 2
        // with the default threshold of 4 takes this branch.
        if (rate < positiveThreshold) {
            dispatch(RateAction.ShowFeedback)
            if (!isDone) {
                dispatch(RateAction.Dismiss)
                showThanks()
            }
        } else {
            dispatch(RateAction.Complete(rate))
            // The returned step is not used here.
            createStep()
        }
    }

    /**
     * Closes the feedback step before logging the submitted items as analytics parameters and
     * showing thanks.
     */
    fun onFeedbackSubmitted(feedbackItems: Bundle) {
        dispatch(RateAction.Dismiss)
        Firebase.analytics.logEvent("rate_feedback", feedbackItems)
        showThanks()
    }

    /**
     * A cancel, such as a back press, is reported as Dismissed through the same path as the other
     * outcomes.
     */
    override fun onCancel(dialog: DialogInterface) {
        publishResult(RateResult.Dismissed)
    }

    fun publishResult(result: RateResult) {
        val completedWith = when (result) {
            RateResult.Dismissed -> "dismissed"
            is RateResult.BadRate -> "bad_rate"
            is RateResult.Completed -> "completed"
            is RateResult.DoneBefore -> "done_before"
            RateResult.NotEnough -> "not_enough"
        }

        // Dismissed and NotEnough carry no rating, so they are logged as -1.
        val rate = when (result) {
            RateResult.Dismissed -> -1
            is RateResult.BadRate -> result.rate
            is RateResult.Completed -> result.rate
            is RateResult.DoneBefore -> result.rate
            RateResult.NotEnough -> -1
        }
        Firebase.analytics.logEvent(
            "rate_scenario_completed",
            bundleOf(
                "completed_with" to completedWith,
                "rate" to rate
            )
        )

        CoreSharedPreferences.updateRateLastOpenDay()
        // The listener for this key receives the bundle built by toBundle and can rebuild the
        // result with fromBundle.
        setFragmentResult("rate_dialog_result_key", result.toBundle())

        dismiss()
    }
}
