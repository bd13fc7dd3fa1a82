/*
 * Dialog for one exercise, whose name and three intensity labels come from arguments read in
 * onCreateView. onViewCreated fills a day-of-week spinner, the labels, and the hour and minute
 * pickers. On add, getLevel and getCaloriesPerHour turn the chosen intensity and
 * MainActivity.chosenWeight into kcal per hour, and the kcal burned over the picked duration go to
 * MainActivity.addExercise. On track, the same name, level and day are written into Live_Tracker's
 * static fields, and then a Live_Tracker fragment is put into the pager.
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
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Logs an exercise (intensity, duration, day), or hands it to the Live_Tracker.
 */
public class MyDialog_AddExercise extends DialogFragment implements View.OnClickListener {
    private MainActivity mCallback_main;

    /**
     * Exercise name, shown as the title and used as the key into the ExerciseData tables, so a
     * name those tables lack yields 0 kcal per hour.
     */
    private String nameOfExerciseBtn;
    private String btnContent_easy, btnContent_medium, btnContent_hard;

    private RadioButton rdoBtn_light, rdoBtn_medium, rdoBtn_heavy;
    private NumberPicker numPieckr_hrs, numPieckr_mins;
    private Spinner dayNameSpinner;

    public MyDialog_AddExercise() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback_main = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            nameOfExerciseBtn = bundle.getString("nameOfExerciseBtn");
            btnContent_easy = bundle.getString("btnContent_easy");
            btnContent_medium = bundle.getString("btnContent_medium");
            btnContent_hard = bundle.getString("btnContent_hard");
        }
        return inflater.inflate(R.layout.mydialog_addexercise, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //spinner
        dayNameSpinner = (Spinner) view.findViewById(R.id.DayNameSpinner);
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.DaysOfWeek, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        dayNameSpinner.setAdapter(adapter);

        TextView exerciseName = (TextView) view.findViewById(R.id.exerciseName);
        exerciseName.setText(nameOfExerciseBtn);

        rdoBtn_light = (RadioButton) view.findViewById(R.id.rdoBtn_addExercise_light);
        rdoBtn_medium = (RadioButton) view.findViewById(R.id.rdoBtn_addExercise_medium);
        rdoBtn_heavy = (RadioButton) view.findViewById(R.id.rdoBtn_addExercise_heavy);

        /**Set radio buttons text*/
        rdoBtn_light.setText(btnContent_easy);
        rdoBtn_medium.setText(btnContent_medium);
        rdoBtn_heavy.setText(btnContent_hard);

        numPieckr_hrs = (NumberPicker) view.findViewById(R.id.numberPicker_addExercise_hours);
        numPieckr_mins = (NumberPicker) view.findViewById(R.id.numberPicker_addExercise_minutes);
        // Hours run 0 to 24 and minutes 0 to 59, starting at 0 h 30 min; with wrapping on,
        // scrolling past 59 minutes jumps back to 0 without changing the hours.
        numPieckr_hrs.setMaxValue(24);
        numPieckr_hrs.setMinValue(0);
        numPieckr_mins.setMaxValue(59);
        numPieckr_mins.setMinValue(0);
        numPieckr_mins.setValue(30);

        numPieckr_hrs.setWrapSelectorWheel(true);
        numPieckr_mins.setWrapSelectorWheel(true);

        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel_addExercise);
        Button btn_add = (Button) view.findViewById(R.id.btn_add_exercise);
        Button btn_track = (Button) view.findViewById(R.id.btn_track_exercise);

        btn_cancel.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_track.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_cancel_addExercise: //Cancel
                dismiss();
                break;

            case R.id.btn_add_exercise:
                // Clearing focus makes a value typed into a picker's text field count before
                // getValue reads it.
                numPieckr_hrs.clearFocus();
                numPieckr_mins.clearFocus();
                int hours = numPieckr_hrs.getValue();
                int minutes = numPieckr_mins.getValue();
                int duration = (hours * 60) + minutes;
                // Integer math: 1 h 30 min is 90 minutes, so at 400 kcal per hour it gives
                // 90*400/60 = 600. Partial kcal are dropped, so 10 minutes at 100 kcal per hour
                // give 16, and 0 h 0 min gives 0.
                int burnedCalories = (duration * getCaloriesPerHour(getLevel())) / 60;

                mCallback_main.addExercise(burnedCalories, nameOfExerciseBtn, hours, minutes, dayNameSpinner.getSelectedItem().toString());
                Toast.makeText(mCallback_main, burnedCalories + " " + mCallback_main.getString(R.string.kcal_burned), Toast.LENGTH_SHORT).show();
                dismiss();
                break;

            case R.id.btn_track_exercise:
                // hand the exercise over to the live tracker
                Live_Tracker.nameOfExerciseBtn = nameOfExerciseBtn;
                Live_Tracker.personsLevel = getLevel();
                Live_Tracker.currentDayName = dayNameSpinner.getSelectedItem().toString();
                // The static fields are set first, so they are already in place when the new
                // Live_Tracker is created and shown.
                mCallback_main.setPagerAdapterVariableFragment(new Live_Tracker());
                dismiss();
                break;
        }
    }

    //level of intensity: 1 easy, 2 medium, 3 hard (as Live_Tracker.personsLevel)
    private int getLevel() {
        // Heavy is checked first, then medium; with neither checked (light or nothing selected)
        // the level is 1.
        if (rdoBtn_heavy.isChecked()) {
            return 3;
        } else if (rdoBtn_medium.isChecked()) {
            return 2;
        }
        return 1;
    }

    //calories per hour of this exercise for the chosen level and the user's weight
    private int getCaloriesPerHour(int level) {
        float currentWeight = MainActivity.chosenWeight;
        Integer caloriesPerHour = null;

        // Only exercises listed in easy_calories60kg get a lookup. The weight picks the table:
        // under 70 kg uses the 60 kg tables, 70 to under 85 the 70 kg ones, 85 to under 100 the 80
        // kg ones, and 100 kg or more the 95 kg ones. Example: 82 kg at level 2 reads
        // medium_calories70kg.
        if (ExerciseData.easy_calories60kg.containsKey(nameOfExerciseBtn)) {
            if (currentWeight < 70f) {
                caloriesPerHour = level == 3 ? ExerciseData.hard_calories60kg.get(nameOfExerciseBtn)
                        : level == 2 ? ExerciseData.medium_calories60kg.get(nameOfExerciseBtn)
                        : ExerciseData.easy_calories60kg.get(nameOfExerciseBtn);
            } else if (currentWeight < 85f) {
                caloriesPerHour = level == 3 ? ExerciseData.hard_calories70kg.get(nameOfExerciseBtn)
                        : level == 2 ? ExerciseData.medium_calories70kg.get(nameOfExerciseBtn)
                        : ExerciseData.easy_calories70kg.get(nameOfExerciseBtn);
            } else if (currentWeight < 100f) {
                caloriesPerHour = level == 3 ? ExerciseData.hard_calories80kg.get(nameOfExerciseBtn)
                        : level == 2 ? ExerciseData.medium_calories80kg.get(nameOfExerciseBtn)
                        : ExerciseData.easy_calories80kg.get(nameOfExerciseBtn);
            } else {
                caloriesPerHour = level == 3 ? ExerciseData.hard_calories95kg.get(nameOfExerciseBtn)
                        : level == 2 ? ExerciseData.medium_calories95kg.get(nameOfExerciseBtn)
                        : ExerciseData.easy_calories95kg.get(nameOfExerciseBtn);
            }
        }
        // A name missing from the chosen table also leaves null here, and both that case and an
        // unlisted exercise give 0 kcal per hour.
        return caloriesPerHour != null ? caloriesPerHour : 0;
    }
}
