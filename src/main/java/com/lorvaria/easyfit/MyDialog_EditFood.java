/*
 * Changes the amount of, or removes, one logged food entry. onCreateView takes the entry string
 * "name,kcal,grams" from the "modifiedfoodItem" argument. onViewCreated splits it into foodName,
 * oldCalories and oldGrams, and shows the amount in the active unit rounded to one decimal. Saving
 * first calls MainActivity.deleteCalories with the original string, then calls addCalories with
 * calories recomputed from the per-gram rate that getCaloriesPerGram picks. onViewCreated splits
 * modifiedfoodItem, so the dialog needs that argument set before it is shown.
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
 * Changes the amount of, or deletes, a food logged today ("modifiedfoodItem" = "name,kcal,grams").
 */
public class MyDialog_EditFood extends DialogFragment implements View.OnClickListener {

    private final double OUNCE_STATIC_VALUE = 28.35;
    private MainActivity mCallbackMain;
    /**
     * The entry exactly as received; both the delete and the edit path pass it back unchanged to
     * deleteCalories.
     */
    private String modifiedfoodItem;
    private String foodName = "";
    /**
     * Stays 0 when the entry has fewer than three fields or its kcal does not parse.
     */
    private int oldCalories = 0;
    /**
     * Stays 0 when the grams field is missing or does not parse; getCaloriesPerGram then cannot
     * use the logged ratio.
     */
    private double oldGrams = 0;
    private EditText editText_amount;

    public MyDialog_EditFood() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallbackMain = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            modifiedfoodItem = bundle.getString("modifiedfoodItem");
        }
        return inflater.inflate(R.layout.mydialog_editfood, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // split the logged item: name,kcal,grams
        String[] splitItem = modifiedfoodItem.split(",");
        foodName = splitItem[0];
        // With fewer than three fields only the name is taken, and the shown amount is 0.
        if (splitItem.length >= 3) {
            // If kcal parses but grams fails, oldCalories keeps its parsed value and oldGrams
            // stays 0.
            try {
                oldCalories = Integer.valueOf(splitItem[1]);
                oldGrams = Double.valueOf(splitItem[2]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        TextView textView_name = (TextView) view.findViewById(R.id.txtView_editFoodName);
        TextView textView_unit = (TextView) view.findViewById(R.id.txtView_editFoodUnit);
        editText_amount = (EditText) view.findViewById(R.id.editText_editFoodAmount);
        textView_name.setText(foodName + " " + oldCalories + " " + mCallbackMain.getString(R.string.kcal));

        // amount in grams or ounces
        double amount = oldGrams;
        if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallbackMain.getString(R.string.imperial))) {
            textView_unit.setText(mCallbackMain.getString(R.string.ounces));
            // Example: 113.4 g is shown as 113.4 / 28.35 = 4.0 oz.
            amount = oldGrams / OUNCE_STATIC_VALUE;
        } else {
            textView_unit.setText(mCallbackMain.getString(R.string.grams));
        }
        // Rounds to one decimal: 52.91 becomes 52.9, and 150 g is shown as "150.0".
        editText_amount.setText(String.valueOf(Math.round(amount * 10) / 10.0));

        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel_editFood);
        Button btn_delete = (Button) view.findViewById(R.id.btn_delete_food);
        Button btn_edit = (Button) view.findViewById(R.id.btn_edit_food);
        btn_cancel.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_edit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_editFood:
                dismiss();
                break;

            case R.id.btn_delete_food:
                // The stored calories are passed with the entry string so the activity can take
                // that amount off the total.
                mCallbackMain.deleteCalories(oldCalories, modifiedfoodItem);
                dismiss();
                break;

            case R.id.btn_edit_food:
                boolean errorOccured = false;
                // Same parsing as the add dialog: a decimal comma is allowed, and text that does
                // not parse counts as 0.
                String tmp_amount = editText_amount.getText().toString().replace(",", ".");

                double amount = 0;
                try {
                    amount = Double.valueOf(tmp_amount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Invalid input only sets the error, so the dialog stays open and the entry is
                // unchanged.
                if (tmp_amount.equals("") || tmp_amount.length() < 1 || amount <= 0) {
                    errorOccured = true;
                    editText_amount.setError(mCallbackMain.getString(R.string.errMsg_validQuantity));
                }

                if (!errorOccured) {
                    double newGrams = amount;
                    if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallbackMain.getString(R.string.imperial))) {
                        newGrams = amount * OUNCE_STATIC_VALUE;          // convert ounces to grams
                    }
                    // Example: 150 g at 0.55 kcal per gram is 82.5, which Math.round turns into 83
                    // kcal.
                    int newCalories = (int) Math.round(newGrams * getCaloriesPerGram());

                    //delete the old item, then add the edited one
                    mCallbackMain.deleteCalories(oldCalories, modifiedfoodItem);
                    mCallbackMain.addCalories(newCalories, foodName, newGrams);
                    Toast.makeText(mCallbackMain, getString(R.string.edited) + ": " + foodName + " " + newCalories + " " + getString(R.string.kcal), Toast.LENGTH_SHORT).show();
                    dismiss();
                }
                break;
        }
    }

    /* built-in food: calories_100g; custom food: kcal and grams of its row; else the logged ratio */
    private double getCaloriesPerGram() {
        // The rate is chosen in this order: built-in kcal per 100 g, then the custom food's row,
        // then the entry's own kcal-to-grams ratio, then 0.
        Integer calories100g = FoodData.calories_100g.get(foodName);
        if (calories100g != null) {
            return calories100g / 100.0;
        }
        if (FoodData.favs_mapped_toTheirName.containsKey(foodName)) {
            // A custom row such as "Fruit Mix,200.0,150.0,…" gives 200 / 150 ≈ 1.33 kcal per gram;
            // a row with zero grams or unparsable numbers falls through to the next choice.
            String[] splitItem = FoodData.favs_mapped_toTheirName.get(foodName).split(",");
            if (splitItem.length >= 3) {
                try {
                    double kcal = Double.valueOf(splitItem[1]);
                    double grams = Double.valueOf(splitItem[2]);
                    if (grams > 0) {
                        return kcal / grams;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        if (oldGrams > 0) {
            // Example: an entry logged as 110 kcal for 200 g keeps 0.55 kcal per gram.
            return oldCalories / oldGrams;
        }
        // A rate of 0 makes an edited unknown food with no grams count as 0 kcal.
        return 0;
    }
}
