/*
 * Drives the app under Robolectric to check what it hands to the OS: weekly workout alarms and
 * daily meal alarms set on the Reminders page, the notifications those alarms post, the manifest
 * entries for receivers and widget providers, and what the two home-screen widgets show. Each
 * scenario marks setup done and starts the main activity before it opens settings. Helpers read
 * the scheduled alarms from the shadow AlarmManager and find the receiver each alarm targets.
 * fire() triggers one alarm and returns the notification posted under a given id, while widget
 * contents are read from views inflated by the shadow AppWidgetManager.
 */
package com.lorvaria.easyfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorvaria.swipeviews_tutorial1.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Calendar;
import java.util.List;

/** What the OS does for the app: weekday and meal reminders, and the two home-screen widgets. */
public class RemindersAndWidgetsTest extends EasyFitTestBase {

    /**
     * Reaches the Reminders page the way a user does, through the settings button and then the
     * reminders entry. Each call opens the page afresh, which the Monday test relies on to see the
     * saved state rather than the state it just typed.
     */
    private View openReminders() {
        tap(main.findViewById(R.id.btn_settings));
        tap(view(SettingsDefault.class), R.id.btn_settings_reminders);
        return view(Reminders.class);
    }

    /**
     * The shadow records every alarm the app schedules or cancels, so tests can list, inspect and
     * fire them.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) main.getSystemService(AlarmManager.class));
    }

    /**
     * Turns the trigger time in milliseconds into a Calendar in the default time zone, so that day
     * of week, hour and minute can be compared directly.
     */
    private static Calendar at(ScheduledAlarm alarm) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarm.getTriggerAtMs());
        return calendar;
    }

    /**
     * Reads the intent saved inside the alarm's PendingIntent and returns its target class name,
     * which tells which receiver the alarm will wake.
     */
    private static String receiverOf(ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
    }

    /**
     * Fires the alarm and lets queued work run through settle(), then looks up the notification
     * under the id the caller expects the receiver to use.
     */
    private Notification fire(ScheduledAlarm alarm, int notificationId) {
        alarms().fireAlarm(alarm);
        settle();
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getNotification(notificationId);
        // Android 8 and later drop a notification whose channel does not exist
        assertNotNull(notifications.getNotificationChannel(String.valueOf(notification.getChannelId())));
        return notification;
    }

    @Test
    public void mondayWorkoutReminderRingsWeeklyAndUncheckingCancelsIt() {
        markSetupDone();
        start();
        View reminders = openReminders();
        // Only Monday is checked. The pickers are set directly rather than by taps, so any
        // listeners they have do not need to run for the saved values to count.
        tap(reminders, R.id.cb_Monday);
        ((NumberPicker) reminders.findViewById(R.id.numberPicker_hours)).setValue(7);
        ((NumberPicker) reminders.findViewById(R.id.numberPicker_minutes)).setValue(15);
        tap(reminders, R.id.saveBtn_notifications);

        // One checked day must give exactly one alarm.
        List<ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ScheduledAlarm monday = scheduled.get(0);
        assertEquals(Alert_Rcvr_Monday.class.getName(), receiverOf(monday));
        // A weekly repeat: 7 × 86,400,000 = 604,800,000 ms.
        assertEquals(7 * AlarmManager.INTERVAL_DAY, monday.getIntervalMs());
        assertEquals(Calendar.MONDAY, at(monday).get(Calendar.DAY_OF_WEEK));
        assertEquals(7, at(monday).get(Calendar.HOUR_OF_DAY));
        assertEquals(15, at(monday).get(Calendar.MINUTE));
        // The first trigger must lie in the future, so a Monday 7:15 that has already passed this
        // week has to move to the next week.
        assertTrue(at(monday).getTimeInMillis() > System.currentTimeMillis());

        // The test expects the Monday receiver to post under id 660, with the exercise-reminder
        // title and text.
        Notification notification = fire(monday, 660);
        assertEquals(main.getString(R.string.exercise_reminders), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(main.getString(R.string.timeToBurnSomeCalories), notification.extras.getString(Notification.EXTRA_TEXT));

        // the page shows the saved choice; unchecking and saving cancels the alarm
        reminders = openReminders();
        // The reopened page must restore the saved check and hour from storage.
        CheckBox mondayBox = reminders.findViewById(R.id.cb_Monday);
        assertTrue(mondayBox.isChecked());
        assertEquals(7, ((NumberPicker) reminders.findViewById(R.id.numberPicker_hours)).getValue());
        tap(mondayBox);
        tap(reminders, R.id.saveBtn_notifications);
        // Unchecking and saving must cancel the Monday alarm, not just skip rescheduling it, so
        // nothing stays scheduled.
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    @Test
    public void exerciseReminderShowsOnAChannelOfItsOwn() {
        markSetupDone();
        start();
        // An explicit broadcast reaches the exercise receiver directly, without any alarm, so only
        // the notification it posts under id 1 and that notification's channel are checked.
        main.sendBroadcast(new Intent(main, Alert_Rcvr_ExerciseReminder.class));
        settle();

        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals(main.getString(R.string.exercise_reminders), notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notifications.getNotificationChannel(String.valueOf(notification.getChannelId())));
    }

    @Test
    public void mealRemindersRingDailyAndDinnerAt24RingsAtMidnight() {
        markSetupDone();
        start();
        View reminders = openReminders();
        // Breakfast is set to 8 and dinner to 24, the edge value that is not a valid hour of the
        // day.
        tap(reminders, R.id.checkBox_breakfast);
        ((NumberPicker) reminders.findViewById(R.id.numberPicker_breakfast)).setValue(8);
        tap(reminders, R.id.checkBox_dinner);
        ((NumberPicker) reminders.findViewById(R.id.numberPicker_dinner)).setValue(24);
        tap(reminders, R.id.saveBtn_notifications);

        List<ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        // Each checked meal gets its own alarm.
        assertEquals(2, scheduled.size());
        int[] hours = new int[2];
        // The test does not fix the order of the two alarms in the list, so both must target the
        // same receiver with a daily repeat, and their hours are collected for an order-free
        // check.
        for (int i = 0; i < 2; i++) {
            assertEquals(Alert_Rcvr_openAppReminder.class.getName(), receiverOf(scheduled.get(i)));
            assertEquals(AlarmManager.INTERVAL_DAY, scheduled.get(i).getIntervalMs());
            hours[i] = at(scheduled.get(i)).get(Calendar.HOUR_OF_DAY);
        }
        // A sum of 8 with a product of 0 only fits the pair {8, 0}. For example {0, 8} passes,
        // while {4, 4} sums to 8 but gives a product of 16. So dinner at 24 must wrap to hour 0.
        assertEquals(8, hours[0] + hours[1]);
        assertEquals(0, hours[0] * hours[1]);

        // Both alarms target the same receiver, so firing either one should post the "we missed
        // you" notification under id 1.
        Notification notification = fire(scheduled.get(0), 1);
        assertEquals(main.getString(R.string.wemissedyou), notification.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void everyReceiverAndBothWidgetsAreDeclaredWithTheirProviderXml() throws Exception {
        // Declarations are read from the application's PackageManager.
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // The manifest package differs from the test's Java package, as the R import also shows.
        String pkg = "com.lorvaria.swipeviews_tutorial1";
        Class<?>[] receivers = {Alert_Rcvr_Monday.class, Alert_Rcvr_Tuesday.class, Alert_Rcvr_Wedensday.class,
                Alert_Rcvr_Thursday.class, Alert_Rcvr_Friday.class, Alert_Rcvr_Saturday.class, Alert_Rcvr_Sunday.class,
                Alert_Rcvr_openAppReminder.class, Alert_Rcvr_ExerciseReminder.class, Alert_Rcvr_Fasting.class,
                WaterReminder.class};
        // getReceiverInfo throws NameNotFoundException for a component that is not declared, so a
        // receiver missing from the manifest fails the test here.
        for (Class<?> receiver : receivers) {
            assertNotNull(packages.getReceiverInfo(new ComponentName(pkg, receiver.getName()), 0));
        }
        // Each row holds the provider class, its provider XML resource, and the layout that XML
        // must name as its initial layout.
        Object[][] widgets = {{MyAppWidgetProvider_Calories.class, R.xml.widget_calories, R.layout.myappwidgetcalories},
                {MyAppWidgetProvider_Exercises.class, R.xml.widget_exercises, R.layout.myappwidgetexercises}};
        for (Object[] widget : widgets) {
            // Without GET_META_DATA the metaData bundle is not filled. The provider's
            // android.appwidget.provider entry must point at the expected XML.
            ActivityInfo info = packages.getReceiverInfo(
                    new ComponentName(pkg, ((Class<?>) widget[0]).getName()), PackageManager.GET_META_DATA);
            assertEquals(widget[1], info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
            XmlResourceParser xml = RuntimeEnvironment.getApplication()
                    .getResources().getXml((Integer) widget[1]);
            // Steps past the document start and any earlier events until the parser reaches the
            // appwidget-provider start tag. getName() is null for events that have no name, such
            // as START_DOCUMENT.
            while (xml.getName() == null || !xml.getName().equals("appwidget-provider")) {
                xml.next();
            }
            // The initialLayout attribute in the Android namespace is read as a resource id, or 0
            // if it is absent, so a missing attribute fails the comparison.
            assertEquals(widget[2], xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0));
        }
    }

    @Test
    public void widgetsShowTheDaysCaloriesAndTheWeeksExerciseOnEachUpdate() {
        markSetupDone();
        start();
        // The calories and the exercise are recorded before any widget exists, so the first update
        // must read stored data.
        main.addCalories(450, "Apple", 100);
        main.addExercise(300, "Running", 1, 30, "Monday");
        settle();

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(main));
        // createWidget creates the provider, runs its update for a new widget id and returns that
        // id. getViewFor inflates the RemoteViews the provider set.
        int calories = widgets.createWidget(MyAppWidgetProvider_Calories.class, R.layout.myappwidgetcalories);
        View shown = widgets.getViewFor(calories);
        // The remaining calories are the total minus the calories used: 2000 − 450 = 1550, shown
        // in green while under budget.
        assertEquals("2000", text(shown, R.id.btn_widget_total));
        assertEquals("450", text(shown, R.id.btn_widget_used));
        assertEquals("1550", text(shown, R.id.btn_widget_left));
        assertEquals(main.getColor(R.color.colorGreen), ((TextView) shown.findViewById(R.id.btn_widget_left)).getCurrentTextColor());

        int exercises = widgets.createWidget(MyAppWidgetProvider_Exercises.class, R.layout.myappwidgetexercises);
        shown = widgets.getViewFor(exercises);
        assertEquals("1.5", text(shown, R.id.btn_widget_time));
        assertEquals("300", text(shown, R.id.btn_widget_burned));
        assertEquals("42", text(shown, R.id.btn_widget_lost));

        // over the budget: the next update the OS sends shows the overshoot in orange
        main.addCalories(1800, "Pizza", 800);
        // After the pizza, used is 450 + 1800 = 2250 and left is 2000 − 2250 = −250.
        settle();
        // The shadow does not resend updates on its own, so calling onReceive with
        // ACTION_APPWIDGET_UPDATE and this widget's id stands in for the broadcast the OS would
        // send.
        widgets.getAppWidgetProviderFor(calories).onReceive(main, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{calories}));
        shown = widgets.getViewFor(calories);
        assertEquals("2250", text(shown, R.id.btn_widget_used));
        assertEquals("-250", text(shown, R.id.btn_widget_left));
        assertEquals(main.getColor(R.color.colorOrange), ((TextView) shown.findViewById(R.id.btn_widget_left)).getCurrentTextColor());
    }
}
