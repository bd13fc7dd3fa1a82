/*
 * Shows a dialog where the user picks between the app's calorie estimate and a manually typed
 * daily calorie figure, then passes the choice to the host MainActivity. Tapping a radio button
 * immediately shows or hides the manual field and swaps the info text. Saving either asks the
 * activity to calculate calories or validates the typed number before handing it over. Invalid
 * input leaves the dialog open with an error on the field.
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.swipeviews_tutorial1.R;

public class Estimation_Result extends DialogFragment implements View.OnClickListener {
    private MainActivity mCallbackMain;
    private EditText manualCalories;
    private RadioButton appEstimation;
    private TextView infoText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be MainActivity, or this cast throws ClassCastException. The
        // reference is later used for strings, toasts and for handing the result back.
        mCallbackMain = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog's title bar. Window features have to be requested before the content
        // view is set, so this runs here rather than after inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.mydialog_estimationresult, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appEstimation = (RadioButton) view.findViewById(R.id.appsEstimation);
        RadioButton manualEntry = (RadioButton) view.findViewById(R.id.ownEstimation);

        infoText = (TextView) view.findViewById(R.id.textView_warningText);
        infoText.setText(mCallbackMain.getString(R.string.useAppEstimationText));

        Button btn_save = (Button) view.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);

        manualCalories = (EditText) view.findViewById(R.id.editTxt_Messsagebody);
        // The field starts hidden to match the starting info text, which describes the app's
        // estimate. Selecting the manual option reveals it.
        manualCalories.setVisibility(View.INVISIBLE);

        btn_save.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        // Both radio buttons share this listener, so the field and text switch as soon as an
        // option is tapped, not only on save.
        appEstimation.setOnClickListener(this);
        manualEntry.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;

            case R.id.appsEstimation:
                manualCalories.setVisibility(View.INVISIBLE);
                infoText.setText(mCallbackMain.getString(R.string.useAppEstimationText));
                break;

            case R.id.ownEstimation:
                manualCalories.setVisibility(View.VISIBLE);
                infoText.setText(mCallbackMain.getString(R.string.warnOfOwnEstimation));


                break;
            case R.id.btn_save:
                // The radio state is read at save time, so whichever option is checked when the
                // button is pressed decides the path.
                if(appEstimation.isChecked()){
                    mCallbackMain.calculateCalories();
                    dismiss();
                }else{
                    boolean errorhappened=false;
                    String caloriesEntered =manualCalories.getText().toString();
                    // Input shorter than three characters is rejected before parsing. Empty input
                    // gets the "valid calories" error, and something like "99" gets the
                    // dangerously-low error. Input such as "-12" passes this check and is rejected
                    // later by the 500 floor.
                    if (caloriesEntered.equals("")|| caloriesEntered.length()<3) {
                        errorhappened=true;
                        manualCalories.setError(mCallbackMain.getString(caloriesEntered.equals("") ? R.string.errMsg_validCalories : R.string.dangerouslyLowCalories));
                    }
                    if(!errorhappened){
                        // 2000 is only an initial value. It is either replaced by the parsed
                        // number or the method returns on a parse error.
                        int dailyCalories=2000;
                        try {
                           dailyCalories= Integer.valueOf(caloriesEntered);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            manualCalories.setError(mCallbackMain.getString(R.string.errMsg_validCalories));
                            return;
                        }
                        // Example: "750" parses to 750, passes the 500 floor, and is below 1000,
                        // so a warning toast appears and the value is still saved. "450" gets an
                        // error on the field and the dialog stays open.
                        if(dailyCalories >=500){

                            if(dailyCalories<1000){
                                Toast.makeText(mCallbackMain, mCallbackMain
                                        .getString(R.string.caloriesTooLow), Toast.LENGTH_LONG).show();
                            }
                            mCallbackMain.setDailyCaloriesManually(dailyCalories);
                            dismiss();
                        }else{
                            manualCalories.setError(mCallbackMain.getString(R.string.dangerouslyLowCalories));
                        }
                    }
                }
                break;

        }

    }

}
