/*
 * Waits for one no-internet dialog result and hands its retry flag to block, with false when the
 * flag is absent, then stops listening.
 */
package app.ads

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.observeNoInternetRetry(
    block: (retry: Boolean) -> Unit,
) {
    // Clear previous state for this request before listening again
    supportFragmentManager.clearFragmentResult("NO_INTERNET_DIALOG_REQUEST")

    supportFragmentManager.setFragmentResultListener(
        "NO_INTERNET_DIALOG_REQUEST",
        this
    ) { requestKey: String, bundle: Bundle ->
        if (requestKey == "NO_INTERNET_DIALOG_REQUEST") {
            block(bundle.getBoolean("NO_INTERNET_DIALOG_RETRY", false))
            // Removing the listener here means each call delivers at most one result to block.
            supportFragmentManager.clearFragmentResultListener("NO_INTERNET_DIALOG_REQUEST")
        }
    }
    (application as? CpmListener)?.bindActivity(this)
}
