/*
 * Dialog that records burned calories without a named exercise. The user enters a calorie count, a
 * duration and a weekday, and a valid entry is handed to MainActivity.addExercise under the
 * BURNED_CALORIES label before the dialog closes. Views are looked up in onViewCreated and read
 * again in onClick, so onClick depends on that setup having run. The host activity is captured in
 * onAttach.
 */
package com.lorvaria.easyfit;

import android.content.Context;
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

public class MyDialog_AddBurnedCalories extends DialogFragment implements View.OnClickListener {

    private MainActivity mCallbackMain;
    private Spinner dayNameSpinner;
    private EditText editText_calories;
    private NumberPicker hours, minutes;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must be a MainActivity, or this cast fails.
        mCallbackMain = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.mydialog_addburncalories, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dayNameSpinner = (Spinner) view.findViewById(R.id.DayNameSpinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(), R.array.DaysOfWeek, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dayNameSpinner.setAdapter(adapter);

        editText_calories = (EditText) view.findViewById(R.id.Edit_Text_calories);
        hours = (NumberPicker) view.findViewById(R.id.numberPicker_hours);
        minutes = (NumberPicker) view.findViewById(R.id.numberPicker_minutes);
        hours.setMinValue(0);
        hours.setMaxValue(24);
        minutes.setMinValue(0);
        minutes.setMaxValue(59);
        // The duration defaults to 0 h 30 min.
        minutes.setValue(30);

        Button button_cancel4 = (Button) view.findViewById(R.id.btn_cancel_4);
        Button button_addCaloriesOnly = (Button) view.findViewById(R.id.btn_addCaloriesOnly);

        button_cancel4.setOnClickListener(this);
        button_addCaloriesOnly.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_addCaloriesOnly:
                // Get amount of calories
                boolean errorOccured = false;
                // Commas are stripped, so a grouped entry such as 1,200 parses as 1200.
                String tmp_burnedCalories = editText_calories.getText().toString().replace(",","");
                // Empty input and strings made only of zeros, such as 000, are rejected.
                if (tmp_burnedCalories.equals("") || tmp_burnedCalories.length() < 1 || tmp_burnedCalories.matches("0+")) {
                    errorOccured = true;
                    editText_calories.setError(mCallbackMain.getString(R.string.errMsg_validCalories));
                }
                int calories = 0;
                try {
                    // Text that is not an integer or lies outside the int range, such as
                    // 3000000000, throws here and sets the same error. Empty input also lands here
                    // after the check above.
                    calories = Integer.valueOf(tmp_burnedCalories);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    errorOccured = true;
                    editText_calories.setError(mCallbackMain.getString(R.string.errMsg_validCalories));
                }
                if (!errorOccured) {
                    Toast.makeText(
                            mCallbackMain,calories+" "+mCallbackMain.getString(R.string.kcal_burned),Toast.LENGTH_SHORT).show();
                    // Clearing focus commits any value typed into a picker, so getValue below
                    // returns it.
                    hours.clearFocus();
                    minutes.clearFocus();
                    // Add exercise to adapter,..
                    mCallbackMain.addExercise(calories,mCallbackMain.getResources().getString(R.string.BURNED_CALORIES),hours.getValue(),minutes.getValue(),dayNameSpinner.getSelectedItem().toString());
                    // .. then close dialog
                    dismiss();
                }
                break;
            // Cancel closes the dialog without adding anything.
            case R.id.btn_cancel_4:
                dismiss();
                break;
        }

    }
}
