package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlin.reflect.KClass

/** A permission PermissionRequester can ask for: its manifest name and its analytics event prefix. */
abstract class Permission(val name: String, val eventPrefix: String) {
    /**
     * Open so a subclass can decide differently; the default asks the package manager for this
     * name.
     */
    open fun isGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED

    /** The app's page in the system settings, where a permanently denied permission can be granted. */
    fun createSettingsIntent(activity: Activity?): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity?.packageName, null))
}

/** A permission the system asks the user for at run time. */
abstract class RuntimePermission(name: String, eventPrefix: String) : Permission(name, eventPrefix) {
    /**
     * This is false both before the first request and after a permanent denial, so it alone cannot
     * tell them apart.
     */
    fun shouldShowRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, name)

    /**
     * The grant result arrives at the launcher's registered callback, not as a return value here.
     */
    fun launch(request: ActivityResultLauncher<String>) = request.launch(name)
}

/** Where a request stands: granted (Requested), or refused, permanently or not. */
sealed interface PermissionState {
    data object Requested : PermissionState
    data class Result(val isPermanentlyDenied: Boolean) : PermissionState
}

/** The permissions the app asks for at run time, looked up by type. */
object Permissions {
    /**
     * The "CAMERA" prefix starts the names of the analytics events for this request.
     */
    class CameraPermission : RuntimePermission(android.Manifest.permission.CAMERA, "CAMERA")

    /**
     * Only the camera is registered, so get returns null for any other permission type.
     */
    private val registered: List<Permission> = listOf(CameraPermission())

    /**
     * The cast holds because isInstance has already matched the type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Permission> get(type: KClass<T>): T? = registered.firstOrNull { type.isInstance(it) } as T?
}
