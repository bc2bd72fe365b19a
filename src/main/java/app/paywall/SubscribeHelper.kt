package app.paywall

import kotlinx.coroutines.suspendCancellableCoroutine
import purchase.AdaptyResult2
import kotlin.coroutines.resume

/**
 * Calls a callback-based subscription request from a coroutine and returns its result, success
 * or failure; only the first callback counts.
 */
object SubscribeHelper {
    /**
     * The isActive check drops later callbacks and any that arrive after cancellation, since
     * resuming twice throws.
     */
    suspend fun <C> sendRequest(controller: C, call: C.(callback: (AdaptyResult2) -> Unit) -> Unit): AdaptyResult2 =
        suspendCancellableCoroutine { continuation ->
            controller.call { result ->
                if (continuation.isActive) continuation.resume(result)
            }
        }
}
