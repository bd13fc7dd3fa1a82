/*
 * Builds a new custom food from the user's input: name, calories, reference weight, protein,
 * carbs, fats, category and icon. On save, onClick validates every field, turns ounces into grams
 * when the imperial system is chosen, and hands the values to MainActivity.createNewMeal before
 * returning to the custom food list. iconImage and iconName are static, so other classes can reach
 * them; the save step reads whatever iconName holds at that moment. onDestroyView clears the
 * static image reference when the view goes away.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.lorvaria.swipeviews_tutorial1.R;

/**
 * Creates a new custom food. Same screen as Edit_CustomFood (layout edit_custom_food without
 * the delete button), but the fields start empty.
 */
public class Create_Custom_Food extends Fragment implements View.OnClickListener {

    private MainActivity mCallbackMain;

    /**
     * Grams per ounce, used to store the weight in grams when it was entered in ounces.
     */
    private final double OUNCE_STATIC_VALUE = 28.35;
    private Spinner categorySpinenr;
    private EditText protein;
    private EditText foodcalories;
    private EditText foodweight;
    private EditText carbs;
    private EditText fats;
    private EditText foodName;
    /**
     * Static and shared. It is set in onViewCreated and nulled in onDestroyView, so it is only
     * valid while this view exists.
     */
    protected static ImageView iconImage;
    /**
     * Holds the name of the chosen icon. It is reset to the default each time the view is created,
     * and it is saved with the food.
     */
    protected static String iconName;

    public Create_Custom_Food() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallbackMain = (MainActivity) context;                 // get Reference to MainActivity
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_custom_food, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        iconImage = (ImageView) view.findViewById(R.id.FoodIconImage);
        iconImage.setOnClickListener(this);
        categorySpinenr = (Spinner) view.findViewById(R.id.CategorySpinner);

        foodName = (EditText) view.findViewById(R.id.EDITTEXT_FoodName);
        foodcalories = (EditText) view.findViewById(R.id.editText_kcal);
        foodweight = (EditText) view.findViewById(R.id.editText_grams);
        protein = (EditText) view.findViewById(R.id.editText_protein);
        carbs = (EditText) view.findViewById(R.id.editText_carbs);
        fats = (EditText) view.findViewById(R.id.editText_fats);
        TextView textView_grams = (TextView) view.findViewById(R.id.TxtVIEW_grams);

