/*
 * Dialog that shows one logged food, passed in the "modifiedfoodItem" argument, and on copy logs
 * the same name, kcal and grams again through MainActivity.addCalories. The argument is read in
 * onCreateView, so it has to be set before the dialog is shown. onViewCreated and onClick both
 * split it on commas and use positions 0, 1 and 2.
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
import android.widget.TextView;
import android.widget.Toast;

import com.lorvaria.swipeviews_tutorial1.R;

/**
 * "Copy" of a food logged today ("modifiedfoodItem" = "name,kcal,grams"): logs the same
 * portion once more.
 */
public class ContextMenu_FoodList extends DialogFragment implements View.OnClickListener {

    private MainActivity mCallbackMain;
    private String modifiedfoodItem;

    public ContextMenu_FoodList() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallbackMain = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            modifiedfoodItem = bundle.getString("modifiedfoodItem");
        }
        return inflater.inflate(R.layout.contextmenu_foodlist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView foodItem = (TextView) view.findViewById(R.id.txtView_copyFoodItem);
        // Example: "Apple,52,100" is shown as "Apple 52" followed by the kcal string; the split is
        // positional, so it relies on the name itself holding no comma.
        String[] splitItem = modifiedfoodItem.split(",");
        foodItem.setText(splitItem[0] + " " + splitItem[1] + " " + mCallbackMain.getString(R.string.kcal));

        Button btn_copy = (Button) view.findViewById(R.id.btn_copyFood);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancelCopy);
        btn_copy.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancelCopy:
                dismiss();
                break;

            case R.id.btn_copyFood:
                String[] splitItem = modifiedfoodItem.split(",");
                // If kcal is not an integer or grams not a number, nothing is logged and no toast
                // is shown, but the dialog still closes below.
                try {
                    int kcal = Integer.valueOf(splitItem[1]);
                    // Grams may have decimals such as "99.5", while kcal must be a whole number.
                    double grams = Double.valueOf(splitItem[2]);
                    // log the same item once more
                    mCallbackMain.addCalories(kcal, splitItem[0], grams);
                    Toast.makeText(mCallbackMain, splitItem[0] + " " + kcal + " " + mCallbackMain.getString(R.string.kcal) + " " + mCallbackMain.getString(R.string.added), Toast.LENGTH_SHORT).show();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
        }
    }
}
