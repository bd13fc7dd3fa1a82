/*
 * Collects a waist measurement in a dialog, converts it to centimetres and hands it to the hosting
 * MainActivity for the current date. onAttach stores the host, and onCreateView inflates the
 * untitled layout. onViewCreated labels the unit from MainActivity.chosenGlobalSystem and routes
 * both buttons to this fragment. onClick either dismisses, or parses, converts and submits the
 * value, and keeps the dialog open while the input is invalid so the user can correct it.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.swipeviews_tutorial1.R;

public class Add_NewWaist_dialog extends DialogFragment implements View.OnClickListener {
    /**
     * Host activity, set in onAttach and used both for strings and for submitting the entry;
     * usable only while the fragment is attached.
     */
    private MainActivity mCallback_main;

    /**
     * Input field, looked up in onViewCreated and read in onClick.
     */
    private EditText waist_cm_inches;

    public Add_NewWaist_dialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because of this cast, the dialog can only be attached to a MainActivity; any other host
        // throws ClassCastException here.
        mCallback_main = ((MainActivity) context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Title removal has to be requested before the inflated layout becomes the dialog's
        // content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return inflater.inflate(R.layout.addnewwaist_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        waist_cm_inches = view.findViewById(R.id.waist_value);
        TextView textView_cm_inches = view.findViewById(R.id.txt_cm_inches);

        Button button_add = view.findViewById(R.id.btn_Ok);
        Button button_cancel = view.findViewById(R.id.btn_cancel);

        //Set Global System Values
        if(MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallback_main.getString(R.string.imperial))) {
            // The same imperial test is made again in onClick to pick the conversion, so the label
            // and the stored unit follow the same setting.
            textView_cm_inches.setText(mCallback_main.getString(R.string.inches));
        } else {
            textView_cm_inches.setText(mCallback_main.getString(R.string.cm));
        }

        button_cancel.setOnClickListener(this);
        button_add.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_Ok:

                boolean errorOccured = false;
                float chosenBodyWaist = 0;
                String waist_cm_inch = waist_cm_inches.getText().toString().replace(",",".");  //Read a decimal comma as a point

                // A trailing point, as in "80.", is dropped by removing every point from the text,
                // giving "80".
                if(waist_cm_inch.length()>0 && waist_cm_inch.charAt(waist_cm_inch.length()-1) == '.')
                {
                    waist_cm_inch = waist_cm_inch.replace(".","");
                }

                // Empty input is flagged here, and Float.valueOf then throws on it as well, so the
                // flag ends up set either way.
                if (waist_cm_inch.equals("") || waist_cm_inch.length() < 1) {
                    errorOccured = true;
                    waist_cm_inches.setError(mCallback_main.getString(R.string.errMsg_validWaist));
                }

                try {
                    // This parse runs even after an error; its result is then ignored because
                    // errorOccured blocks the submission.
                    chosenBodyWaist = Float.valueOf(waist_cm_inch);
                } catch (java.lang.NumberFormatException nfe) {
                    nfe.printStackTrace();
                    errorOccured = true;
                    waist_cm_inches.setError(mCallback_main.getString(R.string.errMsg_validWaist));
                }

                //Assume metric system is chosen if imperial isn't.
                String toastValue_system = mCallback_main.getString(R.string.cm);

                //Converter for imperial
                if(MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallback_main.getString(R.string.imperial))) {
                    // Inches to centimetres, so storage is always metric: 30 entered becomes 30 *
                    // 2.54 = 76.2.
                    chosenBodyWaist = (float) (chosenBodyWaist * 2.54);
                    toastValue_system = mCallback_main.getString(R.string.inches);
                }

                // Only a successfully parsed value is submitted; on error the dialog stays open
                // showing the field error.
                if(!errorOccured) {
                    //add new waist entry in cm
                    mCallback_main.add_new_waist(ArcProgress1.currentDate, String.valueOf(chosenBodyWaist));

                    // The toast echoes the typed text rather than the converted value, cut to its
                    // first four characters by %.4s: "80.25" shows as "80.2".
                    Toast.makeText(mCallback_main, (String.format("%.4s", waist_cm_inch)) + " " + toastValue_system + " " + getString(R.string.added), Toast.LENGTH_SHORT).show();
                    dismiss();
                }
                break;
        }
    }
}
