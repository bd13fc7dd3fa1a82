/*
 * Fills each exercise widget with the activity time, burned calories and lost grams held in static
 * fields of ArcProgress2, plus a progress bar of time against a base. The loop in onUpdate builds
 * and pushes one RemoteViews per widget id, and wires every label and the bar to open
 * MainActivity. onReceive leaves updating to the base class, which dispatches update broadcasts to
 * onUpdate.
 */
package com.lorvaria.easyfit;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.lorvaria.swipeviews_tutorial1.R;

public class MyAppWidgetProvider_Exercises extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {
//            Get MainActivity Intent
            Intent mainMenuIntent = new Intent(context, MainActivity.class);
            // This uses the same API 23 flag split as the calorie widget, and request code 222
            // keeps the two widgets' PendingIntents distinct.
            PendingIntent mainMenuPendingIntent = PendingIntent.getActivity(context, 222,
                    mainMenuIntent, Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            RemoteViews views = new RemoteViews(context.getPackageName(),
                    R.layout.myappwidgetexercises);

//            Activity time: set text, showing only the first 5 chars
            views.setTextViewText(R.id.btn_widget_time,
                    String.format("%.5s", ArcProgress2.totalHours));
//            Burned calories: set text
            views.setTextViewText(R.id.btn_widget_burned, ArcProgress2.burnedCalories + "");
//         Lost weight: set txt
            views.setTextViewText(R.id.btn_widget_lost, ArcProgress2.lostGrams + "");

//            Progress bar: set max & progress
            views.setProgressBar(R.id.progressBar_widget_2,
                    ArcProgress2.baseHours*10, (int) (ArcProgress2.totalHours*10),false);

//            Set pending intent to buttons
            views.setOnClickPendingIntent(R.id.btn_widget_time, mainMenuPendingIntent);
            views.setOnClickPendingIntent(R.id.btn_widget_burned, mainMenuPendingIntent);
            views.setOnClickPendingIntent(R.id.btn_widget_lost, mainMenuPendingIntent);
            views.setOnClickPendingIntent(R.id.txtview_time, mainMenuPendingIntent);
            views.setOnClickPendingIntent(R.id.txtview_burned, mainMenuPendingIntent);
            views.setOnClickPendingIntent(R.id.txtview_lost, mainMenuPendingIntent);
            views.setOnClickPendingIntent(R.id.progressBar_widget_2, mainMenuPendingIntent);

//            Update widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals("update_widget")) {

            new RemoteViews(context.getPackageName(),
                    R.layout.myappwidgetexercises);
        }
        super.onReceive(context, intent);
    }

}
