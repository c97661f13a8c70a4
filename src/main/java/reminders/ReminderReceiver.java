/*
 * On each broadcast, makes sure the reminder channel exists and then posts one notification.
 * Tapping it opens StartActivity, and it clears itself once tapped. It is the receiver that
 * ReminderScheduler's alarm targets.
 */
package reminders;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana.R;
import com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana.StartActivity;

/** Shows the daily reminder; tapping it opens the splash. */
public final class ReminderReceiver extends BroadcastReceiver {
    /**
     * Channel id used both to create the channel and to build the notification; the two must
     * match.
     */
    private static final String CHANNEL = "daily_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists does not duplicate it, so this runs on every
        // receive.
        notifications.createNotificationChannel(new NotificationChannel(CHANNEL,
                context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        // Newer Android versions require an explicit mutability flag on a PendingIntent.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, StartActivity.class),
                PendingIntent.FLAG_IMMUTABLE);
        // Fixed id 1: a later reminder replaces an earlier one that is still showing instead of
        // stacking beside it.
        notifications.notify(1, new Notification.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.contact_image)
                .setContentTitle(context.getString(R.string.reminder_title))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
