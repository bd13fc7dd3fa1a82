/*
 * Lets the user choose meal times, an exercise time and the weekdays it applies to, then passes
 * those choices to MainActivity to schedule reminders. onViewCreated sets up the pickers and
 * checkboxes. onResume loads the saved choices from notifications_PreffFile into fields and then
 * into the views. The save button copies the views back into the same fields and schedules the
 * reminders. onPause writes the fields back to preferences, so only values captured by the last
 * load or save click are persisted.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

public class Reminders extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach; the hosting activity must be MainActivity or the cast there throws.
     */
    private MainActivity mCallbackMain;
    private NumberPicker numPick_breakfast;
    private NumberPicker numPick_lunch;
    private NumberPicker numPick_dinner;
    private NumberPicker numberPicker_hours;
    private NumberPicker numberPicker_minutes;
    private CheckBox chBx_breakfast;
    private CheckBox chBx_lunch;
    private CheckBox chBx_dinneer;
    private CheckBox cb_Monday;
    private CheckBox cb_Tuesday;
    private CheckBox cb_Wednesday;
    private CheckBox cb_Thursday;
    private CheckBox cb_Friday;
    private CheckBox cb_Saturday;
    private CheckBox cb_Sunday;
    /**
     * These flags mirror the checkboxes but are refreshed only on load and on save, not on each
     * tap.
     */
    private boolean checked_b;
    private boolean checked_l;
    private boolean checked_d;
    /**
     * Static, so the last loaded or saved picker values stay readable from other classes in the
     * package after this fragment is gone.
     */
    protected static int breakfastNumPicker_value;
    protected static int lunch_Numpicker_value;
    protected static int dinner_numPicker_value;
    protected static int hour_NP_value;
    protected static int minute_NP_value;
    private boolean isChecked_Mo;
    private boolean isChecked_Tue;
    private boolean isChecked_Wed;
    private boolean isChecked_Thu;
    private boolean isChecked_Fr;
    private boolean isChecked_Sa;
    private boolean isChecked_Sun;

    public Reminders() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallbackMain = (MainActivity) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reminders, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //init views
        numPick_breakfast = view.findViewById(R.id.numberPicker_breakfast);
        // Each meal picker covers its own hour band: breakfast 1 to 11, lunch 12 to 17, dinner 18
        // to 24. Wrapping is off, so scrolling stops at the ends of each band.
        numPick_breakfast.setMinValue(1);
        numPick_breakfast.setMaxValue(11);
        numPick_breakfast.setWrapSelectorWheel(false);
        numPick_lunch = view.findViewById(R.id.numberPicker_lunch);
        numPick_lunch.setMinValue(12);
        numPick_lunch.setMaxValue(17);
        numPick_lunch.setWrapSelectorWheel(false);
        numPick_dinner = view.findViewById(R.id.numberPicker_dinner);
        numPick_dinner.setMinValue(18);
        numPick_dinner.setMaxValue(24);
        numPick_dinner.setWrapSelectorWheel(false);
        numberPicker_hours = view.findViewById(R.id.numberPicker_hours);
        numberPicker_minutes = view.findViewById(R.id.numberPicker_minutes);

        numberPicker_hours.setMaxValue(23);
        numberPicker_hours.setMinValue(0);
        // The 0:30 set here shows only until the load task finishes; with no stored value, that
        // task sets both pickers to 0.
        numberPicker_hours.setValue(0);
        numberPicker_minutes.setMaxValue(59);
        numberPicker_minutes.setMinValue(0);
        numberPicker_minutes.setValue(30);
        numberPicker_hours.setWrapSelectorWheel(true);
        numberPicker_minutes.setWrapSelectorWheel(true);
        chBx_breakfast = view.findViewById(R.id.checkBox_breakfast);
        chBx_lunch = view.findViewById(R.id.checkBox_lunch);
        chBx_dinneer = view.findViewById(R.id.checkBox_dinner);
        cb_Monday = view.findViewById(R.id.cb_Monday);
        cb_Tuesday = view.findViewById(R.id.cb_Tuesday);
        cb_Wednesday = view.findViewById(R.id.cb_Wednesday);
        cb_Thursday = view.findViewById(R.id.cb_Thursday);
        cb_Friday = view.findViewById(R.id.cb_Friday);
        cb_Saturday = view.findViewById(R.id.cb_Saturday);
        cb_Sunday = view.findViewById(R.id.cb_Sunday);
        FloatingActionButton back_btn = view.findViewById(R.id.backBtn_notifications);
        back_btn.setOnClickListener(this);
        FloatingActionButton save_btn = view.findViewById(R.id.saveBtn_notifications);
        save_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back and save buttons register this listener, so these two cases cover every
        // click that arrives.
        switch (v.getId()) {
            case R.id.backBtn_notifications:
                mCallbackMain.onBackPressed();
                break;

            case R.id.saveBtn_notifications:
                // Clearing focus commits any number still being typed into a picker's text field,
                // so getValue below reads the edited value rather than the previous one.
                numberPicker_hours.clearFocus();
                numberPicker_minutes.clearFocus();
                checked_b = chBx_breakfast.isChecked();
                checked_l = chBx_lunch.isChecked();
                checked_d = chBx_dinneer.isChecked();
                isChecked_Mo = cb_Monday.isChecked();
                isChecked_Tue = cb_Tuesday.isChecked();
                isChecked_Wed = cb_Wednesday.isChecked();
                isChecked_Thu = cb_Thursday.isChecked();
                isChecked_Fr = cb_Friday.isChecked();
                isChecked_Sa = cb_Saturday.isChecked();
                isChecked_Sun = cb_Sunday.isChecked();
                breakfastNumPicker_value = numPick_breakfast.getValue();
                lunch_Numpicker_value = numPick_lunch.getValue();
                dinner_numPicker_value = numPick_dinner.getValue();
                hour_NP_value = numberPicker_hours.getValue();
                minute_NP_value = numberPicker_minutes.getValue();
                //set repeating Alarm:
                mCallbackMain.setExerciseReminder(!isChecked_Mo, hour_NP_value, minute_NP_value, 660);
                mCallbackMain.setExerciseReminder(!isChecked_Tue, hour_NP_value, minute_NP_value, 661);
                mCallbackMain.setExerciseReminder(!isChecked_Wed, hour_NP_value, minute_NP_value, 662);
                mCallbackMain.setExerciseReminder(!isChecked_Thu, hour_NP_value, minute_NP_value, 663);
                mCallbackMain.setExerciseReminder(!isChecked_Fr, hour_NP_value, minute_NP_value, 664);
                mCallbackMain.setExerciseReminder(!isChecked_Sa, hour_NP_value, minute_NP_value, 665);
                mCallbackMain.setExerciseReminder(!isChecked_Sun, hour_NP_value, minute_NP_value, 666);
                // Meal reminders get the same negated form, read straight from the checkboxes;
                // then the fragment closes through the activity's back handling.
                mCallbackMain.setNotifications(!chBx_breakfast.isChecked(), !chBx_lunch.isChecked(), !chBx_dinneer.isChecked());
                mCallbackMain.onBackPressed();
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves on every pause, including the one after the save button's onBackPressed. Checkbox
        // changes made without pressing save are not written, because the fields still hold the
        // loaded values.
        new SavePreffs_Async().execute(mCallbackMain);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading runs on resume, after onViewCreated, so the views that onPostExecute writes into
        // already exist.
        new LoadPreffs_Async().execute(mCallbackMain);
    }

    private class LoadPreffs_Async extends AsyncTask<MainActivity, Void, Void> {
        @Override
        protected Void doInBackground(MainActivity... actvities) {
            // Absent keys fall back to unticked boxes, 0:00 for the exercise time, and 8, 14 and
            // 21 for the meal pickers, each inside its picker's range.
            SharedPreferences sharedPref = actvities[0].getSharedPreferences("notifications_PreffFile", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                checked_b = sharedPref.getBoolean("breakfastCheckBox", false);
                checked_l = sharedPref.getBoolean("lunchCheckBox", false);
                checked_d = sharedPref.getBoolean("dinnerCheckBox", false);
                isChecked_Mo = sharedPref.getBoolean("isChecked_Mo", false);
                isChecked_Tue = sharedPref.getBoolean("isChecked_Tue", false);
                isChecked_Wed = sharedPref.getBoolean("isChecked_Wed", false);
                isChecked_Thu = sharedPref.getBoolean("isChecked_Thu", false);
                isChecked_Fr = sharedPref.getBoolean("isChecked_Fr", false);
                isChecked_Sa =  sharedPref.getBoolean("isChecked_Sa", false);
                isChecked_Sun =  sharedPref.getBoolean("isChecked_Sun", false);
                hour_NP_value = sharedPref.getInt("hour_NP_value",0);
                minute_NP_value = sharedPref.getInt("minute_NP_value",0);
                breakfastNumPicker_value = sharedPref.getInt("breakfastNumPicker_value", 8);
                lunch_Numpicker_value = sharedPref.getInt("lunch_Numpicker_value", 14);
                dinner_numPicker_value = sharedPref.getInt("dinner_numPicker_value", 21);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread after the read and copies every loaded field into its view.
            // Because the fields were filled first, a later save writes the same values even if
            // the user never touches the views.
            chBx_breakfast.setChecked(checked_b);
            numPick_breakfast.setValue(breakfastNumPicker_value);
            chBx_lunch.setChecked(checked_l);
            numPick_lunch.setValue(lunch_Numpicker_value);
            chBx_dinneer.setChecked(checked_d);
            numPick_dinner.setValue(dinner_numPicker_value);
            cb_Monday.setChecked(isChecked_Mo);
            cb_Tuesday.setChecked(isChecked_Tue);
            cb_Wednesday.setChecked(isChecked_Wed);
            cb_Thursday.setChecked(isChecked_Thu);
            cb_Friday.setChecked(isChecked_Fr);
            cb_Saturday.setChecked(isChecked_Sa);
            cb_Sunday.setChecked(isChecked_Sun);
            numberPicker_hours.setValue(hour_NP_value);
            numberPicker_minutes.setValue(minute_NP_value);
        }
    }

    private class SavePreffs_Async extends AsyncTask<MainActivity, Void, Void> {
        @Override
        protected Void doInBackground(MainActivity... actvities) {
            // Writes under the same keys the load task reads, including the meal-checkbox keys
            // that differ from the field names. apply queues the write and returns without waiting
            // for the disk.
            SharedPreferences sharedPref = actvities[0].getSharedPreferences("notifications_PreffFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("breakfastCheckBox", checked_b);
            editor.putBoolean("lunchCheckBox", checked_l);
            editor.putBoolean("dinnerCheckBox", checked_d);
            editor.putInt("breakfastNumPicker_value", breakfastNumPicker_value);
            editor.putInt("lunch_Numpicker_value", lunch_Numpicker_value);
            editor.putInt("dinner_numPicker_value", dinner_numPicker_value);
            editor.putInt("hour_NP_value", hour_NP_value);
            editor.putInt("minute_NP_value", minute_NP_value);
            editor.putBoolean("isChecked_Mo", isChecked_Mo);
            editor.putBoolean("isChecked_Tue", isChecked_Tue);
            editor.putBoolean("isChecked_Wed", isChecked_Wed);
            editor.putBoolean("isChecked_Thu", isChecked_Thu);
            editor.putBoolean("isChecked_Fr", isChecked_Fr);
            editor.putBoolean("isChecked_Sa", isChecked_Sa);
            editor.putBoolean("isChecked_Sun", isChecked_Sun);
            editor.apply();
            return null;
        }
    }
}
