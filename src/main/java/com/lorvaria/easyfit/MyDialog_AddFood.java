/*
 * Logs one portion or a typed amount of a built-in food to MainActivity's calorie total. onAttach
 * keeps the hosting MainActivity, and onCreateView reads the food key btnName from the arguments.
 * onViewCreated labels the three portion radio buttons from FoodData's small, medium and large
 * maps, and labels the amount option with the active unit. onClick turns the checked option into
 * calories and grams and passes them to addCalories. Every FoodData lookup is keyed by btnName,
 * and the unit is read afresh from the static MainActivity.chosenGlobalSystem each time it is
 * needed.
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

import java.util.Map;

/**
 * Logs a built-in food ("btnName", a FoodData key): one of its three portions, or an amount in
 * grams (ounces in the imperial system) using its calories per 100 g.
 */
public class MyDialog_AddFood extends DialogFragment implements View.OnClickListener {

    /**
     * Grams in one ounce: typed ounces are multiplied by it to get grams, and portion grams are
     * divided by it to be shown as ounces.
     */
    private final double OUNCE_STATIC_VALUE = 28.35;
    /**
     * Set in onAttach; the cast means the dialog can only be hosted by MainActivity, and any other
     * host throws a ClassCastException there.
     */
    private MainActivity mCallbackMain;
    /**
     * Key for every FoodData map lookup; it stays null when the dialog is shown without arguments.
     */
    private String btnName;
    private RadioButton rdoBtn_small, rdoBtn_medium, rdoBtn_large, rdoBtn_amount;
    private EditText editText_amount;

    public MyDialog_AddFood() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for string resources, for the toast context and for the addCalories call back into
        // the activity.
        mCallbackMain = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature only takes effect before the dialog's window gets its content, which is
        // why it is requested here and not in onViewCreated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            btnName = bundle.getString("btnName");
        }
        return inflater.inflate(R.layout.mydialog_addfood, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView foodName = (TextView) view.findViewById(R.id.txtView_addFoodName);
        foodName.setText(btnName);

        rdoBtn_small = (RadioButton) view.findViewById(R.id.rdoBtn_portion_small);
        rdoBtn_medium = (RadioButton) view.findViewById(R.id.rdoBtn_portion_medium);
        rdoBtn_large = (RadioButton) view.findViewById(R.id.rdoBtn_portion_large);
        rdoBtn_amount = (RadioButton) view.findViewById(R.id.rdoBtn_portion_amount);
        editText_amount = (EditText) view.findViewById(R.id.editText_addFoodAmount);
        TextView textView_unit = (TextView) view.findViewById(R.id.txtView_addFoodUnit);

        // label the portions: name, kcal and grams
        setPortion(rdoBtn_small, FoodData.sName, FoodData.sCalories, FoodData.sGrams);
        setPortion(rdoBtn_medium, FoodData.mName, FoodData.mCalories, FoodData.mGrams);
        setPortion(rdoBtn_large, FoodData.lName, FoodData.lCalories, FoodData.lGrams);
        // The small portion is preselected, so Add works even if the user chooses nothing.
        rdoBtn_small.setChecked(true);

        // The setting is compared case-insensitively with the R.string.imperial text; any other
        // value is treated as metric.
        if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallbackMain.getString(R.string.imperial))) {
            rdoBtn_amount.setText(mCallbackMain.getString(R.string.ounces));
            textView_unit.setText(mCallbackMain.getString(R.string.ounces));
        } else {
            rdoBtn_amount.setText(mCallbackMain.getString(R.string.grams));
            textView_unit.setText(mCallbackMain.getString(R.string.grams));
        }

        // typing an amount chooses the amount option
        editText_amount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focusing the amount field checks the amount option, which onClick tests only
                    // after the three portions.
                    rdoBtn_amount.setChecked(true);
                }
            }
        });

        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel_addFood);
        Button btn_add = (Button) view.findViewById(R.id.btn_add_food);
        btn_cancel.setOnClickListener(this);
        btn_add.setOnClickListener(this);
    }

    private void setPortion(RadioButton radioButton, Map<String, String> names, Map<String, Integer> calories, Map<String, Integer> grams) {
        // Builds a label such as "Medium  95 kcal (180 g)" from the kcal and g strings; grams.get
        // returns an Integer that is unboxed into the double parameter, so a missing key throws a
        // NullPointerException.
        radioButton.setText(names.get(btnName) + "  " + calories.get(btnName) + " " + mCallbackMain.getString(R.string.kcal) + " (" + getAmountText(grams.get(btnName)) + ")");
    }

    // grams as text, in ounces for the imperial system
    private String getAmountText(double grams) {
        if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallbackMain.getString(R.string.imperial))) {
            // "%.4s" cuts the number's text to four characters instead of rounding it: 150 g /
            // 28.35 = 5.291005… becomes "5.29".
            return String.format("%.4s", grams / OUNCE_STATIC_VALUE) + " " + mCallbackMain.getString(R.string.ounces);
        }
        // Metric portions are shown as whole grams.
        return Math.round(grams) + " " + mCallbackMain.getString(R.string.g);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_addFood:
                dismiss();
                break;

            case R.id.btn_add_food:
                int calories = 0;
                double grams = 0;

                // The first checked option wins; each map value is unboxed, so a food missing from
                // that map throws a NullPointerException.
                if (rdoBtn_small.isChecked()) {
                    calories = FoodData.sCalories.get(btnName);
                    grams = FoodData.sGrams.get(btnName);
                } else if (rdoBtn_medium.isChecked()) {
                    calories = FoodData.mCalories.get(btnName);
                    grams = FoodData.mGrams.get(btnName);
                } else if (rdoBtn_large.isChecked()) {
                    calories = FoodData.lCalories.get(btnName);
                    grams = FoodData.lGrams.get(btnName);
                } else {
                    // Get the amount in grams or ounces
                    boolean errorOccured = false;
                    // A decimal comma is accepted: "12,5" becomes "12.5" before parsing.
                    String tmp_amount = editText_amount.getText().toString().replace(",", ".");

                    double amount = 0;
                    try {
                        // An unparsable text leaves amount at 0, so the check below rejects it.
                        amount = Double.valueOf(tmp_amount);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Empty text, zero or a negative amount set the field's error; the break below
                    // then leaves the switch, and nothing is logged.
                    if (tmp_amount.equals("") || tmp_amount.length() < 1 || amount <= 0) {
                        errorOccured = true;
                        editText_amount.setError(mCallbackMain.getString(R.string.errMsg_validQuantity));
                    }
                    if (errorOccured) {
                        // Leaves the switch before addCalories and dismiss, so the dialog stays
                        // open for a corrected value.
                        break;
                    }

                    grams = amount;
                    if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallbackMain.getString(R.string.imperial))) {
                        // Example: 4 oz × 28.35 = 113.4 g.
                        grams = amount * OUNCE_STATIC_VALUE;            // convert ounces to grams
                    }
                    // Example: 113.4 g of a food with 55 kcal per 100 g gives 113.4 × 55 / 100 =
                    // 62.37, which rounds to 62 kcal.
                    calories = (int) Math.round(grams * FoodData.calories_100g.get(btnName) / 100);
                }

                // Grams are always passed in grams, whatever unit was typed.
                mCallbackMain.addCalories(calories, btnName, grams);
                Toast.makeText(mCallbackMain, btnName + " " + calories + " " + mCallbackMain.getString(R.string.kcal) + " " + mCallbackMain.getString(R.string.added), Toast.LENGTH_SHORT).show();
                dismiss();
                break;
        }
    }
}
