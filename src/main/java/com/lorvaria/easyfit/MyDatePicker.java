package com.lorvaria.easyfit;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

/**
 * Lets the user choose the day whose calories and exercises are shown.
 */
public class MyDatePicker extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public MyDatePicker() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //preselect the day shown by the calorie wave (year_month_day, month 1-based)
        String[] date = ArcProgress1.currentDate.split("_");
        return new DatePickerDialog(getActivity(), this, Integer.valueOf(date[0]), Integer.valueOf(date[1]) - 1,
                Integer.valueOf(date[2]));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        MainActivity main = (MainActivity) getActivity();
        //the DatePicker's month is 0-based, the app's dates are 1-based
        main.updateDateCaloreWave(year, month + 1, dayOfMonth);
        main.updateDateExerciseWave(year, month + 1, dayOfMonth);
    }
}
