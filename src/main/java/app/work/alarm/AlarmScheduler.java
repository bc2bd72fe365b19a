/*
 * Schedules, replaces and cancels exact wake-up alarms for work specs, keyed by a per-spec integer
 * system id stored in the work database. scheduleAlarm reuses a stored id if one exists, clearing
 * its old alarm first; otherwise it allocates a fresh id, records it and then sets the alarm.
 * cancelAlarmAndRemoveInfo cancels the alarm and deletes the stored id. The id doubles as the
 * PendingIntent request code, which is how the same pending intent is found again for cancelling.
 */
package app.work.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.l_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import jb.WorkManagerImpl;

import rb.SystemIdInfo;
import rb.WorkSpecDao;

import sb.SystemIdGenerator;

public abstract class AlarmScheduler {
    public static final String TAG = l_2.f("Alarms");

    public static void scheduleAlarm(Context context, WorkManagerImpl workManagerImpl, String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        WorkSpecDao systemIdInfoDao = workDatabase.Y();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // An existing record keeps the same system id, so rescheduling replaces the alarm under
        // that request code instead of adding a second one.
        if (systemIdInfo != null) {
            cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            setExactAlarm(context, workSpecId, systemIdInfo.systemId, triggerAtMillis);
            return;
        }
        // The new id is stored before the alarm is set, so later cancel calls can find it by
        // workSpecId.
        int nextAlarmManagerId = new SystemIdGenerator(workDatabase).nextAlarmManagerId();
        systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, nextAlarmManagerId));
        setExactAlarm(context, workSpecId, nextAlarmManagerId, triggerAtMillis);
    }

    public static void cancelAlarm(Context context, String workSpecId, int systemId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_NO_CREATE | FLAG_IMMUTABLE: only look up an existing intent
        PendingIntent service = PendingIntent.getService(context, systemId, a_2.b(context, workSpecId), 603979776);
        // Nothing is cancelled when no matching pending intent exists, since this lookup does not
        // create one, or when the alarm service is unavailable.
        if (service != null && alarmManager != null) {
            l_2.c().a(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", new Object[]{workSpecId, Integer.valueOf(systemId)}));
            alarmManager.cancel(service);
        }
    }

    public static void setExactAlarm(Context context, String workSpecId, int systemId, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent service = PendingIntent.getService(context, systemId, a_2.b(context, workSpecId), 201326592);
        if (alarmManager != null) {
            // type 0 is RTC_WAKEUP
            alarmManager.setExact(0, triggerAtMillis, service);
        }
    }

    public static void cancelAlarmAndRemoveInfo(Context context, WorkManagerImpl workManagerImpl, String workSpecId) {
        WorkSpecDao systemIdInfoDao = workManagerImpl.getWorkDatabase().Y();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (systemIdInfo != null) {
            cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            l_2.c().a(TAG, String.format("Removing SystemIdInfo for workSpecId (%s)", new Object[]{workSpecId}));
            // Removal comes after cancelling because the stored system id is needed to rebuild the
            // matching pending intent.
            systemIdInfoDao.removeSystemIdInfo(workSpecId);
        }
    }
}
