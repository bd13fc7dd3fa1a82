/*
 * Collects sex, pregnancy, wheelchair and breastfeeding answers through four radio groups. Every
 * choice is mirrored into static fields on MainActivity, which act as the shared holder for these
 * answers. Each click updates the fragment's own fields and the MainActivity copies right away,
 * while the Next and Back buttons re-derive the values and ask the host to flip to another
 * settings page. On pause the fields are pushed to MainActivity and written to the "Sex_PreffFile"
 * preferences in a background task. On resume a second task reads them back and re-checks the
 * matching radio buttons.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Settings page for sex, pregnancy, wheelchair use and breastfeeding.
 */

public class Settings3 extends Fragment implements View.OnClickListener{

    /**
     * Host activity, set in onAttach and null before attachment; used for string lookups,
     * preference access and page flips.
     */
    private MainActivity mCallback;
    private RadioGroup radioGroup;
    /**
     * Holds the localized label of the chosen sex (the female or male button name), not a code,
     * and comparisons elsewhere match against those same resource strings.
     */
    private String chosenSex;
    private boolean pregnant;
    private boolean wheelchair;
    private boolean breastfeeding;
    private RadioGroup radioGroup_pregnant;
    private RadioGroup radioGroup_Wheelchair;
    private RadioGroup radioGroup_breastfeeding;
    /**
     * Kept as a field because the click handling tests it to decide whether a "Yes" on pregnancy
     * or breastfeeding is allowed.
     */
    private RadioButton radioBtnFemale;
    /**
     * The three "No" buttons are kept so that Next can read each answer as "not No".
     */
    private RadioButton radioBtnNo;
    private RadioButton radioBtnNo_2;
    private RadioButton radioBtnNo_3;

