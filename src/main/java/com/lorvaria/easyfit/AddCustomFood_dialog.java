/*
 * Logs one portion of a custom food. onCreateView reads the food row from the arguments.
 * onViewCreated splits out the name, the calories and the reference weight, then prefills the
 * amount in the user's unit system. When the add button is pressed, onClick turns the amount back
 * into grams, scales the calories and passes them to MainActivity.addCalories. The row must be
 * present and must hold at least three fields, because onViewCreated splits it without checking.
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

/**
 * Logs a portion of a custom food. The argument "modifiedfoodItem_ADD_FAV" is the whole row
 * name,kcal,grams,protein,carbs,fats[,category,iconName]; kcal refers to 'grams'.
 */
public class AddCustomFood_dialog extends DialogFragment implements View.OnClickListener {

    /**
     * Grams per ounce. It is used both to show the stored grams as ounces and to turn entered
     * ounces back into grams.
     */
    private final double OUNCE_STATIC_VALUE = 28.35;
    private MainActivity mCallback;
    private String modifiedfoodItem;
    private String foodName;
    private double foodKcal;
    private double foodGrams;
    private EditText editText_amount;

    public AddCustomFood_dialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this dialog can only be attached to MainActivity. Any other host throws
        // ClassCastException.
        mCallback = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The row is only stored here; onViewCreated, which runs after this method, parses it.
            modifiedfoodItem = bundle.getString("modifiedfoodItem_ADD_FAV");       // get passed arguments
        }
        return inflater.inflate(R.layout.addcustomfood_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // split the custom food row: name,kcal,grams,...
        String[] splitItem = modifiedfoodItem.split(",");
        foodName = splitItem[0];
        // Double.valueOf throws NumberFormatException if the kcal or grams field is not a number.
        foodKcal = Double.valueOf(splitItem[1]);
        foodGrams = Double.valueOf(splitItem[2]);

        TextView textView_name = (TextView) view.findViewById(R.id.txtView_customFoodName);
        TextView textView_unit = (TextView) view.findViewById(R.id.txtView_customFoodUnit);
        editText_amount = (EditText) view.findViewById(R.id.editText_customFoodAmount);
        textView_name.setText(foodName);

        // amount in grams or ounces, prefilled with the stored portion
        double amount = foodGrams;
        if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallback.getString(R.string.imperial))) {
            textView_unit.setText(mCallback.getString(R.string.ounces));
            // Example: 100 g shows as 100 / 28.35 = 3.527 oz.
            amount = foodGrams / OUNCE_STATIC_VALUE;
        } else {
            textView_unit.setText(mCallback.getString(R.string.grams));
        }
        // Rounds to one decimal place: Math.round(35.27) / 10.0 = 3.5.
        editText_amount.setText(String.valueOf(Math.round(amount * 10) / 10.0));

        Button btn_add = (Button) view.findViewById(R.id.btn_addCustomFood);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancelCustomFood);
        btn_add.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancelCustomFood:
                dismiss();
                break;

            case R.id.btn_addCustomFood:
                boolean errorOccured = false;
                String tmp_amount = editText_amount.getText().toString().replace(",", ".");

                double amount = 0;
                try {
                    // If parsing fails, amount stays 0, so the check below rejects it.
                    amount = Double.valueOf(tmp_amount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Both empty and non-positive input leave the dialog open with a field error.
                if (tmp_amount.equals("") || tmp_amount.length() < 1 || amount <= 0) {
                    errorOccured = true;
                    editText_amount.setError(mCallback.getString(R.string.errMsg_validQuantity));
                }

                if (!errorOccured) {
                    double grams = amount;
                    if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallback.getString(R.string.imperial))) {
                        grams = amount * OUNCE_STATIC_VALUE;            // convert ounces to grams
                    }
                    // Scales the stored calories to the portion. Example: 250 kcal per 100 g, with
                    // 3.5 oz = 99.225 g, gives 248.06, which rounds to 248.
                    int kcal = (int) Math.round(foodKcal * grams / foodGrams);

                    mCallback.addCalories(kcal, foodName, grams);
                    Toast.makeText(mCallback, foodName + " " + kcal + " " + mCallback.getString(R.string.kcal) + " " + mCallback.getString(R.string.added), Toast.LENGTH_SHORT).show();
                    // The dialog is dismissed only after a successful add.
                    dismiss();
                }
                break;
        }
    }
}
