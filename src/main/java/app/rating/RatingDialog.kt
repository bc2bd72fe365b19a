/*
 * A rating dialog that switches between three panels in one layout: a star rating, a feedback
 * questionnaire and a store prompt. Each RateAction passed to dispatch shows one panel, hides the
 * others and rebinds that panel's buttons, so the listeners set in onViewCreated last only until
 * an action replaces them. Moving the rating bar goes back into dispatch through onRatingChanged.
 * Every button path ends in publishResult with a RateResult, and the feedback paths carry
 * selectedRate. The companion creates instances and wraps the helper's show, count-based show and
 * reset calls.
 */
package app.rating

import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import app.ads.RateDialogHelper
import app.databinding.RatingDialogBinding
import app.rate.RateDialogFragment
import com.milatra.procameralens.photography.R

class RatingDialog : RateDialogFragment() {

    /**
     * The opening step and the step after thanks are both the Config step.
     */
    override fun createStep(): RateStep {
        return RateStep.Config
    }

    override fun showThanks(): RateStep {
        return RateStep.Config
    }

    override val dismissible: Boolean = true

    private lateinit var binding: RatingDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is a lateinit field, so dispatch and the click handlers may only run after
        // onCreateView has inflated it.
        binding = RatingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun dispatch(state: RateAction) {
        // Only the Complete panel blocks dismissal by back press or outside touch; every other
        // action makes the dialog cancelable again.
        val complete = state is RateAction.Complete
        isCancelable = !complete
        when (state) {
            is RateAction.Rate -> {
                binding.playStoreContainer.isVisible = false
                binding.ratingContainer.isVisible = true
                binding.feedbackContainer.isVisible = false
                binding.okButton.setText(R.string.ok)

                // This replaces the initial OK handler that published Dismissed, so after a rating
                // OK confirms the chosen score.
                binding.okButton.setOnClickListener {
                    onRateSelected(state.rate)
                }
                // Ratings 1 to 5 pick a matching picture; any other value, such as 0 when the bar
                // is cleared, keeps the current image.
                val img = when (state.rate) {
                    1 -> R.drawable.library_telbelio_img_rate_one
                    2 -> R.drawable.library_telbelio_img_rate_two
                    3 -> R.drawable.library_telbelio_img_rate_three
                    4 -> R.drawable.library_telbelio_img_rate_four
                    5 -> R.drawable.library_telbelio_img_rate_five
                    else -> null
                }
                img?.let {
                    binding.image.setImageResource(it)
                }
            }

            RateAction.Dismiss -> {}
            RateAction.ShowFeedback -> {

                binding.image.setImageResource(R.drawable.library_telbelio_img_rate_one)

                // No other branch in this class makes the exit button visible again.
                binding.exit.isVisible = false
                binding.playStoreContainer.isVisible = false
                binding.ratingContainer.isVisible = false
                binding.feedbackContainer.isVisible = true
                // With no option checked, submit starts disabled and dimmed to 30%; the first
                // check calls onFeedbackOptionChecked, which restores full opacity and enables it.
                binding.submitButton.isEnabled = false
                binding.radioGroup.clearCheck()
                binding.submitButton.isEnabled = false
                binding.submitButton.alpha = 0.3f
                binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                    onFeedbackOptionChecked(binding, group, checkedId)
                }
                binding.cancelButton.setOnClickListener {
                    onFeedbackCancelClicked(it)
                }

                binding.submitButton.setOnClickListener {
                    onFeedbackSubmitClicked(binding, it)
                }
            }

            is RateAction.Complete -> {
                binding.image.setImageResource(R.drawable.library_telbelio_img_store_diolog)
                binding.playStoreContainer.isVisible = true
                binding.ratingContainer.isVisible = false
                binding.feedbackContainer.isVisible = false
                // The exit button publishes Completed with false and does not open the store; only
                // the store-later button calls openStore and then publishes true.
                binding.exit.setOnClickListener {
                    onStoreClicked(it, state)
                }
                binding.storeLaterButton.setOnClickListener {
                    onStoreLaterClicked(it, state)
                }
            }
        }
    }

    private fun onExitClicked(view: View) {
        publishResult(
            RateResult.Dismissed
        )
    }

    private fun onLaterClicked(view: View) {
        publishResult(
            RateResult.Dismissed
        )
    }

    private fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Converting the float truncates toward zero, so a half-star value like 3.5 becomes 3; the
        // score is kept in selectedRate for the later BadRate results.
        val rateScore = rating.toInt()
        selectedRate = rateScore
        dispatch(RateAction.Rate(rateScore))
    }

    private fun onFeedbackOptionChecked(
        binding: RatingDialogBinding,
        group: RadioGroup,
        checkedId: Int
    ) {
        binding.submitButton.alpha = 1f
        binding.submitButton.isEnabled = true
    }

    private fun onFeedbackSubmitClicked(
        binding: RatingDialogBinding,
        view: View
    ) {
        // Pairs each child of the group with its index and keeps the first whose id is the checked
        // one; with nothing checked, checkedRadioButtonId is -1, no child matches, and no feedback
        // bundle is sent.
        val feedback = binding.radioGroup.children.mapIndexed { index, child -> index to child }.firstOrNull {
            if (it.second.id == binding.radioGroup.checkedRadioButtonId) {
                true
            } else {
                false
            }
        }
        // Position counts every child of the group, not only radio buttons; the text is empty when
        // the matched child is not a TextView.
        feedback?.let { pair ->
            val text = (pair.second as? TextView)?.text?.toString().orEmpty()
            onFeedbackSubmitted(
                bundleOf(
                    "position" to pair.first,
                    "text" to text
                )
            )
        }
        // BadRate is published whether or not an option matched, with 0 when selectedRate is null.
        publishResult(RateResult.BadRate(selectedRate ?: 0))
    }

    private fun onFeedbackCancelClicked(view: View) {
        publishResult(RateResult.BadRate(selectedRate ?: 0))
    }

    private fun onStoreClicked(view: View, state: RateAction) {
        // The cast holds because only the Complete branch binds this handler.
        publishResult(RateResult.Completed((state as RateAction.Complete).rate, false))
    }

    private fun onStoreLaterClicked(view: View, state: RateAction) {
        openStore()
        publishResult(RateResult.Completed((state as RateAction.Complete).rate, true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A transparent window background means only the inflated layout draws, without the
        // default window frame behind it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        binding.exit.setOnClickListener(this::onExitClicked)
        // Before any rating, OK publishes Dismissed; the Rate branch of dispatch later rebinds it.
        binding.okButton.setOnClickListener(this::onLaterClicked)
        binding.ratingBar.setOnRatingBarChangeListener(this::onRatingChanged)

        binding.ratingContainer.isVisible = true
        binding.playStoreContainer.isVisible = false
        binding.feedbackContainer.isVisible = false
    }

    companion object : RateDialogHelper() {
        /**
         * The helper gets a new RatingDialog each time it shows one.
         */
        override fun createDialog(): RatingDialog {
            return RatingDialog()
        }

        /** Shows the dialog now; onResult gets what the user did. */
        fun show(activity: FragmentActivity, onResult: (RateResult) -> Unit) {
            showRateDialog(activity, listenerOf(onResult))
        }

        /**
         * Shows the dialog when the call count reaches the start point or a multiple of the range
         * (both remote-config keys); otherwise onResult gets NotEnough (or the stored rating).
         */
        fun maybeShowRate(
            activity: FragmentActivity,
            rangeKey: String,
            startPointKey: String? = null,
            onResult: (RateResult) -> Unit
        ) {
            showRate(
                activity,
                frequencyKey = rangeKey,
                secondRateParam = startPointKey,
                rateListener = listenerOf(onResult)
            )
        }

        /** Resets the call count of a scenario, or of all of them for null. */
        fun clear(scenario: String?) {
            resetCount(scenario)
        }

        /**
         * Adapts a plain lambda to the helper's RateListener interface.
         */
        private fun listenerOf(block: (RateResult) -> Unit) = object : RateDialogHelper.RateListener {
            override fun onResult(result: RateResult) = block(result)
        }
    }
}
