/*
 * Posts a high-importance "we missed you" notification each time a broadcast reaches this
 * receiver; tapping it opens MainActivity. onReceive asks buildNotification for a builder and
 * posts the result. buildNotification prepares the tap intent, makes sure the channel exists on
 * Android 8.0 and later, and joins two message strings into the body.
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

public class Alert_Rcvr_openAppReminder extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = buildNotification(context).build();
        // The fixed id 1 is shared with the exercise reminder, so whichever of the two is posted
        // later replaces the other, and a repeat broadcast replaces its own earlier notification.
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
        String notificationChannelID = "openAppReminder_ID";
        // Creating a channel whose ID already exists keeps that channel, so repeating this on
        // every broadcast is allowed. Its importance cannot be changed after the first creation,
        // and the ID also serves as the channel name users see.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(notificationChannelID, notificationChannelID, NotificationManager.IMPORTANCE_HIGH));
        }

        // The body is the two strings joined by a newline. Collapsed, the content text usually
        // shows only one line, while the expanded big text shows both. Tapping clears the
        // notification, and on Android 8.0 and later the channel's settings override DEFAULT_ALL.
        return new NotificationCompat.Builder(context, notificationChannelID)
                .setAutoCancel(true)
                .setContentTitle(context.getString(R.string.wemissedyou))
                .setContentText(context.getString(R.string.wemissedyou_msg) + "\n" + context.getString(R.string.notification_message))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.wemissedyou_msg) + "\n" + context.getString(R.string.notification_message) ))
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL);
    }
}
