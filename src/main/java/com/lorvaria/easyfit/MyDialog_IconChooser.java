package com.lorvaria.easyfit;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Shows every built-in food picture; the chosen one is written by RecViewAdapter_Icons into
 * Edit_CustomFood (isCalledFromEditDialog == true) or Create_Custom_Food (false).
 */
public class MyDialog_IconChooser extends DialogFragment {

    //true: opened by Edit_CustomFood, false: opened by Create_Custom_Food
    protected static boolean isCalledFromEditDialog = false;

    public MyDialog_IconChooser() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return inflater.inflate(R.layout.mydialog_iconchooser, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_icons);
        RecyclerView.Adapter mAdapter = new RecViewAdapter_Icons(getContext(), this);
        mRecyclerView.setAdapter(mAdapter);

        //Layout manager: a grid of icons
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }
}
