package app.upload.model

import androidx.annotation.StringRes

/** Why a job could not be sent: a limit from Remote Config, or a failed step with its message. */
sealed class UploadOutcome {
    object DailyLimitReached : UploadOutcome()
    object RequestLimitReached : UploadOutcome()
    /**
     * messageRes is a string resource id, which whoever shows the error resolves.
     */
    data class Error(@StringRes val messageRes: Int) : UploadOutcome()
}
