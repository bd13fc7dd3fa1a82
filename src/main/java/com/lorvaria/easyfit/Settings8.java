/*
 * A settings page where the user picks a weight goal from a spinner filled from the weightGoal
 * string array. The chosen position is copied into the static MainActivity.weightSpinnerPos and
 * written to the private preferences file "goal_PreffFile" by a background task when the page
 * pauses or the calculate button is pressed. On resume a second task reads the stored position,
 * then on the main thread selects it in the spinner and copies it back to MainActivity. The host
 * activity must be a MainActivity, because navigation and both tasks go through it.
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
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

public class Settings8 extends Fragment implements View.OnClickListener {
    private MainActivity mCallback;
    private Spinner weightGoalSpinner;
    /**
     * Shared by the click and lifecycle handlers and by both background tasks, which read and
     * write it directly rather than receiving a copy.
     */
    private int weightSpinnerPos;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings8, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FloatingActionButton btn_next = (FloatingActionButton) view.findViewById(R.id.CalculateCalories);
        final FloatingActionButton btn_back = (FloatingActionButton) view.findViewById(R.id.backBtn_settings6);
        weightGoalSpinner = (Spinner) view.findViewById(R.id.goalSpinner);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.getContext(),
                R.array.weightGoal, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        weightGoalSpinner.setAdapter(adapter);

        btn_back.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn_settings6:
                // Hands navigation back to the host activity, asking it for settings page 6.
                mCallback.flipSettingPage(6);
                break;
            case R.id.CalculateCalories:
                // Captured before the save task starts so that the task writes the selection the
                // user just made.
                weightSpinnerPos = weightGoalSpinner.getSelectedItemPosition();
                MainActivity.weightSpinnerPos = weightSpinnerPos;
                // The save runs in the background and the dialog is shown at once, without waiting
                // for it to finish.
                new SavePreffs_Async(mCallback).execute();
                final Estimation_Result myDialog = new Estimation_Result();
                myDialog.show(mCallback.getSupportFragmentManager(), "Estimation_Result");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        // Saving on pause keeps the choice when the page is left; the value is captured here
        // because the task reads the field only when it runs.
        weightSpinnerPos = weightGoalSpinner.getSelectedItemPosition();
        MainActivity.weightSpinnerPos = weightSpinnerPos;
        new SavePreffs_Async(mCallback).execute();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The spinner is set only later, in onPostExecute, so a selection made before the load
        // finishes is overwritten by the stored one.
        new LoadPreffs_Async(mCallback).execute();
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any activity other than
        // MainActivity.
        mCallback = (MainActivity) context;
    }

    private class SavePreffs_Async extends AsyncTask<Void, Void, Void> {
        MainActivity main;

        SavePreffs_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {

            SharedPreferences sharedPref = main.getSharedPreferences(
                    "goal_PreffFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // Reads the outer fragment's field at the moment the task runs, not a value fixed when
            // the task was built.
            editor.putInt("weightSpinnerPos", weightSpinnerPos);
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

            //recover the saved weight goal selection
            SharedPreferences sharedPref = main.getSharedPreferences(
                    "goal_PreffFile", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                // With nothing saved, the default 0 selects the first entry of the weightGoal
                // array.
                weightSpinnerPos=  sharedPref.getInt("weightSpinnerPos", 0);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, so the spinner can be updated here, which
            // doInBackground could not do.
            weightGoalSpinner.setSelection(weightSpinnerPos);
            MainActivity.weightSpinnerPos = weightSpinnerPos;
        }
    }
}
