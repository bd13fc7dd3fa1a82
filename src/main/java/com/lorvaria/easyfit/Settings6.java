/*
 * Collects the user's height either in centimetres or in feet and inches and saves it. The view
 * setup configures three number pickers, and two radio buttons decide which of them are shown. The
 * next button and onPause both run getValues, which reads the visible pickers and works out the
 * other unit. They then copy the result into MainActivity's static fields. onPause also saves the
 * values to SharedPreferences in the background, and onResume loads them back and rebuilds the
 * picker state once loading has finished.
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
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Every click target in the layout routes to onClick, which branches on the view id.
 */
public class Settings6 extends Fragment implements View.OnClickListener {
    private MainActivity mCallback; //context of containing activity
    /**
     * Holds the localized metric or imperial string, which is compared against R.string values to
     * pick the visible pickers.
     */
    private String chosenHeightSystem;
    private NumberPicker numberPicker_cm, numberPicker_feet,numberPicker_inches;
    private RadioGroup radioGroup;
    private RadioButton radioBtnInches;
    /**
     * All three values are kept in step: whichever unit was entered, getValues derives the other,
     * so switching units can show a matching value.
     */
    private int chosenCm,chosenFeet,chosenInches;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.settings6, container, false);
    }

    /**
     * Looks up the views, sets the picker ranges and registers this fragment as the click listener
     * for both navigation buttons and both radio buttons.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FloatingActionButton btn_next = (FloatingActionButton) view.findViewById(R.id.nextBtn);
        final FloatingActionButton btn_back = (FloatingActionButton) view.findViewById(R.id.backBtn_settings4);
        numberPicker_cm = (NumberPicker) view.findViewById(R.id.numberPicker_cm);
        numberPicker_feet = (NumberPicker) view.findViewById(R.id.numberPicker_feet);
        numberPicker_inches = (NumberPicker) view.findViewById(R.id.numberPicker_inches);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup_cmInches);
        RadioButton radioBtnCm = (RadioButton) view.findViewById(R.id.radioBtnCm);
        radioBtnInches = (RadioButton) view.findViewById(R.id.radioBtnInches);

        //set min and max height range
        numberPicker_cm.setMinValue(50);
        // The centimetre picker spans 50 to 350 and does not wrap, so scrolling stops at either
        // end instead of jumping from 350 back to 50.
        numberPicker_cm.setMaxValue(350);
        numberPicker_cm.setWrapSelectorWheel(false);
        numberPicker_feet.setMinValue(1);
        numberPicker_feet.setMaxValue(9);
        // The feet picker spans 1 to 9 and wraps around, and the inches picker spans 0 to 11.
        numberPicker_feet.setWrapSelectorWheel(true);
        numberPicker_inches.setMinValue(0);
        numberPicker_inches.setMaxValue(11);
        numberPicker_inches.setWrapSelectorWheel(true);

        btn_next.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        radioBtnCm.setOnClickListener(this);
        radioBtnInches.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextBtn:
                // The current picker values are converted before publishing, so MainActivity
                // receives both units consistently.
                getValues();
                MainActivity.chosenHeightSystem = chosenHeightSystem;
                MainActivity.chosenCm = chosenCm;
                MainActivity.chosenFeet = chosenFeet;
                MainActivity.chosenInches = chosenInches;
                // Asks the activity to move to the following settings page; the back button below
                // passes 4 instead.
                mCallback.flipSettingPage(6);
                break;
            case R.id.radioBtnCm:
                numberPicker_cm.setVisibility(View.VISIBLE);
                numberPicker_feet.setVisibility(View.GONE);
                numberPicker_inches.setVisibility(View.GONE);
                // Restores the last centimetre value into the picker that has just become visible.
                numberPicker_cm.setValue(chosenCm);
                // Sets the system at once, so the save in onPause records the unit the user
                // switched to.
                chosenHeightSystem = mCallback.getString(R.string.metric);
                break;
            case R.id.radioBtnInches:
                numberPicker_cm.setVisibility(View.GONE);
                numberPicker_feet.setVisibility(View.VISIBLE);
                numberPicker_inches.setVisibility(View.VISIBLE);
                numberPicker_feet.setValue(chosenFeet);
                numberPicker_inches.setValue(chosenInches);
                chosenHeightSystem =mCallback.getString(R.string.imperial);
                break;
            case R.id.backBtn_settings4:
                mCallback.flipSettingPage(4);
                break;
            default:
                break;

        }
    }

    /**
     * Only the pickers for the checked unit are read. The other unit is computed from them, and
     * both results are rounded to whole numbers.
     */
    private void getValues(){
        if (this.radioBtnInches.isChecked()){
            chosenHeightSystem = mCallback.getString(R.string.imperial);
            chosenFeet=numberPicker_feet.getValue();
            chosenInches=numberPicker_inches.getValue();
            // Converts total inches to centimetres: 5 ft 11 in is 71 in, and 71 × 2.54 = 180.34,
            // which rounds to 180.
            chosenCm=(int) Math.round((chosenFeet * 12 + chosenInches) * 2.54);
        }else{
            chosenHeightSystem = mCallback.getString(R.string.metric);
            chosenCm=numberPicker_cm.getValue();
            // Rounds to whole inches first, then splits them into feet and inches: 180 cm / 2.54 =
            // 70.87, which rounds to 71, giving 5 feet and 11 inches.
            chosenFeet=(int) Math.round(chosenCm / 2.54) / 12;
            chosenInches=(int) Math.round(chosenCm / 2.54) % 12;
        }
    }

    /**
     * Leaving the page publishes the values just as the next button does, so a swipe away also
     * keeps the current height.
     */
    @Override
    public void onPause() {
        getValues();
        MainActivity.chosenHeightSystem = chosenHeightSystem;
        MainActivity.chosenCm = chosenCm;
        MainActivity.chosenFeet = chosenFeet;
        MainActivity.chosenInches = chosenInches;
        // The inner task reads this fragment's fields when it runs and writes them to the
        // Height_PreffFile preferences.
        new SavePreffs_Async(mCallback).execute();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Loading runs off the main thread, and the pickers are updated only afterwards in
        // onPostExecute.
        new LoadPreffs_Async(mCallback).execute();
        super.onResume();
    }

    /**
     * The hosting context must be a MainActivity, or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback = (MainActivity) context;
    }


    /**
     * Being an inner class, it writes the outer fragment's current fields instead of taking a
     * snapshot.
     */
    private class SavePreffs_Async extends AsyncTask<Void, Void, Void> {
        MainActivity main;

        SavePreffs_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {

            SharedPreferences sharedPref = main.getSharedPreferences(
                    "Height_PreffFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("Heightsystem", chosenHeightSystem);
            editor.putInt("cm", chosenCm);
            editor.putInt("feet", chosenFeet);
            editor.putInt("inches", chosenInches);
            editor.apply();
            return null;
        }
    }


    private class LoadPreffs_Async extends AsyncTask<Void, Void, Void> {
        MainActivity main;

        LoadPreffs_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {

            //recover the saved height values
            SharedPreferences sharedPref = main.getSharedPreferences(
                    "Height_PreffFile", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                // With nothing saved, the height system defaults to the app-wide system chosen in
                // MainActivity.
                if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(main.getString(R.string.metric))) {
                    chosenHeightSystem = sharedPref.getString("Heightsystem", main.getString(R.string.metric));
                } else {
                    chosenHeightSystem = sharedPref.getString("Heightsystem", main.getString(R.string.imperial));
                }

                // The defaults apply only when no value has been stored yet.
                chosenCm = sharedPref.getInt("cm", 179);
                chosenFeet = sharedPref.getInt("feet", 5);
                chosenInches = sharedPref.getInt("inches", 11);
            }
            return null;
        }

        /**
         * Runs on the main thread after loading. It picks the visible pickers from the loaded
         * system, fills them and checks the matching radio button.
         */
        @Override
        protected void onPostExecute(Void result) {

            if (chosenHeightSystem.equals(main.getString(R.string.imperial))) {
                numberPicker_cm.setVisibility(View.GONE);
                numberPicker_feet.setVisibility(View.VISIBLE);
                numberPicker_inches.setVisibility(View.VISIBLE);
                numberPicker_feet.setValue(chosenFeet);
                numberPicker_inches.setValue(chosenInches);
                radioGroup.check(R.id.radioBtnInches);
            } else {
                numberPicker_cm.setVisibility(View.VISIBLE);
                numberPicker_feet.setVisibility(View.GONE);
                numberPicker_inches.setVisibility(View.GONE);
                numberPicker_cm.setValue(chosenCm);
                radioGroup.check(R.id.radioBtnCm);
            }

        }
    }
}
