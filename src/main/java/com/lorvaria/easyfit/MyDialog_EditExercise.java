/*
 * Shows a dialog for changing or removing one logged exercise entry, received as a comma-separated
 * string under the argument key "modifiedExerciseItem". Two background tasks parse that string:
 * one picks the per-hour calorie rates of the three intensities from weight-banded tables, and the
 * other recovers the old duration, day and intensity labels and then fills the widgets on the main
 * thread. The click handler reports back to the hosting MainActivity. Delete removes the old
 * entry, and edit removes it and adds a replacement whose calories are recomputed from the chosen
 * intensity and the new duration, on the chosen day.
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
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.swipeviews_tutorial1.R;

public class MyDialog_EditExercise extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onAttach, so the dialog must be hosted by a MainActivity or the cast throws
     * ClassCastException.
     */
    private MainActivity mCallback_main;

    //level of intensity
    private int easyCaloriesNoTime;
    /**
     * Calories per hour for each intensity, filled by PrepareForCalculation and divided by 60 in
     * onClick; they stay 0 if the exercise name is not in the tables or the item has fewer than
     * three parts.
     */
    private int mediumCaloriesNoTime;
    private int hardCaloriesNoTime;

    /**
     * Duration of the entry as it was before editing, parsed by PrepareForEditing and passed to
     * deleteExercise so the old entry can be matched.
     */
    private int hours;
    private int minutes;
    private RadioButton rdoBtn_light, rdoBtn_medium, rdoBtn_heavy;
    private NumberPicker numPieckr_hrs, numPieckr_mins;
    /**
     * One of "easy", "medium" or "hard"; it starts as "easy" in PrepareForCalculation and is
     * changed by the radio buttons.
     */
    private String clickedRadioButton;
    private String modifiedExerciseItem;
    /**
     * Parts of modifiedExerciseItem: name, calories, "h:m" duration and an optional day name.
     */
    private String[] splitItem;
