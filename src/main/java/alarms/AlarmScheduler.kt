package alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.ads.RemoteConfigManager
import java.util.concurrent.TimeUnit

/**
 * Arms the app's "<package>.firebase_notification" broadcast (FirebaseNotificationReceiver) under
 * a request code, notification_time_interval days (at least one) from now; an alarm armed again
 * under the same code replaces the earlier one.
 */
class AlarmScheduler private constructor(private val context: Context) {

    fun schedule(requestCode: Int) {
        // setPackage makes the broadcast explicit, so it reaches this app's receiver only.
        val intent = Intent(context.packageName + ".firebase_notification").setPackage(context.packageName)
        // FLAG_IMMUTABLE is required from API 31. FLAG_UPDATE_CURRENT reuses the PendingIntent of
        // the same request code, so the new alarm replaces the old one.
        val pending = PendingIntent.getBroadcast(
            context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // For example, 3 arms the alarm 259,200,000 ms from now; 0 or a negative value becomes one
        // day.
        val days = RemoteConfigManager.getLong("notification_time_interval").coerceAtLeast(1)
        context.getSystemService(AlarmManager::class.java)
            ?.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days), pending)
    }

    companion object {
        /**
         * The application context keeps an Activity from being held by the scheduler.
         */
        fun getInstance(context: Context): AlarmScheduler = AlarmScheduler(context.applicationContext ?: context)
    }
}
