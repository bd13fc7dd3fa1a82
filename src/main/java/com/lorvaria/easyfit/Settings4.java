/*
 * Collects current and goal weight as text, validates and parses them, and stores them in
 * kilograms both in static fields on MainActivity and in the "Weight_PreffFile" preferences.
 * getWeights is the shared parse step: Next and onPause both call it and act only when it reports
 * no error. Next also records the current weight as a dated entry and refreshes the weight and
 * waist displays before flipping pages. On resume a background task loads the saved kilograms and
 * shows them in kilograms or pounds, depending on MainActivity.chosenGlobalSystem.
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
import android.widget.EditText;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Settings page for current and goal weight.
 */

public class Settings4 extends Fragment implements View.OnClickListener {

    /**
     * Weights in kilograms: the parsed inputs after getWeights, or the loaded values after
     * LoadPreffs_Async.
     */
    private float chosenWeight;
    private float chosenGoalWeight;

    private EditText currentWeight;
    private EditText goalWeight;
    private TextView kg_lbs_1;
    private TextView kg_lbs_2;

    /**
     * Host activity set in onAttach, needed for strings, preferences and page flips.
     */
    private MainActivity mCallback;

    // onCreateView initializes the fragment's UI. The fragment is not shown until the onStart method is called during the lifecycle of the fragment.
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState ) {
        return inflater.inflate(R.layout.settings4, container, false);
    }

    /**
     * Only the two page buttons get click listeners, and the text fields are read on demand by
     * getWeights.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FloatingActionButton btn_next = (FloatingActionButton) view.findViewById(R.id.nextBtn);
        btn_next.setOnClickListener(this);
        FloatingActionButton btn_back = (FloatingActionButton) view.findViewById(R.id.backBtn_settings2);
        btn_back.setOnClickListener(this);
        currentWeight = (EditText) view.findViewById(R.id.editText_current_weight);
        goalWeight = (EditText) view.findViewById(R.id.editText_goal_weight);
        kg_lbs_1 = (TextView) view.findViewById(R.id.kg_lbs_1);
        kg_lbs_2 = (TextView) view.findViewById(R.id.kg_lbs_2);

    }

    @Override
    public void onClick(View v) {

        switch ( v.getId() ) {
            case R.id.nextBtn:
                // getWeights returns true on error, so this branch runs only when both fields
                // parsed. On error the fields already show their messages and the page stays.
                if( getWeights() == false ) {
                    MainActivity.chosenWeight = chosenWeight; // Save Onto centralized holder
                    MainActivity.chosenGoalWeight = chosenGoalWeight; // Save Onto centralized holder

                    // Add weight to list!
                    mCallback.add_new_weight( ArcProgress1.currentDate, String.valueOf(chosenWeight), false );
                    // Gives StatsMain the same kilogram number that was just added as a dated
                    // entry.
                    StatsMain.lastDailyWeightValue = chosenWeight;

                    // Finishing touch
                    mCallback.updateWeights_waists(); // Update values shown in waist and weight page
                    // Moves on to settings page 4 through the host.
                    mCallback.flipSettingPage( 4 );
                }
                break;

            case R.id.backBtn_settings2:
                mCallback.flipSettingPage( 2 );

                break;
        }
    }


    /**
     * Parses both fields into chosenWeight and chosenGoalWeight and returns true if either is
     * empty or not a number, setting an error message on each bad field. Commas become dots first,
     * so "70,5" parses as 70.5. In the imperial system the results are divided by 2.2, so 154 lbs
     * becomes 70 kg. When a parse fails, that field keeps its previous value.
     */
    protected boolean getWeights(){
        boolean errorOccured = false;

        String chosenWeight_s = currentWeight.getText().toString().replace(",",".");
        String chosenGoalWeight_s = goalWeight.getText().toString().replace(",",".");

        // Check for empty inputs
        if( chosenWeight_s.equals("") || chosenWeight_s.length() < 1 ){ errorOccured = true; currentWeight.setError( mCallback.getString(R.string.errMsg_validWeight) ); }
        if( chosenGoalWeight_s.equals("") || chosenGoalWeight_s.length() < 1 ){ errorOccured = true; goalWeight.setError( mCallback.getString(R.string.errMsg_validWeight) ); }

        // Float.valueOf throws NumberFormatException for text that is not a number. The exception
        // is caught so that the goal field is still checked.
        try {
            chosenWeight = Float.valueOf ( chosenWeight_s );
        } catch (Exception e) {
            errorOccured = true; currentWeight.setError( mCallback.getString(R.string.errMsg_validWeight) );
            e.printStackTrace();
        }
        try {
            chosenGoalWeight = Float.valueOf ( chosenGoalWeight_s );
        } catch (Exception e) {
            errorOccured = true; goalWeight.setError( mCallback.getString(R.string.errMsg_validWeight) );
            e.printStackTrace();
        }

        // Values are in kg always, convert by our dividing
        if( MainActivity.chosenGlobalSystem.equalsIgnoreCase( mCallback.getResources().getString(R.string.imperial) ) ) { // if imperial system, lbs back
            chosenWeight = chosenWeight/2.2f;
            chosenGoalWeight = chosenGoalWeight/2.2f;
        }

        return errorOccured;
    }

    @Override
    public void onPause() {
        // Important: get the number of weights
        if( getWeights() == false ) {
            MainActivity.chosenWeight = chosenWeight; // Save Onto centralized holder
            MainActivity.chosenGoalWeight = chosenGoalWeight; // Save Onto centralized holder

            new SavePreffs_Async( mCallback ).execute();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        new LoadPreffs_Async( mCallback ).execute();
        super.onResume();
    }


    private class SavePreffs_Async extends AsyncTask<Void, Void, Void> {

        MainActivity main;
        SavePreffs_Async( final MainActivity mainAc ) {
            main=mainAc;
        }

        @Override
        protected Void doInBackground( Void... param ) {

            // Stores the kilogram values under the keys "chosenWeight_2" and "chosenGoalWeight_2".
            SharedPreferences sharedPref = main.getSharedPreferences( "Weight_PreffFile", Context.MODE_PRIVATE );
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putFloat( "chosenWeight_2", chosenWeight );
            editor.putFloat( "chosenGoalWeight_2", chosenGoalWeight );
            editor.apply();

            return null;
        }

    }
    private class LoadPreffs_Async extends AsyncTask<Void, Void, Void> {

        MainActivity main;
        LoadPreffs_Async( final MainActivity mainAc ) {
            main=mainAc;
        }

        @Override
        protected Void doInBackground( Void... param ) {

            // get data
            SharedPreferences sharedPref = main.getSharedPreferences( "Weight_PreffFile", Context.MODE_PRIVATE );

            if( sharedPref != null ) {
                // The defaults are 77 kg and 60 kg when nothing has been saved yet.
                chosenWeight = sharedPref.getFloat( "chosenWeight_2",77f );
                chosenGoalWeight = sharedPref.getFloat( "chosenGoalWeight_2",60f );
            }

            return null;
        }

        @Override
        protected void onPostExecute( Void result ) {
            // The imperial display multiplies by 2.2, the inverse of the division in getWeights,
            // so the default 77 kg shows as about 169.4 lbs, and both unit labels switch to
            // pounds.
            if( MainActivity.chosenGlobalSystem.equalsIgnoreCase( mCallback.getString(R.string.imperial) ) ){
                kg_lbs_1.setText( mCallback.getString( R.string.lbs ) );
                kg_lbs_2.setText( mCallback.getString( R.string.lbs ) );
                currentWeight.setText( String.valueOf( chosenWeight * 2.2 ) );
                goalWeight.setText( String.valueOf( chosenGoalWeight * 2.2 ) );
            }
            else {
                kg_lbs_1.setText( mCallback.getString( R.string.kg ) );
                kg_lbs_2.setText( mCallback.getString( R.string.kg ) );
                currentWeight.setText( String.valueOf( chosenWeight ) );
                goalWeight.setText( String.valueOf( chosenGoalWeight) );
            }
        }

    }

    // This method is called once the fragment is associated with its activity.
    @Override
    public void onAttach( Context context ) {
        super.onAttach(context);

        // The cast throws ClassCastException if the fragment is attached to an activity other than
        // MainActivity.
        mCallback = (MainActivity) context;
    }


}