private Spinner dayNameSpinner;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keep the host activity for the delete and add callbacks and for resource lookups.
        mCallback_main = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // If no arguments are set, modifiedExerciseItem stays null and onViewCreated fails
            // when it splits it.
            modifiedExerciseItem = bundle.getString("modifiedExerciseItem");
        }
        return inflater.inflate(R.layout.mydialogeditexercise, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //preparation for calculation
        PrepareForCalculation prepareForCalculation = new PrepareForCalculation();
        // By default execute() runs tasks one at a time in submission order, so this task fills
        // splitItem before PrepareForEditing reads it.
        prepareForCalculation.execute();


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
        // The title is the text before the first comma, for example "Running" from
        // "Running,450,1:30,Monday".
        String exName = modifiedExerciseItem.split(",")[0];
        exerciseName.setText(exName);

        rdoBtn_light = (RadioButton) view.findViewById(R.id.rdoBtn_editExercise_light);
        rdoBtn_medium = (RadioButton) view.findViewById(R.id.rdoBtn_editExercise_medium);
        rdoBtn_heavy = (RadioButton) view.findViewById(R.id.rdoBtn_editExercise_heavy);
        numPieckr_hrs = (NumberPicker) view.findViewById(R.id.numberPicker_editExercise_hours);
        numPieckr_mins = (NumberPicker) view.findViewById(R.id.numberPicker_editExercise_minutes);

        Button btn_cancel_ExerciseEdit = (Button) view.findViewById(R.id.btn_cancel_ExerciseEdit);
        Button btn_delete_exercise = (Button) view.findViewById(R.id.btn_delete_exercise);
        Button btn_edit_exercise = (Button) view.findViewById(R.id.btn_edit_exercise);

        //fill the rdo buttons and number pickers with 'early' information
        PrepareForEditing prepareForEditing = new PrepareForEditing();
        // onPostExecute is delivered on the main thread, which is busy in this method, so the
        // picker ranges set below are in place before it sets the values.
        prepareForEditing.execute();


        // Hours range from 0 to 24 and minutes from 0 to 59, and both wheels wrap around past
        // their ends.
        numPieckr_hrs.setMaxValue(24);
        numPieckr_hrs.setMinValue(0);
        numPieckr_mins.setMaxValue(59);
        numPieckr_mins.setMinValue(0);

        numPieckr_hrs.setWrapSelectorWheel(true);
        numPieckr_mins.setWrapSelectorWheel(true);


        btn_cancel_ExerciseEdit.setOnClickListener(this);
        btn_delete_exercise.setOnClickListener(this);
        btn_edit_exercise.setOnClickListener(this);

        rdoBtn_light.setOnClickListener(this);
        rdoBtn_medium.setOnClickListener(this);
        rdoBtn_heavy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int burnedCalories;

        switch (v.getId()) {

            case R.id.rdoBtn_editExercise_light:
                clickedRadioButton = "easy";
                break;
            case R.id.rdoBtn_editExercise_medium:
                clickedRadioButton = "medium";
                break;
            case R.id.rdoBtn_editExercise_heavy:
                clickedRadioButton = "hard";
                break;

            case R.id.btn_cancel_ExerciseEdit: //Cancel
                dismiss();
                break;

            case R.id.btn_delete_exercise:
                // The stored calorie figure of the old entry; a non-numeric value throws here,
                // unlike the edit branch, which falls back to 0.
                burnedCalories = Integer.valueOf(splitItem[1]);
                mCallback_main.deleteExercise(burnedCalories, modifiedExerciseItem, hours, minutes);
                dismiss();
                break;

            case R.id.btn_edit_exercise:
                //delete exercise at choosen position
                int newHours = numPieckr_hrs.getValue();
                int newMinutes = numPieckr_mins.getValue();
                // Total minutes, for example 1 hour 30 gives 90.
                int duration = (newHours * 60) + newMinutes;
                int newBurnedCalories = 0;

                try {
                    burnedCalories = Integer.valueOf(splitItem[1]);
                } catch (Exception e) {
                    // Without a readable old calorie figure, 0 is passed to deleteExercise.
                    burnedCalories = 0;
                    e.printStackTrace();
                }

                switch (clickedRadioButton) {
                    case "medium":
                        // Integer arithmetic with the hourly rate: 90 minutes at 300 per hour
                        // gives 90 * 300 / 60 = 450; the fraction is dropped.
                        newBurnedCalories = (duration * mediumCaloriesNoTime) / 60;
                        //delete exercise at choosen position
                        mCallback_main.deleteExercise(burnedCalories, modifiedExerciseItem, hours, minutes); //delete the old exercise item

                        //add the edited exercise at the chosen day
                        mCallback_main.addExercise(newBurnedCalories, splitItem[0], newHours, newMinutes, dayNameSpinner.getSelectedItem().toString());
                        break;
                    case "hard":
                        newBurnedCalories = (duration * hardCaloriesNoTime) / 60;
                        // The old entry is removed using its original calories and duration before
                        // the new one is added.
                        mCallback_main.deleteExercise(burnedCalories, modifiedExerciseItem, hours, minutes);
                        mCallback_main.addExercise(newBurnedCalories, splitItem[0], newHours, newMinutes, dayNameSpinner.getSelectedItem().toString());
                        break;
                    default:
                        // "easy", and any other value, use the light rate.
                        newBurnedCalories = (duration * easyCaloriesNoTime) / 60;
                        mCallback_main.deleteExercise(burnedCalories, modifiedExerciseItem, hours, minutes);
                        mCallback_main.addExercise(newBurnedCalories, splitItem[0], newHours, newMinutes, dayNameSpinner.getSelectedItem().toString());
                        break;
                }
                // Minutes are not zero-padded, so 1 hour 5 minutes shows as "1:5".
                Toast.makeText(mCallback_main, getString(R.string.edited) + ": " + newHours + ":" + newMinutes + " " + getString(R.string.hours), Toast.LENGTH_SHORT).show();
                dismiss();
                break;
        }
    }

    private class PrepareForCalculation extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... param) {
            // Runs off the main thread and only writes fields that onClick reads later.
            splitItem = modifiedExerciseItem.split(",");
            float currentWeight = MainActivity.chosenWeight;
            clickedRadioButton = "easy";

            //get level of intensity
            if (splitItem.length >= 3) {
                // Only the easy 60kg table is checked for the name; the other tables are assumed
                // to hold the same keys.
                if (ExerciseData.easy_calories60kg.containsKey(splitItem[0])) {
                    // Weight bands choose a table: below 70 uses the 60kg table, 70 up to 85 the
                    // 70kg table, 85 up to 100 the 80kg table, and 100 or more the 95kg table; for
                    // example 72.5 uses the 70kg table.
                    if (currentWeight < 70f) {
                        easyCaloriesNoTime = ExerciseData.easy_calories60kg.get(splitItem[0]);
                        mediumCaloriesNoTime = ExerciseData.medium_calories60kg.get(splitItem[0]);
                        hardCaloriesNoTime = ExerciseData.hard_calories60kg.get(splitItem[0]);
                    } else if ((currentWeight >= 70f) && (currentWeight < 85f)) {
                        easyCaloriesNoTime = ExerciseData.easy_calories70kg.get(splitItem[0]);
                        mediumCaloriesNoTime = ExerciseData.medium_calories70kg.get(splitItem[0]);
                        hardCaloriesNoTime = ExerciseData.hard_calories70kg.get(splitItem[0]);
                    } else if ((currentWeight >= 85f) && (currentWeight < 100f)) {
                        easyCaloriesNoTime = ExerciseData.easy_calories80kg.get(splitItem[0]);
                        mediumCaloriesNoTime = ExerciseData.medium_calories80kg.get(splitItem[0]);
                        hardCaloriesNoTime = ExerciseData.hard_calories80kg.get(splitItem[0]);
                    } else if (currentWeight >= 100f) {
                        easyCaloriesNoTime = ExerciseData.easy_calories95kg.get(splitItem[0]);
                        mediumCaloriesNoTime = ExerciseData.medium_calories95kg.get(splitItem[0]);
                        hardCaloriesNoTime = ExerciseData.hard_calories95kg.get(splitItem[0]);
                    }
                }
            }
            return null;
        }
    }

    private class PrepareForEditing extends AsyncTask<Void, Void, Void> {
        /**
         * Start from the generic labels, read while the task is constructed on the main thread;
         * doInBackground replaces them with the exercise-specific names.
         */
        String lightName = getString(R.string.light);
        String mediumName = getString(R.string.medium);
        String heavyName = getString(R.string.heavy);
        /**
         * Index into the DaysOfWeek array, which also backs the spinner, so it can be passed
         * straight to setSelection.
         */
        int dayNameposition = 0;

        @Override
        protected Void doInBackground(Void... param) {
            // Defaults of 0 remain if the duration part is missing or malformed, because the
            // exception is caught below.
            hours = 0;
            minutes = 0;

            try {
                // Splits "1:30" into 1 hour and 30 minutes.
                hours = Integer.valueOf(splitItem[2].split(":")[0]);
                minutes = Integer.valueOf(splitItem[2].split(":")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //get day name
            String[] tmp = mCallback_main.getResources().getStringArray(R.array.DaysOfWeek);
            String dayName;
            if (splitItem.length == 4) {
                dayName = splitItem[3];
                boolean itmeFound = false;
                // Counts entries until one matches the stored day ignoring case, for example
                // "monday" at the first entry gives 0 and the third entry gives 2.
                for (String aTmp : tmp) {
                    if (aTmp.equalsIgnoreCase(dayName)) {
                        itmeFound = true;
                        break;
                    }
                    dayNameposition++;
                }
                if (!itmeFound) {
                    // An unmatched day name falls back to the first spinner entry, the same as an
                    // item with no day part.
                    dayNameposition = 0;
                }
            } else {
                dayNameposition = 0;
            }

            /**Set new radio buttons text*/
            lightName = ExerciseData.easyName.get(splitItem[0]);
            mediumName = ExerciseData.mediumName.get(splitItem[0]);
            // These may be null when the name is not in the tables, which leaves the radio buttons
            // without text.
            heavyName = ExerciseData.hardName.get(splitItem[0]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread, after the picker ranges set in onViewCreated are in place.
            numPieckr_hrs.setValue(hours);
            numPieckr_mins.setValue(minutes);
            rdoBtn_light.setText(lightName);
            rdoBtn_medium.setText(mediumName);
            rdoBtn_heavy.setText(heavyName);

            //Set day
            dayNameSpinner.setSelection(dayNameposition);
        }
    }
}
