/*
 * Checks the application's start work and the splash. onCreate schedules one daily reminder,
 * needing notification permission only from API 33. A fired alarm posts a notification that opens
 * StartActivity. The splash starts SecondActivity, forwards the shortcut key and logs its events
 * before finishing.
 */
package com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import com.main.SecondActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the alarm service, used to count, inspect and fire scheduled alarms.
     */
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    @Test
    public void startSchedulesOneDailyReminderOnlyWithPermissionOnApi33Up() {
        // Nothing is scheduled before permission is granted.
        assertNull(alarms.peekNextScheduledAlarm());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.onCreate();
        // Called twice, yet one alarm remains, because scheduling again reuses the same
        // PendingIntent and replaces the first.
        app.onCreate();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().getIntervalMs());
    }

    @Test
    public void startSchedulesReminderWithoutPermissionUpToApi32() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 32 and restored in finally, since it is a static shared with later
        // tests. No permission is granted, yet one alarm is expected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            app.onCreate();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void dueReminderShowsNotificationThatOpensSplash() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        app.onCreate();
        // Firing sends the alarm's broadcast; idling then delivers it to ReminderReceiver on the
        // main looper.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(getMainLooper()).idle();
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        // getSavedIntent gives the intent wrapped in the notification's content PendingIntent.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void splashOpensSecondScreenAndFinishes() {
        Intent next = launch(new Intent(app, StartActivity.class));
        // With no extra, -1 is expected to be forwarded; the default 0 tells an absent extra apart
        // from it.
        assertEquals(-1, next.getIntExtra("static_menu_key", 0));
        assertEquals(List.of("diana_app_started"), events());
    }

    @Test
    public void shortcutLaunchIsLoggedAndItsKeyForwarded() {
        Intent next = launch(new Intent(app, StartActivity.class).putExtra("static_menu_key", 1));
        assertEquals(1, next.getIntExtra("static_menu_key", 0));
        // A shortcut launch logs a second event after the start event, in that order.
        assertEquals(List.of("diana_app_started", "diana_static_clicked"), events());
    }

    private static Intent launch(Intent intent) {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        // Runs posted work so the splash can move on before it is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static List<String> events() {
        // Messages logged under the analytics tag, in logging order, read as the event names.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
