/*
 * Shows a full-screen star-rating dialog as one shared instance built on RateDialog, and sends the
 * user on to a follow-up alert based on the rating. The rating bar stores a whole-star count,
 * swaps the picture and restyles the submit button. On submit, four or five stars open a store
 * prompt, one to three open a feedback survey, and zero just closes. The fields numStars, state
 * and firebaseAnalytics are written here but declared outside this class. clickRateDialog and
 * startRateDialog both act on the object from getInstance until clearInstance drops it.
 */
package com.telbelio.helper.library.rate

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import com.telbelio.helper.library.R

import compat.ContextResources

import com.helper.ads.library.core.utils.CoreSharedPreferences

import app.ads.RateCallback

import annotations.EntryPoint

import ads.core.AdsLogger
import ads.core.RateDialog

import services.ServiceRegistry

import tracking.AnalyticsFactory

@EntryPoint
@Keep
class RateTelbelioFragmentDialog : RateDialog() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: RateTelbelioFragmentDialog? = null

        /**
         * The unlocked volatile read is the fast path; the second check inside synchronized stops
         * two threads that race on the first call from each building a dialog.
         */
        fun getInstance(): RateTelbelioFragmentDialog = instance ?: synchronized(this) {
            instance ?: RateTelbelioFragmentDialog().also { instance = it }
        }
    }

    /**
     * Although called on an object, this resets companion state, so the next getInstance builds a
     * new dialog with empty click counters.
     */
    fun clearInstance() {
        RateDialog.getClickCounterMap().clear()
        RateTelbelioFragmentDialog.instance = null
    }

    /**
     * Registers the shared instance with RateDialog under the given checkpoint and frequency
     * names, then calls click(null) on that same instance, not on this.
     */
    fun clickRateDialog(
        activity: FragmentActivity,
        clickCheckPointName: String,
        frequencyName: String,
        listener: RateCallback? = null
    ) {
        RateDialog.setup(getInstance(), activity, clickCheckPointName, frequencyName)
        getInstance().click(null)
    }

    private var isDisable = true
    /**
     * Kept as a field so updateRateImage can change the picture after onCreateDialog has returned.
     */
    private var imgView: ImageView? = null
    private var listenerDialog: RateCallback? = null
    /**
     * Set true on the submit, store and startRateDialog paths, and cleared on dismiss and on
     * either feedback-survey button.
     */
    private var playStore = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog has no title and cannot be cancelled by back or an outside touch, so only the
        // quit and submit controls close it.
        val dialog = Dialog(requireContext(), android.R.style.Theme_NoTitleBar_Fullscreen)
        val view = layoutInflater.inflate(R.layout.telbelio_fragment_rate_dialog, null)
        imgView = view.findViewById(R.id.imgView)
        val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar)
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val thanksTextView = view.findViewById<TextView>(R.id.thanksTextView)
        val submitButton = view.findViewById<Button>(R.id.button)
        // This looks up the same view id as imgView, so both names point to one image.
        val warningImg = view.findViewById<ImageView>(R.id.imgView)
        val btnQuit = view.findViewById<ImageView>(R.id.quit_btn)
        btnQuit.setOnClickListener { dismiss() }
        // The rating is truncated to whole stars; for example 3.5 becomes 3, which picks the
        // three-star image.
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            numStars = rating.toInt()
            submitButton.background = ContextResources.getDrawable(requireContext(), R.drawable.library_telbelio_btn_yes)
            submitButton.text = getString(R.string.ok)
            submitButton.setTextColor(ContextResources.getColor(ratingBar.context, R.color.white))
            updateRateImage(numStars)
        }
        submitButton.setOnClickListener {
            // A rating of 4.5 is stored as 4 and takes this store branch; 2 falls to the feedback
            // branch. Here state is set to 2 after dismissal has been requested.
            if (numStars >= 4) {
                warningImg.setImageResource(R.drawable.library_telbelio_img_rate_five)
                thanksTextView.text = getString(R.string.desc_play_Store)
                playStore = true
                showAlertDialog(1)
                dismiss()
                state = 2
            } else if (numStars == 0) {
                dismiss()
            } else {
                playStore = true
                showAlertDialog(2)
                dismiss()
            }
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A zero count here keeps a value left from an earlier showing from steering submit.
        // Analytics is created before any survey answer can log.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        numStars = 0
        firebaseAnalytics = AnalyticsFactory.create(ServiceRegistry.instance)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing after each dismissal means a rating is never carried into the next showing.
        super.onDismiss(dialog)
        numStars = 0
        playStore = false
        AdsLogger.instance.logDebug(null, "Dismiss Dialog")
    }

    /**
     * A type of 2 shows the feedback survey; any other value shows the store prompt.
     */
    private fun showAlertDialog(type: Int) {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setGravity(Gravity.CENTER)
        alertDialog.setCancelable(false)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.telbelio_alert_dialog, null)
        val playStoreView = dialogView.findViewById<View>(R.id.include_playstore)
        val feedbackView = dialogView.findViewById<View>(R.id.include_feedback)
        if (type == 2) {
            playStoreView.visibility = View.GONE
            feedbackView.visibility = View.VISIBLE
            val radioGroup = feedbackView.findViewById<RadioGroup>(R.id.radio_group)
            // Stays null until a radio button is picked, so submitting with no choice logs
            // nothing.
            var questionAnswer: String? = null
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.radio_button_1) {
                    questionAnswer = group.context.getString(R.string.str_to_many)
                } else if (checkedId == R.id.radio_button_2) {
                    questionAnswer = group.context.getString(R.string.str_hard_use)
                } else if (checkedId == R.id.radio_button_3) {
                    questionAnswer = group.context.getString(R.string.str_conf)
                } else if (checkedId == R.id.radio_button_4) {
                    questionAnswer = group.context.getString(R.string.str_design)
                }
            }
            val btnSubmit = feedbackView.findViewById<Button>(R.id.btn_submit)
            btnSubmit.setOnClickListener {
                AdsLogger.instance.logDebug(null, "Log Event Submitted")
                playStore = false
                // The captured var is copied to a local so the null check can smart-cast it.
                val answer = questionAnswer
                if (answer != null) {
                    // The chosen answer text itself is used as the analytics event name.
                    firebaseAnalytics.logEvent(answer, null)
                }
                alertDialog.dismiss()
                dismiss()
            }
            val btnDontAsk = feedbackView.findViewById<TextView>(R.id.dont_ask)
            btnDontAsk.setOnClickListener {
                playStore = false
                alertDialog.dismiss()
                dismiss()
            }
        } else {
            val button = playStoreView.findViewById<Button>(R.id.btn_go)
            button.setOnClickListener { v: View ->
                startPlayStore(v.context)
                playStore = true
                // The "RATE" flag is stored only after the user taps the store button.
                CoreSharedPreferences.pref?.edit()?.putBoolean("RATE", true)?.apply()
                // Reads of the stored flag; the results are not used.
                CoreSharedPreferences.pref?.contains("RATE")
                CoreSharedPreferences.pref?.getBoolean("RATE", false)
                // Both the alert and the rating dialog are closed.
                alertDialog.dismiss()
                dismiss()
            }
            val btnDontAsk = playStoreView.findViewById<ImageView>(R.id.dont_ask_rate)
            btnDontAsk.setOnClickListener {
                alertDialog.dismiss()
                dismiss()
            }
        }
        // The view is set before show so the alert opens with the chosen layout already in place.
        alertDialog.setView(dialogView)
        alertDialog.create()
        alertDialog.show()
    }

    private fun updateRateImage(numStars: Int) {
        // Values outside 1 to 5, including 0, leave the current picture unchanged.
        when (numStars) {
            1 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_one)
            2 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_two)
            3 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_three)
            4 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_four)
            5 -> imgView?.setImageResource(R.drawable.library_telbelio_img_rate_five)
        }
    }

    fun startRateDialog(fragmentActivity: FragmentActivity) {
        // Shows the shared instance, not this object, through RateDialog.showDialog.
        playStore = true
        RateDialog.showDialog(fragmentActivity, RateTelbelioFragmentDialog.getInstance())
    }
}
