/*
 * Posts a high-importance exercise reminder notification each time a broadcast reaches this
 * receiver; tapping it opens MainActivity. onReceive asks buildNotification for a builder and
 * posts the result. buildNotification prepares the tap intent, makes sure the channel exists on
 * Android 8.0 and later, and sets the texts and defaults.
 */
package com.lorvaria.easyfit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationCompat;

import com.lorvaria.swipeviews_tutorial1.R;

public class Alert_Rcvr_ExerciseReminder extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = buildNotification(context).build();
        // The fixed id 1 means a repeat broadcast replaces the earlier notification instead of
        // adding another; the open-app reminder posts under the same id, so the later of the two
        // replaces the other.
        notificationManager.notify(1, notification);
    }

    private NotificationCompat.Builder buildNotification(Context context) {
        // FLAG_IMMUTABLE exists only from API 23, hence the version check. FLAG_UPDATE_CURRENT
        // reuses the one PendingIntent for request code 0 and this intent rather than creating
        // another.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0, new Intent(context, MainActivity.class), Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //Notification channels exist only on Oreo or higher; without one the notification is dropped there
        String notificationChannelID = "exerciseReminder_ID";
        // Creating a channel whose ID already exists keeps that channel, so repeating this on
        // every broadcast is allowed. Its importance cannot be changed after the first creation,
        // and the ID also serves as the channel name users see.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(notificationChannelID, notificationChannelID, NotificationManager.IMPORTANCE_HIGH));
        }

        // Tapping clears the notification through setAutoCancel. DEFAULT_ALL asks for the default
        // sound, vibration and lights, though on Android 8.0 and later the channel's settings
        // decide these.
        return new NotificationCompat.Builder(context, notificationChannelID)
                .setAutoCancel(true)
                .setContentTitle(context.getString(R.string.exercise_reminders))
                .setContentText(context.getString(R.string.timeToBurnSomeCalories))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.timeToBurnSomeCalories)))
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL);
    }
}
