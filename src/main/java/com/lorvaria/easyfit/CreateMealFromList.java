/*
 * Dialog that sums every food logged today into one new custom meal. combineTodaysFood runs once
 * in onViewCreated and fills the total and ingredient fields; the view shows them, and the save
 * button later passes them to MainActivity.createNewMeal and addFoodIngredients. The meal name is
 * cleaned and needs at least three characters, and cancel closes without saving.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Combines all foods logged today (ArcProgress1.listOfCurrentFood, "name,kcal,grams") into one
 * new custom meal; the list of its parts is stored as the meal's ingredients.
 */
public class CreateMealFromList extends DialogFragment implements View.OnClickListener {

    private MainActivity mCallback;
    private EditText mealName;

    //sum of today's food items
    private double totalCalories = 0;
    private double totalGrams = 0;
    private double totalProtein = 0;
    private double totalCarbs = 0;
    private double totalFats = 0;
    /**
     * Parts of the form "name grams g" joined by ", "; it stays empty when nothing was logged
     * today, and then no ingredients are stored on save.
     */
    private String ingredients = "";
    /**
     * Placeholder icon name; it is replaced by the first logged food that has a built-in picture,
     * and kept when none has one.
     */
    private String iconName = "love";

    public CreateMealFromList() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallback = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        return inflater.inflate(R.layout.createmealfromlist, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        combineTodaysFood();

        TextView ingredientsContent = (TextView) view.findViewById(R.id.txtView_mealIngredients);
        ingredientsContent.setText(ingredients);
        TextView mealCalories = (TextView) view.findViewById(R.id.txtView_mealCalories);
        mealCalories.setText(Math.round(totalCalories) + " " + mCallback.getString(R.string.kcal));

        mealName = (EditText) view.findViewById(R.id.editText_mealName);

        Button btn_save = (Button) view.findViewById(R.id.btn_saveMeal);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancelMeal);
        btn_save.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    /* kcal, grams and macro grams of every item, as RecViewAdapter_FoodList shows them */
    private void combineTodaysFood() {
        List<String> parts = new ArrayList<>();

        for (String item : ArcProgress1.listOfCurrentFood) {
            String[] tmp = item.split(",");
            // Items are expected as "name,kcal,grams" with a whole-number kcal; grams may have
            // decimals.
            int kcal = Integer.valueOf(tmp[1]);
            double grams = Double.valueOf(tmp[2]);
            totalCalories += kcal;
            totalGrams += grams;

            /* Protein, carbs, fat */
            if (FoodData.protein.containsKey(tmp[0]) && FoodData.carbs.containsKey(tmp[0]) && FoodData.fat.containsKey(tmp[0])) {
                // The macro maps are treated as percentages of the item's kcal: dividing by 100
                // gives the kcal share, and dividing by 4 (protein, carbs) or 9 (fat) kcal per
                // gram gives grams. Example: 200 kcal at 20 % protein gives 20*200/100/4 = 10 g,
                // and 30 % fat gives 30*200/100/9 ≈ 6.67 g. A food missing from any of the three
                // maps adds kcal and grams but no macros.
                totalProtein += (double) FoodData.protein.get(tmp[0]) * kcal / 100 / 4;
                totalCarbs += (double) FoodData.carbs.get(tmp[0]) * kcal / 100 / 4;
                totalFats += (double) FoodData.fat.get(tmp[0]) * kcal / 100 / 9;
            }

            // the picture of the first built-in food becomes the meal's icon
            if (iconName.equals("love") && FoodData.imageId.containsKey(tmp[0])) {
                iconName = tmp[0];
            }

            // Grams are rounded only for the text, so 99.6 becomes 100; totalGrams keeps the exact
            // sum.
            parts.add(tmp[0] + " " + Math.round(grams) + " " + mCallback.getString(R.string.g));
        }

        // the ingredient text is stored as name:ingredients; -> no ':' or ';' inside
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(part);
        }
        // Example: "Apple 100 g" and "Rice 150 g" give "Apple 100 g, Rice 150 g"; any ':', ';' or
        // line break from a food name turns into a space.
        ingredients = sb.toString().replace(":", " ").replace(";", " ").replace("\n", " ");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancelMeal:
                dismiss();
                break;

            case R.id.btn_saveMeal:
                boolean errorOccured = false;

                // Commas are dropped, and ';', ':' and line breaks become spaces before trimming,
                // so " My;Meal " becomes "My Meal"; the length check then runs on the cleaned
                // name.
                String tmp_mealName = mealName.getText().toString().replace(",", "").replace(";", " ").replace(":", " ").replace("\n", " ").trim();

                if (tmp_mealName.equals("") || tmp_mealName.length() < 3) {
                    errorOccured = true;
                    mealName.setError(mCallback.getString(R.string.errMsg_validName));
                }

                if (!errorOccured) {
                    mCallback.createNewMeal(tmp_mealName, totalCalories, totalGrams, totalProtein, totalCarbs, totalFats,
                            mCallback.getString(R.string.customFood), iconName);
                    if (!ingredients.equals("")) {
                        mCallback.addFoodIngredients(tmp_mealName, ingredients);
                    }
                    Toast.makeText(mCallback, tmp_mealName + " " + mCallback.getString(R.string.added), Toast.LENGTH_SHORT).show();
                    dismiss();
                }
                break;
        }
    }
}
