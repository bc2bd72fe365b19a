/*
 * Suspends a coroutine until a Play services Task finishes, then returns its result, rethrows its
 * exception, or cancels when the task was cancelled. The optional token source is cancelled when
 * the waiting coroutine is cancelled.
 */
package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T? = awaitTaskCancellable(null)

suspend fun <T> Task<T>.awaitTaskCancellable(cancellationTokenSource: CancellationTokenSource?): T? {
    // fast path
    if (isComplete) {
        // The exception is checked before isCanceled, so a failed task throws its own exception.
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    // The listener runs directly on the thread that completes the task, with no hop to another
    // executor.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(java.util.concurrent.Executor { it.run() }) { task ->
            val e = task.exception
            if (e == null) {
                if (task.isCanceled) cont.cancel() else cont.resume(task.result)
            } else {
                cont.resumeWithException(e)
            }
        }

        cancellationTokenSource?.let { cts ->
            cont.invokeOnCancellation {
                cts.cancel()
            }
        }
    }
}
