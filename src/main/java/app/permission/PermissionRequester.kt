/*
 * Requests one permission for an activity or fragment and reports a PermissionState to an optional
 * callback. Each outcome is also recorded in a process-wide map shared by all requesters and
 * logged to analytics. The system dialog starts through the launcher only after requestHandler has
 * received the callback for its result, so that callback is in place when the answer arrives.
 * Whenever a permission ends up denied, a shared lifecycle observer is attached. On each resume,
 * that observer marks pending entries that have since been granted as Requested.
 */
package app.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util.isAlive as isActivityAlive
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionRequester(
    private val request: ActivityResultLauncher<String>,
    private val requestHandler: ((Boolean) -> Unit) -> Unit
) {

    /**
     * Runs block with this requester as receiver so its member extensions can be called, e.g.
     * withRequester { activity.requestPermission(p, false, cb) }.
     */
    fun withRequester(block: PermissionRequester.() -> Unit) {
        block.invoke(this)
    }

    fun ComponentActivity.requestPermission(
        permission: Permission,
        ignoreRational: Boolean,
        callback: ((PermissionState) -> Unit)?
    ) {
        val isGranted = permission.isGranted(this)
        if (isGranted) {
            storeRequested(permission)
            callback?.invoke(PermissionState.Requested)
            return
        }
        // Here the system dialog is skipped. The caller gets a non-permanent denial, logged with
        // reason 2, and can explain the permission itself.
        val shouldShowRequest = !ignoreRational && permission is RuntimePermission && permission.shouldShowRationale(this)
        if (shouldShowRequest) {
            storeResult(permission, false)
            callback?.invoke(PermissionState.Result(false))
            logDenied(permission, false, false, 2)
            registerObserver(this)
            return
        }
        val runtimePermission = permission as? RuntimePermission
        if (runtimePermission != null) {
            // Read before the dialog because the system's answer changes after a denial. Comparing
            // it with the value afterwards distinguishes a first denial from a final one.
            val hadRationale = runtimePermission.shouldShowRationale(this)
            requestHandler.invoke { result ->
                when {
                    result -> {
                        storeRequested(permission)
                        callback?.invoke(PermissionState.Requested)
                        logGranted(permission, true, if (hadRationale) 2 else 1)
                    }
                    else -> {
                        val showsRationale = runtimePermission.shouldShowRationale(this)
                        // Without a rationale after a denial the system will not ask again.
                        val isDenied = !showsRationale
                        storeResult(permission, isDenied)
                        callback?.invoke(PermissionState.Result(isDenied))
                        registerObserver(this)
                        // For example, no rationale before and one after gives 1, none before or
                        // after gives 4, and a rationale before gives 3.
                        val reason = when {
                            !hadRationale && showsRationale -> 1
                            !hadRationale -> 4
                            else -> 3
                        }
                        logDenied(permission, hadRationale && isDenied, ignoreRational, reason)
                    }
                }
            }
            runtimePermission.launch(request)
        } else {
            // A permission that is neither a runtime permission nor granted cannot be asked for
            // here. It is recorded as permanently denied with reason 5.
            storeResult(permission, true)
            callback?.invoke(PermissionState.Result(true))
            logDenied(permission, true, ignoreRational, 5)
            registerObserver(this)
        }
    }

    fun Fragment.requestPermissionFromFragment(
        permission: Permission,
        ignoreRational: Boolean,
        callback: ((PermissionState) -> Unit)?
    ) {
        val activity = this.activity
        // When the activity is not alive, the call returns and the callback is never invoked.
        if (!activity.isActivityAlive()) return
        activity?.let { it.requestPermission(permission, ignoreRational, callback) }
    }

    private fun registerObserver(owner: LifecycleOwner) {
        owner.lifecycle.run {
            // The observer is added only for a live owner while some entry is still null or a
            // Result. LifecycleRegistry ignores a second add of the same instance.
            if (currentState == Lifecycle.State.DESTROYED) return
            if (!hasPendingRequests()) return
            addObserver(lifecycleObserver)
        }
    }

    companion object {

        // Re-checks denied permissions when the activity resumes, e.g. after returning from settings.
        private val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }

            override fun onResume(owner: LifecycleOwner) {
                val activity = owner as? ComponentActivity ?: run {
                    owner.lifecycle.removeObserver(this)
                    return
                }
                val pendingPermissions = permissionStates
                    .filter { (_, state) -> state == null || state is PermissionState.Result }
                    .keys
                if (pendingPermissions.isEmpty()) {
                    owner.lifecycle.removeObserver(this)
                    return
                }
                // Permissions granted outside the dialog are logged with fromSystemDialog false,
                // using reason 3 for runtime permissions and 4 otherwise.
                pendingPermissions.filter { it.isGranted(activity) }.forEach { permission ->
                    storeRequested(permission)
                    logGranted(permission, false, if (permission is RuntimePermission) 3 else 4)
                }
            }
        }

        private fun hasPendingRequests(): Boolean {
            return permissionStates.filter { it.value == null || it.value is PermissionState.Result }.isNotEmpty()
        }

        /**
         * Lives as long as the process, so entries written for one activity are seen by requests
         * and observers of another.
         */
        private val permissionStates = mutableMapOf<Permission, PermissionState?>()
        /**
         * Each write publishes a fresh copy, so a value already emitted is not changed by later
         * writes to the map.
         */
        private val permissionFlow = MutableStateFlow(permissionStates.toMap())

        // Entries are matched by permission name so that an existing key is reused.
        private fun storeResult(permission: Permission, permanentlyDenied: Boolean) {
            // Returns early when the same Result is already stored, so no duplicate snapshot is
            // published.
            if (permissionStates.any { it.key.name == permission.name && it.value is PermissionState.Result && (it.value as? PermissionState.Result)?.isPermanentlyDenied == permanentlyDenied }) return
            permissionStates[permissionStates.keys.find { it.name == permission.name } ?: permission] = PermissionState.Result(permanentlyDenied)
            permissionFlow.value = permissionStates.toMap()
        }

        private fun storeRequested(permission: Permission) {
            // Likewise skips a repeated Requested entry.
            if (permissionStates.any { it.key.name == permission.name && it.value == PermissionState.Requested }) return
            permissionStates[permissionStates.keys.find { it.name == permission.name } ?: permission] = PermissionState.Requested
            permissionFlow.value = permissionStates.toMap()
        }

        /**
         * Each denial sends a detailed event, then a parameterless _PERM_REQ event; logGranted
         * pairs its events the same way.
         */
        private fun logDenied(item: Permission, isPermanently: Boolean, ignoreRational: Boolean, reason: Int) {
            Firebase.analytics.logEvent("${item.eventPrefix}_PERM_DENIED", bundleOf(
                "permission" to item.name,
                "isRuntime" to (item is RuntimePermission),
                "ignoreRational" to ignoreRational,
                "isPermanently" to isPermanently,
                "reason" to reason
            ))
            Firebase.analytics.logEvent("${item.eventPrefix}_PERM_REQ", null)
        }

        private fun logGranted(item: Permission, fromSystemDialog: Boolean, reason: Int) {
            Firebase.analytics.logEvent("${item.eventPrefix}_PERM_GRANTED", bundleOf(
                "permission" to item.name,
                "isRuntime" to (item is RuntimePermission),
                "fromSystemDialog" to fromSystemDialog,
                "reason" to reason
            ))
            Firebase.analytics.logEvent("${item.eventPrefix}_PERM_REQ", null)
        }

    }

}
