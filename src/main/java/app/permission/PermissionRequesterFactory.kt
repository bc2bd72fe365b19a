package app.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Call this before the fragment passes CREATED, or registration throws. A newer request replaces
 * any pending callback.
 */
fun Fragment.createRequester(): PermissionRequester {
    // Holds the callback of the request in flight; it is used once and then cleared.
    var result: ((Boolean) -> Unit)? = null
    val request = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        result?.invoke(it)
        result = null
    }

    return PermissionRequester(request) { result = it }
}
