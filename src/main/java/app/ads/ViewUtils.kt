/*
 * Provides helpers for context and activity checks, Remote Config colour parsing, the debug flag,
 * PendingIntent flags and ViewSwitcher toggling. They are offered as top-level functions and
 * through the forwarding ViewUtils object.
 */
package app.ads

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ViewSwitcher

fun isContextValid(context: Context?): Boolean {
    return context != null
}
fun isActivityAlive(activity: Activity?): Boolean {
    // A null activity counts as not alive.
    return activity?.isDestroyed?.not() ?: false
}
/**
 * Returns default when the key is null or when the Remote Config string is text that
 * Color.parseColor rejects.
 */
fun parseColorOr(key: String?, default: Int): Int {
    return key?.let {
        try {
            Color.parseColor(RemoteConfigManager.getString(it))
        } catch (_: Exception) {
            default
        }
    } ?: default
}
fun parseColorOrNull(key: String?): Int? {
    return key?.let {
        try {
            Color.parseColor(RemoteConfigManager.getString(it))
        } catch (_: Exception) {
            null
        }
    }
}
fun Context.isAppDebuggable(): Boolean {
    return applicationInfo.isDebugFlagSet()
}
fun ApplicationInfo.isDebugFlagSet(): Boolean {
    return (flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
fun getPendingIntentFlags(): Int {
    // From Android 12 (S), PendingIntents must declare mutability, so FLAG_IMMUTABLE is added.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
}
fun ViewSwitcher.showViewIfNeeded(view: View?): Unit? {
    return view?.let {
        // Calls showNext only when the view isn't already current, which with two children
        // switches to the other one. Returns null only for a null view.
        if (currentView != it) showNext()
    }
}

/**
 * The same helpers under the ViewUtils name most callers use; the debuggable check takes the
 * context as an argument here.
 */
object ViewUtils {
    fun isContextValid(context: Context?): Boolean = app.ads.isContextValid(context)
    fun isActivityAlive(activity: Activity?): Boolean = app.ads.isActivityAlive(activity)
    fun parseColorOr(key: String?, default: Int): Int = app.ads.parseColorOr(key, default)
    fun parseColorOrNull(key: String?): Int? = app.ads.parseColorOrNull(key)
    fun isAppDebuggable(context: Context): Boolean = context.isAppDebuggable()
    fun getPendingIntentFlags(): Int = app.ads.getPendingIntentFlags()
    fun showViewIfNeeded(switcher: ViewSwitcher, view: View?): Unit? = switcher.showViewIfNeeded(view)
}
