/*
 * Fills each calorie widget on the home screen with the daily target, the calories used so far and
 * the calories left, read from static fields of MainActivity and ArcProgress1. onUpdate builds one
 * RemoteViews per widget id, colours the remainder, sets the progress bar and makes every label
 * open MainActivity. onReceive first pushes a bare layout to all instances of this provider on an
 * update broadcast, then lets the base class dispatch to onUpdate.
 */
package com.lorvaria.easyfit;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.widget.RemoteViews;

import com.lorvaria.swipeviews_tutorial1.R;

public class MyAppWidgetProvider_Calories extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {

//            Get MainActivity Intent
            Intent mainMenuIntent = new Intent(context, MainActivity.class);
            // FLAG_IMMUTABLE exists only from API 23 (M), so older devices get FLAG_UPDATE_CURRENT
            // alone. Request code 111 keeps this PendingIntent apart from the exercise widget's
            // 222, and every widget id in the loop shares this one.
            PendingIntent mainMenuPendingIntent = PendingIntent.getActivity(context, 111,
                    mainMenuIntent, Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

//            Get usedCalories & leftCalories from ArcProgress1
            final int usedCalories = ArcProgress1.totalCalories.intValue();
            // This can go negative: with a 2000 target and 2300 used, left is -300.
            final int leftCalories = MainActivity.dailyCalories - usedCalories;

            RemoteViews views = new RemoteViews(context.getPackageName(),
                    R.layout.myappwidgetcalories);

//            Calories: set text
            views.setTextViewText(R.id.btn_widget_total, MainActivity.dailyCalories + "");
            views.setTextViewText(R.id.btn_widget_used, usedCalories + "");
            views.setTextViewText(R.id.btn_widget_left, leftCalories + "");
            // A negative remainder is shown in orange, and zero or more is shown in green.
            if (leftCalories < 0) {
                views.setTextColor(R.id.btn_widget_left,
                        ContextCompat.getColor(context, R.color.colorOrange));
            } else {
                views.setTextColor(R.id.btn_widget_left,
                        ContextCompat.getColor(context, R.color.colorGreen));
            }
//            Progress bar: set max & progress
            views.setProgressBar(R.id.progressBar_widget,
                    MainActivity.dailyCalories, usedCalories,false);

//            Set pending intent to buttons
            views.setOnClickPendingIntent(R.id.btn_widget_total, mainMenuPendingIntent);
            views.setOnClickPendingIntent(R.id.btn_widget_used, mainMenuPendingIntent);
            views.setOnClickPendingIntent(R.id.btn_widget_left, mainMenuPendingIntent);
            views.setOnClickPendingIntent(R.id.txtview_total, mainMenuPendingIntent);
            views.setOnClickPendingIntent(R.id.txtview_used, mainMenuPendingIntent);
            views.setOnClickPendingIntent(R.id.txtview_left, mainMenuPendingIntent);
            views.setOnClickPendingIntent(R.id.progressBar_widget, mainMenuPendingIntent);

//            Update widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
            // On an update broadcast the layout is pushed without values to every instance of this
            // provider. The super.onReceive call below then routes the broadcast to onUpdate,
            // which fills in the values.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.myappwidgetcalories);
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, MyAppWidgetProvider_Calories.class);
            manager.updateAppWidget(componentName, remoteViews);
        }
        super.onReceive(context, intent);
    }

}
