/*
 * Does nothing for users with an active purchase. For everyone else it reads remote config and the
 * app's notification params, restores the schedule on boot, and otherwise schedules a notification
 * with the resolved title and text.
 */
package com.helper.ads.library.core.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.helper.ads.library.core.utils.CoreSharedPreferences
import app.ads.CpmListener
import app.ads.RemoteConfigManager
import notifications.NotificationPermissionChecker
import notifications.NotificationScheduler

class FirebaseNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        CoreSharedPreferences.tryInit(context)
        // This check also skips the boot restore below for these users.
        if (CoreSharedPreferences.purchaseIsActive)
            return

        val action = intent.action
        val scheduler = NotificationScheduler(context)

        val rc = RemoteConfigManager
        val isEnabled = rc.getBoolean("notification_enabled")
        rc.getLong("notification_time_interval")
        // Where the remote title or text is empty, the app's own notification params give it.
        val params = (context.applicationContext as? CpmListener)?.notificationParams
        val title = rc.getString("notification_title").ifEmpty { params?.run { context.getString(titleRes) }.orEmpty() }
        val text = rc.getString("notification_text").ifEmpty { params?.run { context.getString(textRes) }.orEmpty() }

        // Boot is handled before the enabled check, so the schedule is restored even when
        // "notification_enabled" is false.
        if (action == Intent.ACTION_BOOT_COMPLETED) {
            scheduler.restoreSchedule()
            return
        }

        if (!isEnabled) return
        // Only the package name plus ".firebase_notification" reaches scheduling; any other action
        // stops here.
        if (action != context.packageName + ".firebase_notification") return

        if (NotificationPermissionChecker(context).isAllowed() == true) {
            scheduler.schedule(600, title, text)
        }
    }

    companion object

}
