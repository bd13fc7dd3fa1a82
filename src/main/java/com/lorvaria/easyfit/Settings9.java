/*
 * The last settings page shows the estimated daily calories and the number of weeks to reach the
 * goal, taking both from static fields of MainActivity. Its start button asks the host
 * MainActivity to close the estimation layout, so the fragment must be attached to a MainActivity.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

public class Settings9 extends Fragment implements View.OnClickListener {
    private MainActivity mCallback;
    private TextView dailyCalories, textViewweeksNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings9, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FloatingActionButton btn_start = (FloatingActionButton) view.findViewById(R.id.letsStart);
        btn_start.setOnClickListener(this);
        dailyCalories = (TextView) view.findViewById(R.id.dailyCalories);
        textViewweeksNumber = (TextView) view.findViewById(R.id.textViewweeksNumber);



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.letsStart:
                // Leaving this screen is left to the host activity; the fragment only signals that
                // the user is done.
                mCallback.closeEstimationLayout();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity.
        mCallback = (MainActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Filled in on every resume rather than once when the view is created, so values the host
        // sets later still show whenever the page becomes visible again.
        dailyCalories.setText(String.valueOf(MainActivity.dailyCalories));
        textViewweeksNumber.setText(String.valueOf(MainActivity.weeksToreachGoal));
    }

}