        // The weight label follows the global unit system; calories and macros keep the same label
        // in both systems.
        if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallbackMain.getString(R.string.imperial))) {
            textView_grams.setText(mCallbackMain.getString(R.string.ounces));
        } else {
            textView_grams.setText(mCallbackMain.getString(R.string.grams));
        }

        // default icon
        iconName = "love";
        // The default name and the default drawable are set together so that the saved name
        // matches the picture shown.
        iconImage.setImageResource(R.drawable.love);

        // category spinner, preset to the custom food category
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.categories, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinenr.setAdapter(adapter);
        // If the custom food label is not found among the category items, the spinner falls back
        // to the first item.
        categorySpinenr.setSelection(getCategoryPosition(mCallbackMain.getString(R.string.customFood)));

        // nothing to delete yet
        FloatingActionButton btn_deleteMeal = (FloatingActionButton) view.findViewById(R.id.deleteFood_fab);
        btn_deleteMeal.setVisibility(View.GONE);
        FloatingActionButton btn_saveFood = (FloatingActionButton) view.findViewById(R.id.saveFood_fab);
        btn_saveFood.setOnClickListener(this);
        FloatingActionButton fab_backBtn = (FloatingActionButton) view.findViewById(R.id.fab_backBtn);
        fab_backBtn.setOnClickListener(this);
    }

    /**
     * Returns the index of the first category item that matches, ignoring case, once its line
     * breaks become spaces. Array items may contain line breaks while the label passed in does
     * not. With no match it returns 0, the first item.
     */
    private int getCategoryPosition(String category) {
        String[] tmp = mCallbackMain.getResources().getStringArray(R.array.categories);
        for (int i = 0; i < tmp.length; i++) {
            if (tmp[i].replace("\n", " ").equalsIgnoreCase(category)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        iconImage = null;                       // the static field must not keep the old view and its activity
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.fab_backBtn:
                // Going back rebuilds the custom food list in MainActivity's middle page.
                mCallbackMain.showCustomCategorie(Enum_CustomCategories.CUSTOMFOOD);
                break;
            case R.id.FoodIconImage:
                MyDialog_IconChooser iconChooser = new MyDialog_IconChooser();
                // The static flag is cleared before the chooser is shown, so a value left there by
                // another screen does not carry over.
                MyDialog_IconChooser.isCalledFromEditDialog = false;
                iconChooser.show(mCallbackMain.getSupportFragmentManager(), "MyDialog_IconChooser");
                break;

            case R.id.saveFood_fab:

                boolean errorOccured = false;

                // The food is stored as a comma-separated row, so a comma in the name would shift
                // every later field. Commas are dropped, and semicolons and line breaks become
                // spaces.
                String tmp_foodName = foodName.getText().toString().replace(",", "").replace(";", " ").replace("\n", " ");
                // Accepts a decimal comma, so "2,5" parses as 2.5.
                String tmp_foodCalories = foodcalories.getText().toString().replace(",", ".");
                String tmp_foodweight = foodweight.getText().toString().replace(",", ".");
                String tmp_protein = protein.getText().toString().replace(",", ".");
                String tmp_carbs = carbs.getText().toString().replace(",", ".");
                String tmp_fat = fats.getText().toString().replace(",", ".");

                // if the last charackter is a whitespace, it should be deleted, bevore saving the Food
                if (tmp_foodName.length() > 2 && Character.isWhitespace(tmp_foodName.charAt(tmp_foodName.length() - 1))) {
                    // Trims only when the name is longer than two characters and ends in
                    // whitespace. In that case, leading spaces go too. Example: " Rice " becomes
                    // "Rice".
                    tmp_foodName = tmp_foodName.trim();
                }

                // After trimming, a name needs at least three characters.
                if (tmp_foodName.equals("") || tmp_foodName.length() < 3) {
                    errorOccured = true;
                    foodName.setError(mCallbackMain.getString(R.string.errMsg_validName));
                }
                // Every check runs, even after one fails, so all empty fields show their errors at
                // the same time.
                if (tmp_foodCalories.equals("") || tmp_foodCalories.length() < 1) {
                    errorOccured = true;
                    foodcalories.setError(mCallbackMain.getString(R.string.errMsg_validCalories));
                }
                if (tmp_foodweight.equals("") || tmp_foodweight.length() < 1) {
                    errorOccured = true;
                    foodweight.setError(mCallbackMain.getString(R.string.errMsg_validWeight));
                }

                if (tmp_protein.equals("") || tmp_protein.length() < 1) {
                    errorOccured = true;
                    protein.setError(mCallbackMain.getString(R.string.errMsg_validProtein));
                }
                if (tmp_carbs.equals("") || tmp_carbs.length() < 1) {
                    errorOccured = true;
                    carbs.setError(mCallbackMain.getString(R.string.errMsg_validCarbs));
                }
                if (tmp_fat.equals("") || tmp_fat.length() < 1) {
                    errorOccured = true;
                    fats.setError(mCallbackMain.getString(R.string.errMsg_validFats));
                }

                // Line breaks are flattened, the same way getCategoryPosition compares labels, so
                // the saved category is on one line.
                String cat_name = categorySpinenr.getSelectedItem().toString().replace("\n", " ");
                String icon_name = iconName;
                double calories = 0;
                double weight = 0;
                double proteinValue = 0;
                double carbsValue = 0;
                double fatsValue = 0;

                // All five values are parsed in one try block. The first bad value stops the rest
                // and blocks the save, and the values that were not parsed stay 0.
                try {
                    calories = Double.valueOf(tmp_foodCalories);
                    weight = Double.valueOf(tmp_foodweight);
                    proteinValue = Double.valueOf(tmp_protein);
                    carbsValue = Double.valueOf(tmp_carbs);
                    fatsValue = Double.valueOf(tmp_fat);
                } catch (NumberFormatException e) {
                    if (!errorOccured) {                                // an empty field shows its own error
                        Toast.makeText(mCallbackMain, R.string.errMsg_validQuantity, Toast.LENGTH_SHORT).show();
                    }
                    errorOccured = true;
                    e.printStackTrace();
                }
                // Example: 4 oz is stored as 4 × 28.35 = 113.4 g. The calories then refer to those
                // grams.
                if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallbackMain.getString(R.string.imperial))) {
                    weight = (weight * OUNCE_STATIC_VALUE);
                }

                if (!errorOccured) {
                    // The calories are saved per the entered weight; AddCustomFood_dialog later
                    // scales them by the same row's grams.
                    mCallbackMain.createNewMeal(tmp_foodName, calories, weight, proteinValue, carbsValue, fatsValue, cat_name, icon_name);
                    Toast.makeText(mCallbackMain, tmp_foodName + " " + mCallbackMain.getString(R.string.added), Toast.LENGTH_LONG).show();
                    // After a save, the screen returns to the custom food list. On any error it
                    // stays open to show the messages.
                    mCallbackMain.showCustomCategorie(Enum_CustomCategories.CUSTOMFOOD);
                }

                break;
            default:
                break;
        }
    }
}
