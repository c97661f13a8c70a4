/*
 * Sets a repeating wake-up alarm that broadcasts to ReminderReceiver about once a day. The first
 * one is due a day after scheduling. hasPermission only reports whether notifications may be
 * posted and leaves the choice to the caller.
 */
package reminders;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Schedules the daily reminder that ReminderReceiver shows. */
public final class ReminderScheduler {
    public static final ReminderScheduler INSTANCE = new ReminderScheduler();

    private ReminderScheduler() {
    }

    public boolean hasPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /** The same PendingIntent each time, so scheduling again replaces the earlier alarm. */
    public void schedule(Context context) {
        PendingIntent reminder = PendingIntent.getBroadcast(context, 0, new Intent(context, ReminderReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Inexact repeating lets the system batch the alarm, so its time drifts; RTC_WAKEUP uses
        // wall-clock time and wakes the device.
        context.getSystemService(AlarmManager.class).setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, reminder);
    }
}
