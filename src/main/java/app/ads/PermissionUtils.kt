/*
 * Checks runtime permissions on a Context by comparing ContextCompat's result with
 * PERMISSION_GRANTED.
 */
package app.ads

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

inline fun Context.hasCameraPermission() = hasPermission(Manifest.permission.CAMERA)

fun Context.hasPermission(permission: String): Boolean {
    return androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.hasNotificationPermission(): Boolean {
    // Below Android 13 there is no notification runtime permission to check, so it counts as
    // granted.
    return if (isAtLeastT()) hasPermission(Manifest.permission.POST_NOTIFICATIONS) else true
}

inline fun Context.runIfNotificationPermitted(action: (() -> Unit)) {
    if (hasNotificationPermission()) {
        action.invoke()
    }
}

/**
 * On Android 11 and newer, storage counts as granted without a check; older versions need
 * WRITE_EXTERNAL_STORAGE.
 */
inline fun Context.hasStoragePermission(): Boolean = if (isAtLeastR()) {
    true
} else {
    hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}

/** The same checks under the PermissionUtils name callers use. */
object PermissionUtils {
    fun hasStoragePermission(context: Context): Boolean = context.hasStoragePermission()
}
