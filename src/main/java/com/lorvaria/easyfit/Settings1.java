/*
 * Shows the introduction page of the wizard and moves the wizard on: onViewCreated makes this
 * fragment the listener of its next button, and a click calls flipSettingPage(1) on the hosting
 * MainActivity kept by onAttach.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

/**
 * First page of the profile wizard: an introduction, no data is collected here.
 */
public class Settings1 extends Fragment implements View.OnClickListener {

    private MainActivity mCallback;

    public Settings1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings1, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Init Views
        FloatingActionButton btn_next = view.findViewById(R.id.nextBtn);

        //Listener
        btn_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than nextBtn falls to the default branch and does nothing.
        switch (v.getId()) {
            case R.id.nextBtn:
                mCallback.flipSettingPage(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, or this cast throws ClassCastException; onViewCreated
        // and onClick rely on the field being set here first.
        mCallback = (MainActivity) context;
    }
}
