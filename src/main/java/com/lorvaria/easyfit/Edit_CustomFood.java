/*
 * Shows one stored food item in an edit form and saves the changes back through MainActivity. The
 * item arrives as a comma-separated string in the fragment arguments. The PrepareForEditing task
 * splits it into name, calories, weight, protein, carbs, fats and an optional category and icon,
 * then fills the fields, icon and category spinner on the UI thread. onClick handles the buttons:
 * back, delete, icon choice, and save, which validates the input, converts ounces to grams under
 * the imperial system and replaces the old item. Saving reads editedItemsName, which only
 * PrepareForEditing sets, so saving assumes that task has already run.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.AsyncTask;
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

public class Edit_CustomFood extends Fragment implements View.OnClickListener {

   /**
    * Set in onAttach by casting the host context, so the fragment only works inside a
    * MainActivity; any other host makes the cast throw ClassCastException. All list navigation,
    * deletes and creates go through it.
    */
   private MainActivity mCallbackMain;


   /**
    * Grams per ounce. Weights are stored in grams, divided by this value for display under the
    * imperial system and multiplied back on save, e.g. 10 oz * 28.35 = 283.5 g.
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
    * The item exactly as passed in. PrepareForEditing reads its comma-separated fields as name,
    * kcal, grams, protein, carbs, fats, category and icon, and delete removes the item by this
    * same string.
    */
   private String modifiedfoodItem;
   protected static ImageView iconImage;
   /**
    * Icon key written with the food on save. PrepareForEditing sets it to the loaded item's icon;
    * because it is static, any change made to it before save is what gets stored.
    */
   protected static String iconName;


   @Override
   public void onAttach(Context context) {
       super.onAttach(context);
       mCallbackMain = (MainActivity) context;                 // get Reference to MainActivity

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Arguments may be absent; modifiedfoodItem then stays null and PrepareForEditing leaves
       // the form at its defaults.
       Bundle bundle = this.getArguments();
       if (bundle != null) {
           modifiedfoodItem = bundle.getString("modifiedfoodItem");                         // get passed arguments
       }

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

       // The parsing runs off the UI thread, so the fields are still empty after this call and are
       // filled later in onPostExecute.
       new PrepareForEditing().execute();               // fill the fields with the passed food item

       // The unit label follows the global system so it matches the weight value PrepareForEditing
       // converts for display.
       if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallbackMain.getString(R.string.imperial))) {
           textView_grams.setText(mCallbackMain.getString(R.string.ounces));
       } else {
           textView_grams.setText(mCallbackMain.getString(R.string.grams));
       }


       FloatingActionButton btn_deleteMeal = (FloatingActionButton) view.findViewById(R.id.deleteFood_fab);
       btn_deleteMeal.setOnClickListener(this);
       FloatingActionButton btn_saveEdit = (FloatingActionButton) view.findViewById(R.id.saveFood_fab);
       btn_saveEdit.setOnClickListener(this);
       FloatingActionButton fab_backBtn = (FloatingActionButton) view.findViewById(R.id.fab_backBtn);
       fab_backBtn.setOnClickListener(this);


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
               mCallbackMain.showCustomCategorie(Enum_CustomCategories.CUSTOMFOOD);
               break;
           case R.id.deleteFood_fab:
               // The original string identifies the item to remove, not the possibly edited field
               // values.
               mCallbackMain.deleteMeal(modifiedfoodItem);
               mCallbackMain.showCustomCategorie(Enum_CustomCategories.CUSTOMFOOD);
               break;
           case R.id.FoodIconImage:
               new CreateIconChooseDialog().execute();
               break;

           case R.id.saveFood_fab:

               boolean errorOccured = false;


               // The stored item is comma-separated, as PrepareForEditing splits it, so commas are
               // removed and semicolons and line breaks become spaces; a comma left in the name
               // would shift every later field.
               String tmp_foodName = foodName.getText().toString().replace(",", "").replace(";", " ").replace("\n", " ");
               // Commas become dots so decimal-comma input such as "12,5" parses as 12.5 below.
               String tmp_foodCalories = foodcalories.getText().toString().replace(",", ".");
               String tmp_foodweight = foodweight.getText().toString().replace(",", ".");
               String tmp_protein = protein.getText().toString().replace(",", ".");
               String tmp_carbs = carbs.getText().toString().replace(",", ".");
               String tmp_fat = fats.getText().toString().replace(",", ".");

               // if the last charackter is a whitespace, it should be deleted, bevore saving the Food
               if (tmp_foodName.length() > 2 && Character.isWhitespace(tmp_foodName.charAt(tmp_foodName.length() - 1))) {
                   // Trimming only happens when the name is longer than two characters and ends in
                   // whitespace, e.g. "Egg " becomes "Egg", which still passes the three-character
                   // minimum below.
                   tmp_foodName = tmp_foodName.trim();
               }

               if (tmp_foodName.equals("") || tmp_foodName.length() < 3) {
                   errorOccured = true;
                   foodName.setError(mCallbackMain.getString(R.string.errMsg_validName));
               }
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

               // Line breaks are replaced by spaces, the same normalization PrepareForEditing
               // applies when it matches a stored category to a spinner entry.
               String cat_name = categorySpinenr.getSelectedItem().toString().replace("\n", " ");
               String icon_name = iconName;
               double calories = 0;
               double weight = 0;
               double proteinValue = 0;
               double carbsValue = 0;
               double fatsValue = 0;

               // A non-empty but malformed value such as "1.2.3" stops parsing at that field,
               // leaves it and the later values at 0 and marks the save as failed.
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
               // Converts back to grams for storage, e.g. 2 oz becomes 56.7 g.
               if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallbackMain.getString(R.string.imperial))) {
                   weight = (weight * OUNCE_STATIC_VALUE);
               }

               if (!errorOccured) {

                   // Looks up ingredients under the name loaded by PrepareForEditing and registers
                   // them under the new name, so a renamed food keeps its ingredient list.
                   if (FoodData.customfood_ingredients.containsKey(editedItemsName)) {
                       String ingrediets = FoodData.customfood_ingredients.get(editedItemsName);
                       mCallbackMain.addFoodIngredients(tmp_foodName, ingrediets);   // add a new PairBetween food and ingrediets with the new Foodname
                   }

                   if (!getArguments().getBoolean("isTemplate")) {           // a template keeps the food it was made from
                       mCallbackMain.deleteMeal(modifiedfoodItem);
                   }
                   // For a normal edit the old item is deleted first, so a rename does not leave a
                   // copy under the old name; a template creates an additional item.
                   mCallbackMain.createNewMeal(tmp_foodName, calories, weight, proteinValue, carbsValue, fatsValue, cat_name, icon_name);
                   Toast.makeText(mCallbackMain, R.string.mealEditedToast, Toast.LENGTH_LONG).show();

               }

               break;
           default:
               break;
       }
   }


   /**
    * Only the chooser setup runs in the background; the static isCalledFromEditDialog flag is set
    * to true before showing the dialog is posted to the UI thread, because a dialog must be shown
    * from there.
    */
   private class CreateIconChooseDialog extends AsyncTask<Void, Void, Void> {

       @Override
       protected Void doInBackground(Void... params) {

           MyDialog_IconChooser iconChooser = new MyDialog_IconChooser();
           MyDialog_IconChooser.isCalledFromEditDialog = true;
           mCallbackMain.runOnUiThread(() -> iconChooser.show(mCallbackMain.getSupportFragmentManager(), "MyDialog_IconChooser"));
           return null;
       }
   }


   /**
    * Values parsed from the passed item. They stay null when their field is missing or parsing
    * fails, and onPostExecute then shows the text "null".
    */
   private String editedItemsName;
   private Double editedItemsOldKcal;
   private Double editedItemsOldGrams;
   private Double editItemsOld_protein;
   private Double editItemsOld_fats;
   private Double editItemsOld_carbs;


   private class PrepareForEditing extends AsyncTask<Void, Void, Void> {

       /**
        * Defaults used when the item has neither three nor at least six fields.
        */
       String weightText = "";
       int categoriePosition = 0;
       String editedItemsIconName = "love";


       @Override
       protected Void doInBackground(Void... param) {
           // With a null item the array has length 1, so neither branch below runs and only the
           // default category and icon apply.
           String[] splitItem = {""};

           if (modifiedfoodItem != null) {
               splitItem = modifiedfoodItem.split(",");
           }


           String editedItemsCategory = mCallbackMain.getResources().getString(R.string.customFood);

           // Six or seven fields give the name and five numbers; category and icon are read only
           // when there are exactly eight.
           if (splitItem.length >= 6) {

               // The raw text is kept so a metric weight is shown exactly as stored rather than as
               // a reformatted double.
               weightText = splitItem[2];
               //set the edit Food values
               try {
                   editedItemsName = splitItem[0];
                   // If one field fails to parse, the earlier values stay set and the later ones
                   // remain null.
                   editedItemsOldKcal = Double.valueOf(splitItem[1]);
                   editedItemsOldGrams = Double.valueOf(splitItem[2]);
                   editItemsOld_protein = Double.valueOf(splitItem[3]);
                   editItemsOld_carbs = Double.valueOf(splitItem[4]);
                   editItemsOld_fats = Double.valueOf((splitItem[5]));

               } catch (NumberFormatException e) {
                   e.printStackTrace();
               }

               if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallbackMain.getString(R.string.imperial))) {
                   // e.g. 283.5 g / 28.35 gives "10.0" for the weight field.
                   weightText = String.valueOf(editedItemsOldGrams / OUNCE_STATIC_VALUE);  // convert to Ounces
               }

               if (splitItem.length == 8) {                                                                   // Food wit all values and Category
                   editedItemsCategory = splitItem[6];                                                        // get Categories out of the array
                   editedItemsIconName = splitItem[7];

               }
           } else if (splitItem.length == 3) {             // Food with only kcal and weight

               // Three-field items have no macro values, so fixed defaults are filled in for
               // protein, carbs and fats.
               weightText = splitItem[2];
               //set the edit Food values
               try {
                   editedItemsName = splitItem[0];
                   editedItemsOldKcal = Double.valueOf(splitItem[1]);
                   editedItemsOldGrams = Double.valueOf(splitItem[2]);

                   //set the protein, carbs, fats to default values
                   editItemsOld_protein = 1.1;
                   editItemsOld_carbs = 1.0;
                   editItemsOld_fats = 1.0;

               } catch (NumberFormatException e) {
                   e.printStackTrace();
               }

               if (MainActivity.chosenGlobalSystem.equalsIgnoreCase(mCallbackMain.getString(R.string.imperial))) {
                   weightText = String.valueOf(editedItemsOldGrams / OUNCE_STATIC_VALUE);  // convert to Ounces
               }


           }
           iconName = editedItemsIconName;                  // "love" unless the item names its icon

           // set the categorie Spinner to the correct Categorie
           String[] tmp = mCallbackMain.getResources().getStringArray(R.array.categories);
           boolean itmeFound = false;

           // The counter advances until the first case-insensitive match after line breaks are
           // replaced by spaces. With no match it ends at the array length, so it is reset to the
           // first entry.
           for (String s : tmp) {
               if (s.replace("\n", " ").equalsIgnoreCase(editedItemsCategory)) {
                   itmeFound = true;
                   break;

               }
               categoriePosition++;
           }
           if (!itmeFound) {
               categoriePosition = 0;
           }
           return null;

       }

       @Override
       protected void onPostExecute(Void aVoid) {

           //add the value to the edit text fields
           foodName.setText(editedItemsName);
           // String.valueOf on a null Double yields "null", which is what appears when parsing
           // failed.
           foodcalories.setText(String.valueOf(editedItemsOldKcal));
           foodweight.setText(weightText);
           protein.setText(String.valueOf(editItemsOld_protein));
           carbs.setText(String.valueOf(editItemsOld_carbs));
           fats.setText(String.valueOf(editItemsOld_fats));

           int id = R.drawable.love;
           // An icon key missing from FoodData.imageId falls back to the love drawable.
           if (FoodData.imageId.containsKey(editedItemsIconName)) {
               id = FoodData.imageId.get(editedItemsIconName);
           }
           iconImage.setImageResource(id);

           // The adapter is attached here so setSelection can run right after it with the position
           // computed in the background.
           ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.categories, android.R.layout.simple_spinner_item);
           adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
           categorySpinenr.setAdapter(adapter);
           categorySpinenr.setSelection(categoriePosition);
       }
   }

}