    // onCreateView initializes the fragment's UI. The fragment is not shown until the onStart method is called during the lifecycle of the fragment.
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState ) {
        return inflater.inflate(R.layout.settings3, container, false);
    }

    /**
     * Looks up the groups and buttons from the inflated layout and routes clicks on both page
     * buttons and all eight radio buttons to this fragment's onClick.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FloatingActionButton btn_next = (FloatingActionButton) view.findViewById(R.id.nextBtn);
        FloatingActionButton btn_back = (FloatingActionButton) view.findViewById(R.id.backBtn_settings1);

        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup_MaleFemale);
        RadioButton radioBtnMale = (RadioButton) view.findViewById(R.id.radioButtonMale);
        radioBtnFemale = (RadioButton) view.findViewById(R.id.radioButtonFemale);

        radioGroup_pregnant = (RadioGroup) view.findViewById(R.id.radioGroup_pergnant);
        RadioButton radioBtnYes = (RadioButton) view.findViewById(R.id.rdoBtn_yes);
        radioBtnNo = (RadioButton) view.findViewById(R.id.rdoBtn_no);

        radioGroup_Wheelchair = (RadioGroup) view.findViewById(R.id.radioGroup_disability);
        RadioButton radioBtnYes_2 = (RadioButton) view.findViewById(R.id.rdoBtn_yes_2);
        radioBtnNo_2 = (RadioButton) view.findViewById(R.id.rdoBtn_no_2);

        radioGroup_breastfeeding = (RadioGroup) view.findViewById(R.id.radioGroup_breastFeeding);
        RadioButton radioBtnYes_3 = (RadioButton) view.findViewById(R.id.rdoBtn_yes_3);
        radioBtnYes_3.setOnClickListener(this);
        radioBtnNo_3 = (RadioButton) view.findViewById(R.id.rdoBtn_no_3);
        radioBtnNo_3.setOnClickListener(this);

        btn_next.setOnClickListener(this);
        btn_back.setOnClickListener(this);

        radioBtnYes.setOnClickListener( this );
        radioBtnYes_2.setOnClickListener( this );
        radioBtnNo.setOnClickListener( this );
        radioBtnNo_2.setOnClickListener( this );
        radioBtnMale.setOnClickListener( this );
        radioBtnFemale.setOnClickListener( this );

    }

    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view's id, and ids not listed here have no effect.
        switch ( v.getId() ) {
            case R.id.nextBtn:
                // Next reads the current UI rather than the fields: female checked gives the
                // female label, and anything else, including no selection, gives male.
                if ( radioBtnFemale.isChecked() ) { chosenSex = mCallback.getString(R.string.btnName_female); }
                else chosenSex = mCallback.getString(R.string.btnName_male);

                // A group whose "No" is unchecked is stored as true, so a group with nothing
                // selected counts as yes.
                MainActivity.pregnant = !radioBtnNo.isChecked();
                MainActivity.wheelchair = !radioBtnNo_2.isChecked();

                MainActivity.breastfeeding = !radioBtnNo_3.isChecked();
                MainActivity.chosenSex = chosenSex;

                // Moves to the next settings page through the host, which interprets the index.
                mCallback.flipSettingPage( 3 );

                break;

            // Choosing male forces pregnancy and breastfeeding back to "No" in the UI, in the
            // fragment fields and in MainActivity, so switching to male clears both flags.
            case R.id.radioButtonMale:
                chosenSex = mCallback.getString(R.string.btnName_male);
                MainActivity.chosenSex = chosenSex;
                radioGroup_pregnant.check( R.id.rdoBtn_no ); // set "No" again
                radioGroup_breastfeeding.check( R.id.rdoBtn_no_3 ); // set "No" again
                pregnant = false;
                MainActivity.pregnant = false;
                breastfeeding = false;
                MainActivity.breastfeeding = false;

                break;

            case R.id.radioButtonFemale:
                chosenSex = mCallback.getString(R.string.btnName_female);
                MainActivity.chosenSex = chosenSex;

                break;

            // A "Yes" on pregnancy is accepted only while female is checked, and otherwise the
            // group is set back to "No". For example, with male selected, tapping Yes leaves No
            // checked and pregnant false.
            case R.id.rdoBtn_yes:
                if( radioBtnFemale.isChecked() ) {
                    pregnant = true;
                    MainActivity.pregnant = true;
                }
                else radioGroup_pregnant.check( R.id.rdoBtn_no );

                break;

            case R.id.rdoBtn_no:
                pregnant = false;
                MainActivity.pregnant = false;

                break;

            case R.id.rdoBtn_yes_2:
                wheelchair = true;
                MainActivity.wheelchair = true;

                break;

            case R.id.rdoBtn_no_2:
                wheelchair = false;
                MainActivity.wheelchair = false;

                break;

            // Same guard as for pregnancy, so breastfeeding can only become true while female is
            // checked.
            case R.id.rdoBtn_yes_3:
                if( radioBtnFemale.isChecked() ) {
                    breastfeeding = true;
                    MainActivity.breastfeeding = true;
                }
                else radioGroup_breastfeeding.check( R.id.rdoBtn_no_3 );

                break;

            case R.id.rdoBtn_no_3:
                breastfeeding = false;
                MainActivity.breastfeeding = false;

                break;

            // Back copies only the sex choice to MainActivity before returning to page 1, since
            // the other answers were already copied by their own click cases.
            case R.id.backBtn_settings1:
                MainActivity.chosenSex = chosenSex;
                mCallback.flipSettingPage( 1 );
                break;
        }

    }


    @Override
    public void onPause() {
        // Copies the fragment's fields, which the click cases keep current, into MainActivity,
        // then starts the asynchronous write so the answers persist when the page goes to the
        // background.
        MainActivity.chosenSex = chosenSex;
        MainActivity.pregnant = pregnant;
        MainActivity.wheelchair = wheelchair;
        MainActivity.breastfeeding = breastfeeding;

        new SavePreffs_Async( mCallback ).execute();
        super.onPause();
    }

    @Override
    public void onResume() {
        new LoadPreffs_Async( mCallback ).execute();
        super.onResume();
    }


    /**
     * Writes the four fields under fixed keys in the private "Sex_PreffFile" file. It reads the
     * outer fragment's fields when doInBackground runs, not when the task is created.
     */
    private class SavePreffs_Async extends AsyncTask<Void, Void, Void> {

        MainActivity main;
        SavePreffs_Async(MainActivity mainAc) {
            main=mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {

            SharedPreferences sharedPref = main.getSharedPreferences( "Sex_PreffFile", Context.MODE_PRIVATE );
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString( "sex", chosenSex );
            editor.putBoolean( "pregnant", pregnant );
            editor.putBoolean( "wheelchair", wheelchair );
            editor.putBoolean( "breastfeeding", breastfeeding );
            // apply() updates the in-memory preferences at once and writes the file later.
            editor.apply();

            return null;
        }

    }

    /**
     * Reads the four values back on a worker thread into the fragment's fields, then
     * onPostExecute, on the UI thread, checks the matching radio buttons.
     */
    private class LoadPreffs_Async extends AsyncTask<Void, Void, Void> {

        MainActivity main;
        LoadPreffs_Async(MainActivity mainAc) {
            main=mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {

            // get data
            SharedPreferences sharedPref = main.getSharedPreferences( "Sex_PreffFile", Context.MODE_PRIVATE );

            if( sharedPref != null ) {

                // Missing keys default to the female label and false, so a first launch shows
                // female with every answer "No".
                chosenSex = sharedPref.getString( "sex", main.getResources().getString(R.string.btnName_female) );
                pregnant = sharedPref.getBoolean( "pregnant",false );
                wheelchair = sharedPref.getBoolean( "wheelchair", false );
                breastfeeding = sharedPref.getBoolean( "breastfeeding", false );

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Only an exact match with the male label selects male, and any other stored string
            // selects female. check() changes the selection without a click, so the onClick rules
            // for male and the yes guards are not re-run here.
            if( chosenSex.equals( main.getString(R.string.btnName_male) ) ) radioGroup.check( R.id.radioButtonMale );
            else radioGroup.check( R.id.radioButtonFemale );

            if( pregnant ) radioGroup_pregnant.check( R.id.rdoBtn_yes );
            else radioGroup_pregnant.check( R.id.rdoBtn_no );

            if( wheelchair ) radioGroup_Wheelchair.check( R.id.rdoBtn_yes_2 );
            else radioGroup_Wheelchair.check( R.id.rdoBtn_no_2 );

            if( breastfeeding ) radioGroup_breastfeeding.check( R.id.rdoBtn_yes_3 );
            else radioGroup_breastfeeding.check( R.id.rdoBtn_no_3 );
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
