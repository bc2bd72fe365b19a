package dialogs

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.upload.model.UploadOutcome
import com.example.photoanimatemodule.R
import com.example.photoanimatemodule.databinding.WeldaRexModuleDialogWeWillNotifyYouBinding

/**
 * The dialogs of a backend job: "we will notify you" after a job was sent, and the reason a job
 * could not be sent.
 */
object AdDialogs {
    /**
     * Runs the action that follows a sent job. The job screens hand over no ad key for this step,
     * so no ad is placed before it.
     */
    fun showAfterAd(context: Context, action: () -> Unit) {
        // Runs at once; no dialog or ad is shown first.
        action()
    }

    /**
     * Tells why the job was not sent; onClosed gets true when a Remote Config limit stopped it
     * (the caller then places an interstitial), false for a failed step.
     */
    fun showError(context: Context, outcome: UploadOutcome, onClosed: (Boolean) -> Unit) {
        val message = when (outcome) {
            UploadOutcome.DailyLimitReached -> context.getString(R.string.photo_animate_module_daily_limit)
            UploadOutcome.RequestLimitReached -> context.getString(R.string.photo_animate_module_request_limit)
            is UploadOutcome.Error -> context.getString(outcome.messageRes)
        }
        // Not cancelable, so back or an outside tap cannot close it; onClosed runs only from the
        // OK button.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.photo_animate_module_ok) { _, _ -> onClosed(outcome !is UploadOutcome.Error) }
            .show()
    }
}

/** The "request sent, we will notify you" dialog; onClosed runs when it is dismissed. */
fun showSuccessDialog(activity: Activity, onClosed: () -> Unit) {
    val binding = WeldaRexModuleDialogWeWillNotifyYouBinding.inflate(activity.layoutInflater)
    val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
    binding.btnOk.setOnClickListener { dialog.dismiss() }
    // Set on dismiss rather than on the button, so onClosed runs however the dialog closes, back
    // or outside tap included.
    dialog.setOnDismissListener { onClosed() }
    dialog.show()
}
