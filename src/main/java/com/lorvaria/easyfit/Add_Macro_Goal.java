/*
 * Dialog that reads three whole-number percentages for protein, carbs and fat, and on save hands
 * them as strings to Charts_Macros.updateMacroGoals, then reopens the macro chart. onAttach stores
 * the hosting activity, which has to be a MainActivity because it is cast directly. onViewCreated
 * wires both buttons to onClick, and readPercentage checks each field and marks any bad field with
 * its own error.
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
import android.widget.Toast;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Dialog to set the daily protein, carbs and fat goals in whole percent.
 */
public class Add_Macro_Goal extends DialogFragment implements View.OnClickListener {

    /**
     * Host activity, used as the Context for strings, toasts and saving the goals, and to swap the
     * fragment shown in the pager.
     */
    private MainActivity mCallback_main;

    private EditText editText_protein, editText_carbs, editText_fat;

    public Add_Macro_Goal() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback_main = ((MainActivity) context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return inflater.inflate(R.layout.add_macro_goal, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        editText_protein = view.findViewById(R.id.editText_proteinGoal);
        editText_carbs = view.findViewById(R.id.editText_carbsGoal);
        editText_fat = view.findViewById(R.id.editText_fatGoal);

        Button button_save = view.findViewById(R.id.btn_Ok);
        Button button_cancel = view.findViewById(R.id.btn_cancel);

        button_cancel.setOnClickListener(this);
        button_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_Ok:

                boolean errorOccured = false;

                // All three fields are read before any check, so every invalid field shows its
                // error at once instead of stopping at the first one.
                int protein = readPercentage(editText_protein, R.string.errMsg_validProtein);
                int carbs = readPercentage(editText_carbs, R.string.errMsg_validCarbs);
                int fat = readPercentage(editText_fat, R.string.errMsg_validFats);

                if (protein < 0 || carbs < 0 || fat < 0) {
                    errorOccured = true;
                }

                if (!errorOccured) {
                    new Charts_Macros().updateMacroGoals(String.valueOf(protein), String.valueOf(carbs),
                            String.valueOf(fat), mCallback_main);

                    Toast.makeText(mCallback_main, mCallback_main.getString(R.string.edited), Toast.LENGTH_SHORT).show();
                    // The dialog closes only after the goals were passed on, and the pager then
                    // gets a fresh Charts_Macros instead of keeping the old chart.
                    dismiss();

                    //show the chart again with the new goals
                    mCallback_main.setPagerAdapterVariableFragment(new Charts_Macros());
                }
                break;
        }
    }

    /**
     * @return the whole percentage (0 to 100) of the field, or -1 after setting the error
     */
    private int readPercentage(EditText editText, int errorMessage) {
        // Example: " 35 " trims to 35 and is returned; "150" or "-5" parse but fall outside 0 to
        // 100; "" or "abc" throw NumberFormatException and become -1. Each failing case sets the
        // field's error and returns -1, which onClick treats as invalid.
        int percentage;
        try {
            percentage = Integer.valueOf(editText.getText().toString().trim());
        } catch (java.lang.NumberFormatException nfe) {
            percentage = -1;
        }

        if (percentage < 0 || percentage > 100) {
            editText.setError(mCallback_main.getString(errorMessage));
            return -1;
        }
        return percentage;
    }
}
