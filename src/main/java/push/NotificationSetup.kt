package push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes

/**
 * Set up at the app's start: the channel of the app's local reminders and the small icon they
 * show.
 */
object NotificationSetup {
    const val CHANNEL_ID = "reminders"

    /**
     * Zero until init runs, so a notification built before then has no valid small icon.
     */
    @DrawableRes
    var icon: Int = 0
        private set

    fun init(context: Context, @DrawableRes smallIcon: Int) {
        icon = smallIcon
        // Channels exist only from API 26 on. Creating one again with the same id does not
        // duplicate it, and its name is the app's label.
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.applicationInfo.loadLabel(context.packageManager),
                    NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }
}
