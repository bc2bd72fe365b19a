package app.ads

import android.os.Build
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Executes the given [block] on [context] only if the device runs Android 10 (Q) or newer.
 */
suspend fun runOnQ(
    context: CoroutineDispatcher,
    block: suspend () -> Unit
) {
    // The dispatcher switch happens even when the version check fails and block is skipped.
    withContext(context) {
        if (isAtLeastQ()) {
            block()
        }
    }
}

/**
 * Returns `true` if the device runs Android 10 (Q) or newer.
 */
fun isAtLeastQ(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

/**
 * Returns `true` if the device runs Android 11 (R) or newer.
 */
fun isAtLeastR(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}

/**
 * Returns `true` if the device runs Android 8.0 (OREO) or newer.
 * */
fun isAtLeastO(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

/**
 * Returns `true` if the device runs Android 13 (T) or newer.
 * */
fun isAtLeastT(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

/**
 * Unlike runOnQ, the action runs on the caller's thread with no dispatcher switch.
 */
inline fun runIfOreo(crossinline action: () -> Unit) {
    if (isAtLeastO()) action()
}

/**
 * Executes the given [block] on [context] only if the device runs a version older than Android 10 (Q).
 */
suspend fun runBelowQ(
    context: CoroutineDispatcher,
    block: suspend () -> Unit
) {
    // On Q and newer this still switches to context before skipping block.
    withContext(context) {
        if (!isAtLeastQ()) {
            block()
        }
    }
}

/** The same version helpers under the SdkVersion name callers use. */
object SdkVersion {
    suspend fun runOnQ(context: CoroutineDispatcher, block: suspend () -> Unit) = app.ads.runOnQ(context, block)

    suspend fun runBelowQ(context: CoroutineDispatcher, block: suspend () -> Unit) = app.ads.runBelowQ(context, block)
}
