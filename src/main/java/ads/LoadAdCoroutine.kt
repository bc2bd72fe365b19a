/*
 * Wraps the callback-based loadAd in a suspending call that resumes once with Success or Error,
 * and first tries network init while the activity is still alive.
 */
package ads

import android.app.Activity
import exceptions.HttpException2
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import results.LoadState

/**
 * Loads this [AdLoader] and suspends until it reports either a
 * [LoadState.Success] or a [LoadState.Error].
 */
suspend fun AdLoader.loadAdCoroutine(
    activityRef: WeakReference<Activity>,
): LoadState = suspendCancellableCoroutine { continuation ->
    activityRef.get()?.let { getNetworkManager().tryNetworkInit(it) }
    // This is taken before loading, so the error report gets the load's start time.
    val startTime = Date().time
    loadAd(
        activityRef = activityRef,
        onLoaded = { clickTime ->
            setLoadState(0)
            setAttempt(-1)
            if (!continuation.isCompleted) {
                // The isCompleted check stops a late or repeated callback from resuming twice,
                // which would throw.
                continuation.resume(LoadState.Success(clickTime))
            }
        },
        onFailed = { code, message ->
            reportStatus(AdLoader.Status.ERROR, startTime)
            val error = HttpException2(getAdUnit(), type.typeName, code, message)
            if (!continuation.isCompleted) {
                continuation.resume(LoadState.Error(error))
            }
        },
    )
}
