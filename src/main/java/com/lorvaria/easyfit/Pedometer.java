/*
 * Shows a button that opens an external step counter: the pro package is preferred, then the free
 * one, and otherwise the market page of the free package opens. onAttach casts the host to
 * MainActivity, which supplies isPackageInstalled and starts the intents, so this fragment only
 * works inside that activity.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Fragment for the creation of the step counter app slide.
 */
public class Pedometer extends Fragment implements View.OnClickListener{

    private MainActivity mCallbackMain;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not MainActivity, and onClick relies on this
        // reference.
        mCallbackMain = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.pedometer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Done here rather than in onCreateView because the view has been inflated by now.
        Button btn_openApp = (Button) view.findViewById(R.id.btn_openApp);
        btn_openApp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // step counter
            case R.id.btn_openApp:
                try {
                    String step_counter_pro = "com.example.stepcounterpro";
                    String step_counter_free = "com.example.stepcounter";

                    // Checked first, so when both apps are installed the pro one is launched.
                    if(mCallbackMain.isPackageInstalled(step_counter_pro)) {
                        Intent i = mCallbackMain.getPackageManager().getLaunchIntentForPackage(step_counter_pro);
                        i.addCategory(Intent.CATEGORY_LAUNCHER);
                        mCallbackMain.startActivity(i);
                    } else if (mCallbackMain.isPackageInstalled(step_counter_free)) {
                        Intent i = mCallbackMain.getPackageManager().getLaunchIntentForPackage(step_counter_free);
                        i.addCategory(Intent.CATEGORY_LAUNCHER);
                        mCallbackMain.startActivity(i);
                    } else {
                        Uri uri = Uri.parse("market://details?id=" + step_counter_free);
                        Intent appLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        mCallbackMain.startActivity(appLinkToMarket);
                    }
                } catch (Exception e) {
                    // Any failure, such as no activity able to handle the market URI, is only
                    // printed, so the click does nothing instead of crashing.
                    e.printStackTrace();
                }
                break;
        }

    }
}
