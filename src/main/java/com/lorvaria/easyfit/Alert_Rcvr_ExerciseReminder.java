package com.lorvaria.easyfit;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;

import com.lorvaria.swipeviews_tutorial1.R;

public class Alert_Rcvr_ExerciseReminder extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = buildNotification(context).build();
        notificationManager.notify(1, notification);
    }

    private NotificationCompat.Builder buildNotification(Context context) {
        PendingIntent intent = PendingIntent.getActivity(context,
                0, new Intent(context, MainActivity.class), 0);

        return new NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setContentTitle(context.getString(R.string.exercise_reminders))
                .setContentText(context.getString(R.string.timeToBurnSomeCalories))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.timeToBurnSomeCalories)))
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(intent)
                .setDefaults(Notification.DEFAULT_ALL);
    }
}
