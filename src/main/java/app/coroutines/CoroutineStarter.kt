@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Runs given suspending [block] of code inplace in the current thread, with the thread context
 * of [completion] applied, and resumes [completion] with its result.
 */
internal fun <R, T> runUndispatched(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    // Results must be delivered through the continuation returned by the probe, never through
    // completion directly.
    val intermediateCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The completion's thread context is installed only while the block runs up to its first
        // suspension. The finally restores it even if the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, intermediateCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // An exception thrown before the first suspension becomes a failure of the completion
        // instead of escaping to the caller.
        intermediateCompletion.resumeWith(Result.failure(e))
        return
    }
    // When the block suspended, it resumes the completion itself later, so nothing is delivered
    // here.
    if (value !== COROUTINE_SUSPENDED) {
        intermediateCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs given [block] of code undispatched as the body of [coroutineScope] and completes the scope
 * with its result. Returns [COROUTINE_SUSPENDED] if the block suspended or the scope still waits
 * for its children; otherwise returns the final value or throws the exception it completed with.
 */
internal fun <T, R> runInScope(coroutineScope: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutineScope)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // The scope may still have running children. It then finishes later on its own, and the caller
    // sees a suspension.
    val state = coroutineScope.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedExceptionally) {
        throw state.cause
    }
    return state.unboxState()
}

/**
 * Same as [runInScope], except that a [TimeoutCancellationException] raised for [coroutineScope]
 * itself is not rethrown: the block's own value is returned instead, or the block's own
 * exception is thrown.
 */
internal fun <T, R> runInScopeChecked(coroutineScope: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutineScope)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = coroutineScope.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedExceptionally) {
        val cause = state.cause
        // A timeout raised for another coroutine, such as an outer one, must still propagate.
        if (cause !is TimeoutCancellationException || cause.coroutine !== coroutineScope) {
            throw cause
        }
        // result still holds the block's own outcome, from before the scope was cancelled.
        if (result is CompletedExceptionally) {
            throw result.cause
        }
        return result
    }
    return state.unboxState()
}
