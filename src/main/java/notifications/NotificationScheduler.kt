package notifications

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ads.RemoteConfigManager
import app.res.StringRes
import com.helper.ads.library.core.notification.FirebaseNotificationReceiver
import push.NotificationSetup
import java.util.concurrent.TimeUnit

/**
 * The local reminder: an alarm that wakes FirebaseNotificationReceiver with the app's
 * "<package>.firebase_notification" action every notification_time_interval days (unless the
 * settings switch is off), and the notification that the receiver then shows.
 */
class NotificationScheduler(private val context: Context) {

    /** Shows the reminder [id] now and arms the next one. */
    fun schedule(id: Int, title: String, text: String) {
        val manager = context.getSystemService(NotificationManager::class.java)
        // A tap opens the launcher activity with from_notif_type 1. Without a launch intent, the
        // notification has no tap action.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.putExtra("from_notif_type", 1)
        val notification = NotificationCompat.Builder(context, NotificationSetup.CHANNEL_ID)
            .setSmallIcon(NotificationSetup.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(open?.let {
                // The request code is the notification id, so each id keeps its own PendingIntent,
                // and FLAG_UPDATE_CURRENT refreshes its extras.
                PendingIntent.getActivity(context, id, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            })
            .build()
        manager.notify(id, notification)
        // Showing a reminder is what arms the next one, so reminders keep coming only while each
        // one is shown.
        restoreSchedule()
    }

    /** Arms the alarm for the next reminder (after a boot, or after one was shown). */
    fun restoreSchedule() {
        val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        // The settings switch defaults to on. When it is off, nothing is armed.
        if (!prefs.getBoolean(context.getString(StringRes.pref_key_notification), true)) return
        // Clamped to at least one day, so a zero or negative config value cannot fire at once.
        // Example: 3 days arms the alarm for now plus 259,200,000 ms.
        val days = RemoteConfigManager.getLong("notification_time_interval").coerceAtLeast(1)
        // set() is inexact, so the system may deliver the alarm later than the computed time.
        context.getSystemService(AlarmManager::class.java).set(
            AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days), alarm()
        )
    }

    /** Stops the reminders (the settings switch turned off). */
    fun cancel() = context.getSystemService(AlarmManager::class.java).cancel(alarm())

    /**
     * The request code, target and action are the same every time, so cancel() matches the alarm
     * that restoreSchedule() armed.
     */
    private fun alarm(): PendingIntent = PendingIntent.getBroadcast(
        context, REQUEST_CODE,
        Intent(context, FirebaseNotificationReceiver::class.java).setAction(context.packageName + ".firebase_notification"),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    companion object {
        private const val REQUEST_CODE = 600

        /**
         * Registers the notification-permission request on [activity] (so it must run before the
         * activity starts) and returns the call that asks for it where needed, arms the reminder
         * once notifications are allowed and reports whether they are.
         */
        fun register(activity: ComponentActivity): ((Boolean) -> Unit) -> Unit {
            // Holds the caller waiting on the permission dialog. A later call replaces it, so only
            // the latest caller gets the answer.
            var pending: ((Boolean) -> Unit)? = null
            val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) NotificationScheduler(activity).restoreSchedule()
                pending?.invoke(granted)
            }
            return { onResult ->
                if (NotificationPermissionChecker(activity).isAllowed() == true) {
                    NotificationScheduler(activity).restoreSchedule()
                    onResult(true)
                } else if (Build.VERSION.SDK_INT >= 33) {
                    pending = onResult
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    onResult(false)
                }
            }
        }
    }
}

/** Whether the app may post notifications. */
class NotificationPermissionChecker(private val context: Context) {
    fun isAllowed(): Boolean? = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
