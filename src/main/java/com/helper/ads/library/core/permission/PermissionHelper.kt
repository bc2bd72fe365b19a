/*
 * Keeps one process-wide map of permission states and publishes a copy of it through a StateFlow
 * whenever an entry changes. On each resume of a ComponentActivity, a lifecycle observer resets
 * every permission whose state is null to Unknown. The observer detaches itself once no null
 * entries remain, when the owner is destroyed, or when the owner is not a ComponentActivity.
 */
package com.helper.ads.library.core.permission

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import permissions.PermissionType

abstract class PermissionHelper {

    companion object {
        private val permissionStates = mutableMapOf<PermissionType, PermissionState?>()

        /**
         * Starts from a snapshot of the empty map. Later values are fresh copies, so collectors
         * get a new map on each change rather than the mutable one.
         */
        private val permissionsFlow: MutableStateFlow<Map<PermissionType, PermissionState?>> =
            MutableStateFlow(permissionStates.toMap())

        private val permissionObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (owner is ComponentActivity) {
                    // Re-check permissions without a known state; stop observing once none are left.
                    permissionStates.filter { it.value == null }.keys.takeIf { it.isNotEmpty() }
                        ?.forEach { type -> applyPermissionState(type) } ?: run {
                        owner.lifecycle.removeObserver(this)
                    }
                } else {
                    owner.lifecycle.removeObserver(this)
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        }

        private fun applyPermissionState(
            permission: PermissionType,
        ) {
            // Writes and emits only when the state changes, so a permission already at Unknown
            // yields no new flow value. A null entry becomes Unknown on one resume. If no new null
            // entries appear, the next resume removes the observer.
            val currentPermissionState = permissionStates[permission]
            if (currentPermissionState != PermissionState.Unknown) {
                permissionStates[permission] = PermissionState.Unknown
                permissionsFlow.value = permissionStates.toMap()
            }
        }
    }
}
