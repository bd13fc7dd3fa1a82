/*
 * Lets the user pick a metric or imperial measurement system, keeps the choice in chosenSystem and
 * the static MainActivity.chosenGlobalSystem, and moves on to the next settings page. The stored
 * value is the text of the metric or imperial string resource. It is saved to
 * GloabalSystem_PreffFile on pause and loaded on resume, where it decides which radio button is
 * checked.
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

public class Settings2 extends Fragment implements View.OnClickListener {

    private MainActivity mCallback;
    private RadioGroup radioGroup;
    /**
     * Holds the text of R.string.metric or R.string.imperial, not a code; it stays null until a
     * load or a click sets it.
     */
    private String chosenSystem;
    private RadioButton radioBtnImperial;

    public Settings2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Init Views
        FloatingActionButton btn_next = view.findViewById(R.id.nextBtn);
        radioGroup = view.findViewById(R.id.radioGroup_g_oz);
        RadioButton radioBtnMetric = view.findViewById(R.id.radioButtonMetric);
        radioBtnImperial = view.findViewById(R.id.radioButtonImperial);

        //Listener
        btn_next.setOnClickListener(this);
        radioBtnMetric.setOnClickListener(this);
        radioBtnImperial.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radioButtonMetric:
                chosenSystem = mCallback.getResources().getString(R.string.metric);
                MainActivity.chosenGlobalSystem = chosenSystem;
                break;
            case R.id.radioButtonImperial:
                chosenSystem = mCallback.getResources().getString(R.string.imperial);
                MainActivity.chosenGlobalSystem = chosenSystem;
                break;

            case R.id.nextBtn:
                // Next rereads the radio state instead of trusting chosenSystem, so anything other
                // than a checked imperial button, including neither button being checked, counts
                // as metric.
                if (radioBtnImperial.isChecked()) {
                    chosenSystem = mCallback.getResources().getString(R.string.imperial);
                } else {
                    chosenSystem = mCallback.getResources().getString(R.string.metric);
                }
                MainActivity.chosenGlobalSystem = chosenSystem;
                mCallback.flipSettingPage(2);
                break;
        }
    }

    @Override
    public void onPause() {
        // Publishing before saving keeps the global in line with what is written, even when no
        // radio button was clicked this time.
        MainActivity.chosenGlobalSystem = chosenSystem;
        new SavePreffs_Async(mCallback).execute();
        super.onPause();
    }

    @Override
    public void onResume() {
        new LoadPreffs_Async(mCallback).execute();
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on attach, before onResume starts the load task that reads resources through it; a
        // host other than MainActivity makes this cast throw.
        mCallback = (MainActivity) context;
    }

    private class SavePreffs_Async extends AsyncTask<Void, Void, Void> {
        MainActivity main;

        SavePreffs_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {
            SharedPreferences sharedPref = main.getSharedPreferences("GloabalSystem_PreffFile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // A null chosenSystem here would remove the key, since putString with null acts as
            // remove.
            editor.putString("globalSystem", chosenSystem);
            editor.apply();
            return null;
        }
    }

    /**
     * Loads data
     */
    private class LoadPreffs_Async extends AsyncTask<Void, Void, Void> {
        MainActivity main;

        LoadPreffs_Async(MainActivity mainAc) {
            main = mainAc;
        }

        @Override
        protected Void doInBackground(Void... param) {
            SharedPreferences sharedPref = main.getSharedPreferences("GloabalSystem_PreffFile", Context.MODE_PRIVATE);
            if (sharedPref != null) {
                // When nothing has been saved yet, the metric text is used, so metric is shown
                // first.
                chosenSystem = sharedPref.getString("globalSystem", main.getResources().getString(R.string.metric));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Any stored text that differs from the current metric string, the imperial text
            // included, checks the imperial button.
            if (chosenSystem.equals(main.getString(R.string.metric))) {
                radioGroup.check(R.id.radioButtonMetric);
            } else {
                radioGroup.check(R.id.radioButtonImperial);
            }
        }
    }
}
