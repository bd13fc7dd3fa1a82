/*
 * Lets the user choose an activity level from a spinner and shows a matching explanation under it.
 * Each selection change passes the spinner position to writeInfoText. The next button and onPause
 * store the position in a static field and in MainActivity, and save it to SharedPreferences in
 * the background. onResume reads the saved position back and reselects it once loading has
 * finished.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

public class Settings7 extends Fragment implements View.OnClickListener {
    private MainActivity mCallback; //context of containing MainActivity
    private Spinner activityLevelSpinner;
    private TextView infoText;
    /**
     * Static, so its value is shared by every instance of this fragment; the background tasks read
     * and write it directly.
     */
    private static int activitySpinnerPos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings7, container, false);

    }

    /**
     * Fills the spinner from the activityLevel string array and registers the selection listener
     * and the button listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FloatingActionButton btn_next = (FloatingActionButton) view.findViewById(R.id.nextBtn);
        final FloatingActionButton btn_back = (FloatingActionButton) view.findViewById(R.id.backBtn_settings5);
        activityLevelSpinner = (Spinner) view.findViewById(R.id.activityLevelSpinner);
        infoText = (TextView) view.findViewById(R.id.tipText_activity);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.getContext(),
                R.array.activityLevel, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activityLevelSpinner.setAdapter(adapter);

        activityLevelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // Called whenever the selection changes, including the reselection done after
                // loading, so the explanation follows the spinner.
                writeInfoText(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btn_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextBtn:
                // Reads the position at click time so the value saved next matches what is on
                // screen.
                activitySpinnerPos = activityLevelSpinner.getSelectedItemPosition();
                MainActivity.activitySpinnerPos = activitySpinnerPos;
                // Saving runs in the background while the page flips straight to the next settings
                // page.
                new SavePreffs_Async(mCallback).execute();
                mCallback.flipSettingPage(7);
                break;
            case R.id.backBtn_settings5:
                mCallback.flipSettingPage(5);
                break;
            default:
                break;

        }
    }

    //change text in TextView according to choice
    private void writeInfoText(int position){
        // Positions 0 to 6 each have their own text; any other position leaves the previous text
        // in place.
        switch (position) {
            case 0:
                infoText.setText(getString(R.string.noExerciseText));
                break;
            case 1:
                infoText.setText(getString(R.string.dekJobText));
                break;
            case 2:
                infoText.setText(getString(R.string.threehoursLightText));
                break;
            case 3:
                infoText.setText(getString(R.string.fivehoursModerateText));
                break;
            case 4:
                infoText.setText(getString(R.string.fivehoursHardText));
                break;
            case 5:
                infoText.setText(getString(R.string.ninehoursHardText));
                break;
            case 6:
                infoText.setText(getString(R.string.elevenhoursHardText));
                break;
        }
    }

    /**
     * Leaving the page saves the selection just as the next button does.
     */
    @Override
    public void onPause() {
        activitySpinnerPos = activityLevelSpinner.getSelectedItemPosition();
        MainActivity.activitySpinnerPos = activitySpinnerPos;
        new SavePreffs_Async(mCallback).execute();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Starts loading the saved selection off the main thread; the spinner is updated later in
        // onPostExecute.
        new LoadPreffs_Async(mCallback).execute();
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback = (MainActivity) context;
    }


    /**
     * Writes the static position into the ActivityLevel_PreffFile preferences with apply, which
     * returns without waiting for the write to finish.
     */
    private class SavePreffs_Async extends AsyncTask<Void, Void, Void> {
        MainActivity main;

        SavePreffs_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {

            SharedPreferences sharedPref = main.getSharedPreferences(
                    "ActivityLevel_PreffFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("activitySpinnerPos", activitySpinnerPos);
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

            //recover the saved activity level selection
            SharedPreferences sharedPref = main.getSharedPreferences(
                    "ActivityLevel_PreffFile", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                // Falls back to position 0 when nothing has been saved yet.
                activitySpinnerPos=  sharedPref.getInt("activitySpinnerPos", 0);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread, restores the spinner and also publishes the loaded position
            // to MainActivity.
            activityLevelSpinner.setSelection(activitySpinnerPos);
            MainActivity.activitySpinnerPos = activitySpinnerPos;
        }
    }


}
