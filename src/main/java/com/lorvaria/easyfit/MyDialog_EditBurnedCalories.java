/*
 * Lets the user change or remove one burned-calories entry held by MainActivity. The old entry
 * arrives as a comma-separated string in the fragment arguments. A background task splits it into
 * calories, an hours:minutes duration and an optional day name, then fills the calorie field, the
 * two pickers and the day spinner on the main thread. Saving checks the calorie text, deletes the
 * old entry through MainActivity and adds a new one built from the widgets. Deleting removes only
 * the old entry.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.Toast;

import com.lorvaria.swipeviews_tutorial1.R;

public class MyDialog_EditBurnedCalories extends DialogFragment implements View.OnClickListener {
    private MainActivity mCallbackMain;
    /**
     * Raw entry string from the arguments, passed back unchanged to deleteExercise together with
     * the parsed old values.
     */
    private String modifiedExerciseItem;
    /**
     * Set by PrepareForEditing; they stay 0 when the entry has fewer than three fields or a number
     * fails to parse.
     */
    private int oldCalories, oldHours, oldMinutes;
    private EditText editText_calories;
    private NumberPicker hours, minutes;
    private Spinner dayNameSpinner;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity; any other host makes this cast throw ClassCastException.
        mCallbackMain = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            modifiedExerciseItem = bundle.getString("BUNDLEEKEY_OLDEXERCISE");
        }
        return inflater.inflate(R.layout.mydialog_editburncalories, container, false);
    }


    @Override

    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        //get choosen exercise item, to modify
        PrepareForEditing prepareForEditing = new PrepareForEditing();
        // Started before the views below are looked up. This still works because onPostExecute
        // runs on the main thread, which can't run it until this method returns and the view
        // fields are assigned.
        prepareForEditing.execute();


        //spinner
        dayNameSpinner = (Spinner) view.findViewById(R.id.DayNameSpinner);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.DaysOfWeek, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        dayNameSpinner.setAdapter(adapter);

        editText_calories = (EditText) view.findViewById(R.id.Edit_Text_calories);
        hours = (NumberPicker) view.findViewById(R.id.numberPicker_hours);
        minutes = (NumberPicker) view.findViewById(R.id.numberPicker_minutes);

        hours.setMinValue(0);
        hours.setMaxValue(24);

        minutes.setMinValue(0);
        minutes.setMaxValue(59);

        Button button_cancel4 = (Button) view.findViewById(R.id.btn_cancel_4);
        Button button_addCaloriesOnlye = (Button) view.findViewById(R.id.btn_addCaloriesOnly);
        Button button_deleteCaloriesOnly = (Button) view.findViewById(R.id.btn_deleteCaloriesOnly);

        button_cancel4.setOnClickListener(this);
        button_addCaloriesOnlye.setOnClickListener(this);
        button_deleteCaloriesOnly.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_cancel_4:
                dismiss();
                break;

            case R.id.btn_addCaloriesOnly:
                boolean errorOccured = false;
                // Commas are removed first, so "1,200" is read as 1200.
                String tmp_burnedCalories = editText_calories.getText().toString().replace(",", "");
                // Rejects empty text and all-zero text such as "0" or "000". The parse below also
                // flags non-digits and values beyond int range, e.g. "abc" or "9999999999".
                if (tmp_burnedCalories.equals("") || tmp_burnedCalories.length() < 1 || tmp_burnedCalories.matches("0+")) {
                    errorOccured = true;
                    editText_calories.setError(mCallbackMain.getString(R.string.errMsg_validCalories));
                }

                int calories = 0;
                try {
                    calories = Integer.valueOf(tmp_burnedCalories);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    errorOccured = true;
                    editText_calories.setError(mCallbackMain.getString(R.string.errMsg_validCalories));
                }

                if (!errorOccured) {

                    Toast.makeText(mCallbackMain, calories + " " + mCallbackMain.getString(R.string.kcal_burned), Toast.LENGTH_SHORT).show();
                    // Clearing focus lets a value typed into a picker be committed before getValue
                    // reads it.
                    hours.clearFocus();
                    minutes.clearFocus();

                    // Editing is delete-then-add: the old entry is removed using the values parsed
                    // on open. The new one always gets the BURNED_CALORIES label with the chosen
                    // duration and day.
                    mCallbackMain.deleteExercise(oldCalories, modifiedExerciseItem, oldHours, oldMinutes);
                    mCallbackMain.addExercise(calories, (mCallbackMain.getResources().getString(R.string.BURNED_CALORIES)), hours.getValue(), minutes.getValue(), dayNameSpinner.getSelectedItem().toString());
                    dismiss();
                }

                break;

            case R.id.btn_deleteCaloriesOnly:
                mCallbackMain.deleteExercise(oldCalories, modifiedExerciseItem, oldHours, oldMinutes);
                dismiss();
                break;

        }
    }

    /**
     * Parses modifiedExerciseItem off the main thread; it expects the arguments to have supplied
     * that string.
     */
    private class PrepareForEditing extends AsyncTask<Void, Void, Void> {
        int dayNameposition = 0;

        @Override
        protected Void doInBackground(Void... param) {
            String[] splitItem = modifiedExerciseItem.split(",");
            //get day name
            String[] tmp = mCallbackMain.getResources().getStringArray(R.array.DaysOfWeek);
            String dayName;
            // A day name exists only when the entry has exactly four fields. Its index in
            // DaysOfWeek is found case-insensitively, e.g. a match on the third entry gives
            // position 2; no match falls back to 0.
            if (splitItem.length == 4) {
                dayName = splitItem[3];
                boolean itmeFound = false;
                for (String aTmp : tmp) {
                    if (aTmp.equalsIgnoreCase(dayName)) {
                        itmeFound = true;
                        break;
                    }
                    dayNameposition++;
                }
                if (!itmeFound) {
                    dayNameposition = 0;
                }
            } else {
                dayNameposition = 0;
            }

            // Field 1 is calories and field 2 is "h:m", so "x,350,1:30" gives 350 kcal, 1 hour and
            // 30 minutes. A failed parse leaves that value and the ones after it unchanged.
            if (splitItem.length >= 3) {
                try {
                    oldCalories = Integer.valueOf(splitItem[1]);
                    oldHours = Integer.valueOf(splitItem[2].split(":")[0]);
                    oldMinutes = Integer.valueOf(splitItem[2].split(":")[1]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread, so the widgets can be set here; the spinner then shows the
            // day found above.
            editText_calories.setText(String.valueOf(oldCalories));
            hours.setValue(oldHours);
            minutes.setValue(oldMinutes);

            //Set day
            dayNameSpinner.setSelection(dayNameposition);
        }
    }

}
