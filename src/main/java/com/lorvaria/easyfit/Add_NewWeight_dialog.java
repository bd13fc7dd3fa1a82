/*
 * Collects a body weight in a dialog, converts it to kilograms and hands it to the hosting
 * MainActivity for the current date. onAttach stores the host, and onCreateView inflates the
 * untitled layout. onViewCreated labels the unit from MainActivity.chosenGlobalSystem and routes
 * both buttons to this fragment. onClick either dismisses, or parses, converts and submits the
 * value, and leaves the dialog open while the input is invalid.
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

public class Add_NewWeight_dialog extends DialogFragment implements View.OnClickListener {

    /**
     * Host activity, set in onAttach and used both for strings and for submitting the entry;
     * usable only while the fragment is attached.
     */
    private MainActivity mCallback_main;

    /**
     * Input field, looked up in onViewCreated and read in onClick.
     */
    private EditText weight_kg_lbs;

    public Add_NewWeight_dialog() {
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

        return inflater.inflate(R.layout.addnewweight_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        weight_kg_lbs = view.findViewById(R.id.weight_value);
        TextView textView_gkg_lbs = view.findViewById(R.id.txt_gkg_lbs);

        Button button_add = view.findViewById(R.id.btn_Ok);
        Button button_cancel = view.findViewById(R.id.btn_cancel);

        //Set Global System Values
        if(MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallback_main.getString(R.string.imperial))) {
            // The same imperial test is made again in onClick to pick the conversion, so the label
            // and the stored unit follow the same setting.
            textView_gkg_lbs.setText(mCallback_main.getString(R.string.lbs));
        } else {
            textView_gkg_lbs.setText(mCallback_main.getString(R.string.kg));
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
                float chosenBodyWeight = 0;
                String weight_lg_lbs = weight_kg_lbs.getText().toString().replace(",",".");  //Read a decimal comma as a point

                // A trailing point, as in "70.", is dropped by removing every point from the text,
                // giving "70".
                if(weight_lg_lbs.length()>0 && weight_lg_lbs.charAt(weight_lg_lbs.length()-1) == '.')
                {
                    weight_lg_lbs = weight_lg_lbs.replace(".","");
                }


                // Empty input is flagged here, and Float.valueOf then throws on it as well, so the
                // flag ends up set either way.
                if (weight_lg_lbs.equals("") || weight_lg_lbs.length() < 1) {
                    errorOccured = true;
                    weight_kg_lbs.setError(mCallback_main.getString(R.string.errMsg_validWeight));
                }

                try {
                    // This parse runs even after an error; its result is then ignored because
                    // errorOccured blocks the submission.
                    chosenBodyWeight = Float.valueOf(weight_lg_lbs);
                } catch (java.lang.NumberFormatException nfe) {
                    nfe.printStackTrace();
                    errorOccured = true;
                    weight_kg_lbs.setError(mCallback_main.getString(R.string.errMsg_validWeight));
                }

                //Assume metric system is chosen if imperial isn't.
                String toastValue_system = mCallback_main.getString(R.string.kg);

                //Converter for imperial
                if(MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallback_main.getString(R.string.imperial))) {
                    // Pounds to kilograms, so storage is always metric: 154 entered becomes 154 /
                    // 2.2, about 70.
                    chosenBodyWeight = (float) (chosenBodyWeight / 2.2);
                    toastValue_system = mCallback_main.getString(R.string.lbs);
                }

                // Only a successfully parsed value is submitted; on error the dialog stays open
                // showing the field error.
                if(!errorOccured) {
                    //add new weight entry in kg
                    mCallback_main.add_new_weight(ArcProgress1.currentDate, String.valueOf(chosenBodyWeight), true);

                    // The toast echoes the typed text rather than the converted value, cut to its
                    // first four characters by %.4s: "72.55" shows as "72.5".
                    Toast.makeText(mCallback_main, (String.format("%.4s", weight_lg_lbs)) + " " + toastValue_system + " " + getString(R.string.added), Toast.LENGTH_SHORT).show();
                    dismiss();
                }
        break;
    }
  }
}
