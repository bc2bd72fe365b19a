/*
 * Lets coroutines await callback-based PaywallController calls: awaitResult runs the call inside
 * suspendCancellableCoroutine, resumes with a Success, and turns a Failure into an
 * IllegalArgumentException carrying its message.
 */
package app.paywall

import purchase.AdaptyResult2
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Bridge to call callback-based paywall APIs from coroutines
 */
internal object SubscribeBridge {
    suspend fun awaitResult(adapter: PaywallController, call: PaywallController.(callback: (AdaptyResult2) -> Unit) -> Unit): AdaptyResult2 = suspendCancellableCoroutine { continuation ->
        adapter.call { r ->
                when (r) {
                    is AdaptyResult2.Success -> continuation.resume(r)
                    is AdaptyResult2.Failure -> continuation.resumeWithException(IllegalArgumentException(r.message))
                }
            }
    }
}
