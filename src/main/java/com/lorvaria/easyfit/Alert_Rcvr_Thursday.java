package com.lorvaria.easyfit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lorvaria.swipeviews_tutorial1.R;

public class Alert_Rcvr_Thursday extends BroadcastReceiver {

    private NotificationCompat.Builder buildNotification(Context context){
        Intent intentNotifiActivity;
        PendingIntent pendingIntentNI;
        String notificationChannelID;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            intentNotifiActivity = new Intent(context, MainActivity.class);
            pendingIntentNI = PendingIntent.getActivity(context, 663, intentNotifiActivity, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            intentNotifiActivity = new Intent(context, MainActivity.class);
            pendingIntentNI = PendingIntent.getActivity(context, 663, intentNotifiActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        if(isPro()){
            notificationChannelID= "Workout Reminder Thursday_ID_PRO";
        }else{
            notificationChannelID= "Workout Reminder Thursday_ID";
        }

        //Notification channels exist only on Oreo or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            {
                NotificationChannel notificationChannel = null;
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                //Declaring the Notification Channel
                notificationChannel = new NotificationChannel(notificationChannelID, notificationChannelID, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.enableVibration(true);
                notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);

                //Set the Notification Channel for the Notification Manager.
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
        }

        return new NotificationCompat.Builder(context,notificationChannelID)
                .setAutoCancel(true)
                .setContentTitle(context.getString(R.string.exercise_reminders))
                .setContentText(context.getString(R.string.timeToBurnSomeCalories))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.timeToBurnSomeCalories)))
                .setSmallIcon(R.drawable.notification_icon)
                .setContentIntent(pendingIntentNI)
                .setChannelId(notificationChannelID)
                .setDefaults(Notification.DEFAULT_ALL);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager;
        Notification notificationNI;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationNI = buildNotification(context).build();
        if (notificationManager != null) {
            notificationManager.notify(663, notificationNI);
        }
    }

    private boolean isPro(){
        return false;
    }
}
