/*
 * Works as a menu in which each of seven buttons opens another screen through the hosting
 * MainActivity. The profile button reopens the settings pager, and the other six each hand a newly
 * built fragment to setPagerAdapterVariableFragment. Every click therefore creates a new instance
 * rather than reusing an earlier one. The activity reference comes from onAttach, which runs
 * before onViewCreated wires the buttons to this fragment as their shared listener.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * The settings page: opens the screens that no other screen opens.
 */
public class SettingsDefault extends Fragment implements View.OnClickListener {

    private MainActivity mCallback;

    public SettingsDefault() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settingsdefault, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Init Views
        Button btn_profile = view.findViewById(R.id.btn_settings_profile);
        Button btn_design = view.findViewById(R.id.btn_settings_design);
        Button btn_reminders = view.findViewById(R.id.btn_settings_reminders);
        Button btn_feedback = view.findViewById(R.id.btn_settings_feedback);
        Button btn_pedometer = view.findViewById(R.id.btn_settings_pedometer);
        Button btn_calorieBank = view.findViewById(R.id.btn_settings_calorieBank);
        Button btn_calorieChart = view.findViewById(R.id.btn_settings_calorieChart);

        //Listener
        btn_profile.setOnClickListener(this);
        btn_design.setOnClickListener(this);
        btn_reminders.setOnClickListener(this);
        btn_feedback.setOnClickListener(this);
        btn_pedometer.setOnClickListener(this);
        btn_calorieBank.setOnClickListener(this);
        btn_calorieChart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart only by view id, so a button added to the layout needs both a
        // setOnClickListener call above and a case here; without them its click lands in the
        // default branch, which does nothing.
        switch (v.getId()) {
            case R.id.btn_settings_profile:
                //the profile wizard again (settings pager at page 0)
                mCallback.showSettingsPager();
                break;
            case R.id.btn_settings_design:
                // A fresh fragment is built on each click, so whatever an instance opened earlier
                // held in its fields does not carry over to the new one.
                mCallback.setPagerAdapterVariableFragment(new Design());
                break;
            case R.id.btn_settings_reminders:
                mCallback.setPagerAdapterVariableFragment(new Reminders());
                break;
            case R.id.btn_settings_feedback:
                mCallback.setPagerAdapterVariableFragment(new Feedback());
                break;
            case R.id.btn_settings_pedometer:
                mCallback.setPagerAdapterVariableFragment(new Pedometer());
                break;
            case R.id.btn_settings_calorieBank:
                mCallback.setPagerAdapterVariableFragment(new CalorieBank());
                break;
            case R.id.btn_settings_calorieChart:
                mCallback.setPagerAdapterVariableFragment(new Charts_Calories());
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException under any host other than MainActivity, and every
        // case in onClick calls through this field.
        mCallback = (MainActivity) context;
    }
}
