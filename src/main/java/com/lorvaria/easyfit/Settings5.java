/*
 * Lets the user pick an age from 14 to 90 on a number picker, shares it through MainActivity's
 * static chosenAge and stores it under the key "age" in the private preferences file
 * "age_PreffFile". On resume, a background task reads the stored age and, once finished, sets it
 * on the picker. On pause, the picker value is copied out and saved by another background task.
 * The next and back buttons ask the host activity to flip to setting pages 5 and 3.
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

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Settings page for the age.
 */

public class Settings5 extends Fragment implements View.OnClickListener {

    /**
     * Shared by the click handler, onPause and both background tasks; LoadPreffs_Async writes it
     * off the UI thread and then copies it into the picker.
     */
    private int chosenAge;

    private NumberPicker numberPicker_age;

    private MainActivity mCallback;

    // onCreateView initializes the fragment's UI. The fragment is not shown until the onStart method is called during the lifecycle of the fragment.
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState ) {
        return inflater.inflate(R.layout.settings5, container, false);
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );

        FloatingActionButton btn_next = (FloatingActionButton) view.findViewById(R.id.nextBtn);
        FloatingActionButton btn_back = (FloatingActionButton) view.findViewById(R.id.backBtn_settings3);

        numberPicker_age = (NumberPicker) view.findViewById(R.id.numberPicker_age);

        // Careful, if you change this values change default value in loadpreffs as well.
        numberPicker_age.setMinValue(14);
        numberPicker_age.setMaxValue(90);
        // With wrapping off, scrolling past 90 stops there instead of jumping back to 14.
        numberPicker_age.setWrapSelectorWheel(false);

        btn_next.setOnClickListener(this);
        btn_back.setOnClickListener(this);

    }

    @Override
    public void onClick( View v ) {

        switch ( v.getId() ) {
            case R.id.nextBtn:
                chosenAge = numberPicker_age.getValue();
                // Copied into the activity's static field so other parts of MainActivity can read
                // the age.
                MainActivity.chosenAge = chosenAge;
                mCallback.flipSettingPage( 5 );

                break;

            case R.id.backBtn_settings3:
                mCallback.flipSettingPage( 3 );
                break;
        }
    }

    @Override
    public void onPause() {
        // Captured here because the save task reads this field, not the picker.
        chosenAge = numberPicker_age.getValue();
        MainActivity.chosenAge = chosenAge;

        new SavePreffs_Async( mCallback ).execute();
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

            SharedPreferences sharedPref = main.getSharedPreferences( "age_PreffFile", Context.MODE_PRIVATE );
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt( "age", chosenAge );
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
            SharedPreferences sharedPref = main.getSharedPreferences( "age_PreffFile", Context.MODE_PRIVATE );

            // A stored age is used if present, otherwise 22, which lies inside the picker's range.
            if( sharedPref != null ) chosenAge = sharedPref.getInt( "age", 22 );

            return null;
        }

        @Override
        protected void onPostExecute( Void result ) {
            // onPostExecute runs on the UI thread, so the picker is only touched here, after the
            // read has finished.
            numberPicker_age.setValue( chosenAge );
        }

    }

    // This method is called once the fragment is associated with its activity.
    @Override
    public void onAttach( Context context ) {
        super.onAttach(context);

        // Throws ClassCastException if the host is not a MainActivity, which the buttons and both
        // tasks rely on.
        mCallback = (MainActivity) context;
    }


}
