package com.lorvaria.easyfit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lorvaria.swipeviews_tutorial1.R;

import java.util.Calendar;

public class WaterReminder extends BroadcastReceiver {

        private NotificationCompat.Builder buildNotification(Context context){
            Intent intentNotifiActivity;
            PendingIntent pendingIntentNI;
            String notificationChannelID;


            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                intentNotifiActivity = new Intent(context, MainActivity.class);
                pendingIntentNI = PendingIntent.getActivity(context, 234, intentNotifiActivity, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                intentNotifiActivity = new Intent(context, MainActivity.class);
                pendingIntentNI = PendingIntent.getActivity(context, 234, intentNotifiActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            if(isPro()){
                notificationChannelID= "EasyFitWaterReminder_ID_PRO";
            }else{
                notificationChannelID= "EasyFitWaterReminder_ID";
            }

            //Notification channels exist only on Oreo or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                {
                    NotificationChannel notificationChannel;
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    //Declaring the Notification Channel
                    notificationChannel = new NotificationChannel(notificationChannelID, notificationChannelID, NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.GREEN);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);

                    //Set the Notification Channel for the Notification Manager.
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
        return new NotificationCompat.Builder(context,notificationChannelID)
                    .setAutoCancel(true)
                    .setContentTitle(context.getString(R.string.waterReminder))
                    .setContentText(context.getString(R.string.timeToDrinkWater))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.timeToDrinkWater)))
                    .setSmallIcon(R.drawable.notification_icon)
                    .setContentIntent(pendingIntentNI)
                    .setChannelId(notificationChannelID)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_ALL);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try{
                SharedPreferences sharedPref = context.getSharedPreferences("mainActivityPreffs", Context.MODE_PRIVATE);
                int sleepTimeStartHour = 22;
                int sleepTimeEndHour = 8;

                if(sharedPref != null) {
                    sleepTimeStartHour = sharedPref.getInt("sleepTimeStartHour", 22);
                    sleepTimeEndHour = sharedPref.getInt("sleepTimeEndHour", 8);
                }

                //At night Time show no water Reminder
                if(sleepTimeStartHour <= 0){
                    sleepTimeStartHour = 22;
                }
                if(sleepTimeEndHour <= 0){
                    sleepTimeEndHour = 8;
                }
                NotificationManager notificationManager;
                Notification notificationNI;
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                //Sleep time starts and ends on the same day
                if(sleepTimeStartHour < sleepTimeEndHour){
                    if ((hour >= sleepTimeStartHour && hour <= sleepTimeEndHour)){
                        return;
                    }else{
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationNI = buildNotification(context).build();
                    notificationManager.notify(234, notificationNI);
                    }
                }else if(sleepTimeStartHour > sleepTimeEndHour){
                    if((hour < sleepTimeStartHour && hour > sleepTimeEndHour)){
                        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationNI = buildNotification(context).build();
                        notificationManager.notify(234, notificationNI);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        private boolean isPro(){
            return false;
        }
}
