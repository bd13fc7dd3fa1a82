/*
 * A dialog for one food button that lets the user copy the food as a template, add it to a custom
 * category, or hide it. The caller passes the food's name under "buttonName", and each click calls
 * into MainActivity and then closes the dialog. Template values come from FoodData's built-in
 * per-name maps or, for favorites, from the stored comma-separated favorite record.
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

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

public class ContextMenu_FoodItems
        extends DialogFragment
        implements View.OnClickListener {


    private MainActivity mCallbackMain;

    //Speichert den Button, auf den geklickt wurde
    private String buttonName;


    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity is not a MainActivity.
        mCallbackMain = ((MainActivity) context);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Dialog Titel entfernen
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // If no arguments were passed, buttonName stays null and every action uses that null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            //Bestimmung des Namens des Buttons, auf den geklickt wurde
            buttonName = bundle.getString("buttonName");
        }
        return inflater.inflate(R.layout.contextmenu_fooditems, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Initialsierung der Buttons
        FloatingActionButton hideFood = (FloatingActionButton) view.findViewById(R.id.hideFood);
        hideFood.setOnClickListener(this);

        FloatingActionButton card_useAsTemplate = (FloatingActionButton) view.findViewById(R.id.useAsTemplate);
        card_useAsTemplate.setOnClickListener(this);

        Button addToBreakfast = (Button) view.findViewById(R.id.btn_breakfast);
        Button addToLunch = (Button) view.findViewById(R.id.btn_lunch);
        Button addToDinner = (Button) view.findViewById(R.id.btn_dinner);
        Button addToSnacks = (Button) view.findViewById(R.id.btn_snacks);
        Button addToFavorties = (Button) view.findViewById(R.id.btn_favorites);

        addToBreakfast.setOnClickListener(this);
        addToLunch.setOnClickListener(this);
        addToDinner.setOnClickListener(this);
        addToSnacks.setOnClickListener(this);
        addToFavorties.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.useAsTemplate:

                // Default string, used when the name is in neither FoodData map or when a favorite
                // record is malformed.
                String result = buttonName + ",100,0,0,0," + mCallbackMain.getString(R.string.customFood) + "," + buttonName;

                // allButtonNames is searched by value. Macros are per-name factors times calories
                // per 100 g; for example, 200 kcal and a protein factor of 0.2 give 0.2 × 200 /
                // 400 = 0.1. Carbs also divide by 400 and fat divides by 900.
                if (FoodData.allButtonNames.containsValue(buttonName)) {

                    // Each name in allButtonNames needs entries in calories_100g, protein, carbs
                    // and fat; otherwise unboxing a missing value throws.
                    double calories100g = FoodData.calories_100g.get(buttonName);

                    //Bestimmung des Namens des Buttons, auf den geklickt wurde -> hier wird der Name mit hinter das String name gehangt, falls
                    //es sich um einen normalen Button handelt
                    result = buttonName + "," + calories100g + ",100," +
                            (FoodData.protein.get(buttonName) * calories100g) / 400.0 +
                            "," + (FoodData.carbs.get(buttonName) * calories100g) / 400.0 + "," +
                            FoodData.fat.get(buttonName) * calories100g / 900.0 + "," + mCallbackMain.getString(R.string.customFood) + "," + buttonName;

                } else if (FoodData.favs_mapped_toTheirName.containsKey(buttonName)) {

                    //das Fav in Einzelteile aufsplitten & checken
                    String[] items_split = FoodData.favs_mapped_toTheirName.get(buttonName).split(",");
                    // A favorite record must split into exactly eight fields, or the default
                    // string is kept.
                    if (items_split.length == 8) {
                        try {
                            // If any numeric field fails to parse, the exception is thrown before
                            // result is assigned, so the default string is kept.
                            double calories100g = Double.valueOf(items_split[1]);

                            result = buttonName + "," + calories100g + "," + items_split[2] + "," +
                                    Double.valueOf(items_split[3]) + "," +
                                    Double.valueOf(items_split[4]) + "," +
                                    Double.valueOf(items_split[5]) + "," +
                                    items_split[6] + "," +
                                    items_split[7];

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Receives whichever string was built above, either the default or the filled-in
                // template.
                mCallbackMain.createFromTemplate(result);
                dismiss();

                break;
            case R.id.btn_breakfast:
                // Each category button shows the category first, then adds the food to it.
                mCallbackMain.showCustomCategorie(Enum_CustomCategories.BREAKFAST);
                mCallbackMain.addFoodToCustomList(Enum_CustomCategories.BREAKFAST, buttonName);
                dismiss();
                break;

            case R.id.btn_lunch:
                mCallbackMain.showCustomCategorie(Enum_CustomCategories.LUNCH);
                mCallbackMain.addFoodToCustomList(Enum_CustomCategories.LUNCH, buttonName);
                dismiss();
                break;

            case R.id.btn_dinner:
                mCallbackMain.showCustomCategorie(Enum_CustomCategories.DINNER);
                mCallbackMain.addFoodToCustomList(Enum_CustomCategories.DINNER, buttonName);
                dismiss();
                break;

            case R.id.btn_favorites:
                mCallbackMain.showCustomCategorie(Enum_CustomCategories.FAVORITES);
                mCallbackMain.addFoodToCustomList(Enum_CustomCategories.FAVORITES, buttonName);
                dismiss();
                break;

            case R.id.btn_snacks:
                mCallbackMain.showCustomCategorie(Enum_CustomCategories.SNACKS);
                mCallbackMain.addFoodToCustomList(Enum_CustomCategories.SNACKS, buttonName);
                dismiss();
                break;


            case R.id.hideFood:
                // Only names found in allButtonNames are hidden. For any other name the dialog
                // just closes.
                if (FoodData.allButtonNames.containsValue(buttonName)) {
                    //Für jedes benutzerdefinierte Food muss hier geschaut werden, wie es behandelt werden soll
                    mCallbackMain.hideFood(buttonName);
                }

                dismiss();
                break;

        }


    }

}
