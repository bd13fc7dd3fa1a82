/*
 * Builds name-keyed lookup tables of food data on an AsyncTask worker thread and leaves them in
 * static maps that other code reads directly. doInBackground first indexes the category enum. It
 * then copies every constant of each food enum into the per-item maps, using the constant's
 * fullName() as the shared key, so one name finds image, portion labels, calories, grams and
 * macros. Finally it loads favourites, hidden foods and custom-food ingredients through
 * FileOperations. The favourites step runs after the enum loops, so its protein, carbs and fat
 * values replace enum values stored under the same name, and the three static update methods can
 * rerun alone to refresh the file-backed tables.
 */
package com.lorvaria.easyfit;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Fills the lookup maps below for all food items; the maps are keyed by the item's full name.
public class FoodData extends AsyncTask<Void, Void, Void> {
    /**
     * Held as MainActivity because the loops need its Resources and package name for drawable
     * lookups, and the static update methods take a MainActivity.
     */
    private MainActivity mCallback;

    /**
     * Filled from each constant's calories(); the s, m and l maps below hold a label, a calorie
     * count and a gram count for each of three portions, all under the same fullName key.
     */
    static Map<String, Integer> calories_100g = new HashMap<>();
    /**
     * Drawable resource ids resolved by name at load time; Resources.getIdentifier gives 0 when no
     * drawable matches imageName().
     */
    protected static Map<String, Integer> imageId = new HashMap<>();
    protected static Map<String, String> sName = new HashMap<>();
    protected static Map<String, String> mName = new HashMap<>();
    protected static Map<String, String> lName = new HashMap<>();
    static Map<String, Integer> sCalories = new HashMap<>();
    static Map<String, Integer> mCalories = new HashMap<>();
    static Map<String, Integer> lCalories = new HashMap<>();
    static Map<String, Integer> sGrams = new HashMap<>();
    static Map<String, Integer> mGrams = new HashMap<>();
    static Map<String, Integer> lGrams = new HashMap<>();
    /**
     * volatile covers only the map reference; entries are written both by the enum loops and by
     * updateMacrosOfFavs, which puts favourite values into these same three maps.
     */
    protected static volatile Map<String, Integer> protein = new HashMap<>();
    protected static volatile Map<String, Integer> fat = new HashMap<>();
    protected static volatile Map<String, Integer> carbs = new HashMap<>();
    /**
     * Category constants keyed by their getName() with newlines turned into spaces, so a
     * single-line form of a multi-line category name finds the constant.
     */
    static Map<String, Enum_CategeoryTypes> listOfCategories_reversed = new HashMap<>();
    /**
     * Maps a constant's toString() to its fullName(), turning the constant's text into the key
     * every other map uses.
     */
    static Map<String, String> allButtonNames = new HashMap<>();
    /**
     * Raw lines of the favourites file, reassigned on each updateMacrosOfFavs call; the null check
     * there allows this to be null after a read.
     */
    static List<String> listOfCurrentFavourites = new ArrayList<>();
    /**
     * Favourite name, meaning the first comma field, to its whole raw line; entries are only added
     * or overwritten here, never removed.
     */
    static Map<String,String> favs_mapped_toTheirName = new HashMap<>();
    /**
     * Replaced as a whole by updateHiddenFoodList on each call.
     */
    static List<String> hiddenFood = new ArrayList<>();
    /**
     * Filled from the LIST_OF_INGREDIENTS file; after updateIngredientsList it is never null.
     */
    static Map<String,String> customfood_ingredients = new HashMap<>();

    /**
     * The context must be a MainActivity; any other Context makes this cast throw
     * ClassCastException when the task is constructed.
     */
    protected FoodData(Context context) {
        mCallback = (MainActivity)context;
    }

    /**
     * Runs on the AsyncTask worker thread and returns null, because the results live in the static
     * maps rather than being handed to onPostExecute.
     */
    @Override
    protected Void doInBackground(Void... params) {
        for (Enum_CategeoryTypes tmp : Enum_CategeoryTypes.values()) {
            listOfCategories_reversed.put(tmp.getName().replace("\n", " "), tmp);
        }

        // Each food enum loop repeats the same fifteen puts. A fullName shared by two constants
        // keeps the values of whichever constant is visited last, so loop order decides which one
        // wins.
        for (Enum_Breads tmp : Enum_Breads.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            // Looks the drawable up by name in this app's package; a missing image stores 0 rather
            // than failing.
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            // Per-100 g calories and the three portion figures are copied as given by the enum,
            // not computed here.
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        // Same field-by-field copy as the bread loop; a meat name equal to a bread name overwrites
        // it.
        for (Enum_Meat tmp : Enum_Meat.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        for (Enum_Drinks tmp : Enum_Drinks.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        for (Enum_Dairy tmp : Enum_Dairy.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        for (Enum_FastFood tmp : Enum_FastFood.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        for (Enum_Fish tmp : Enum_Fish.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        for (Enum_Fruits tmp : Enum_Fruits.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        for (Enum_PastaRice tmp : Enum_PastaRice.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        for (Enum_Sweets tmp : Enum_Sweets.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        for (Enum_Cultural tmp : Enum_Cultural.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        for (Enum_Veggies tmp : Enum_Veggies.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        for (Enum_SaucesOils tmp : Enum_SaucesOils.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        // Last food loop, so its constants win any fullName clash with earlier enums.
        for (Enum_SoupsBeans tmp : Enum_SoupsBeans.values()) {
            allButtonNames.put(tmp.toString(), tmp.fullName());
            String fullName = tmp.fullName();
            imageId.put(fullName, mCallback.getResources().getIdentifier(tmp.imageName(), "drawable", mCallback.getPackageName()));
            sName.put(fullName, tmp.sName());
            mName.put(fullName, tmp.mName());
            lName.put(fullName, tmp.lName());
            calories_100g.put(fullName, tmp.calories());
            sCalories.put(fullName, tmp.s_calories());
            mCalories.put(fullName, tmp.m_calories());
            lCalories.put(fullName, tmp.l_calories());
            sGrams.put(fullName, tmp.s_grams());
            mGrams.put(fullName, tmp.m_grams());
            lGrams.put(fullName, tmp.l_grams());
            protein.put(fullName, tmp.getProtein());
            fat.put(fullName, tmp.getFat());
            carbs.put(fullName, tmp.getCarbs());
        }
        // Must run after all enum loops so the favourites' computed macros overwrite enum macros
        // stored under the same name; reversing the order would let enum values win.
        updateMacrosOfFavs(mCallback);
        // The hidden-food and ingredient lists don't depend on the maps above; refreshing them
        // here means the task finishes with every table loaded.
        FoodData.updateHiddenFoodList(mCallback);
        FoodData.updateIngredientsList(mCallback);
        return null;
    }
    static void updateHiddenFoodList(MainActivity main) {
        // Stores read's result for the HIDDEN_FOOD file as the new list, replacing the previous
        // one.
        hiddenFood = new FileOperations(main).read("HIDDEN_FOOD");
    }
    static void updateIngredientsList(MainActivity main) {
        customfood_ingredients = new FileOperations(main).read_To_Map("LIST_OF_INGREDIENTS");
        // A null read result becomes an empty map, so readers can call get or containsKey without
        // checking for null.
        if (customfood_ingredients == null)
            customfood_ingredients = new HashMap<>();
    }

    /**
     * Each favourites line is comma-separated. Field 0 is the full name, field 1 is the divisor
     * for the macro shares, and fields 3 to 5 are protein, carbs and fat; field 2 is not read
     * here.
     */
    static void updateMacrosOfFavs(MainActivity main) {
        listOfCurrentFavourites = new FileOperations(main).read("Favourites_Foodlist");
        // When the read yields null the loop is skipped, leaving the macro maps and
        // favs_mapped_toTheirName as they were.
        if (FoodData.listOfCurrentFavourites != null) {
            for (String item : listOfCurrentFavourites) {
                // String.split drops trailing empty fields, so a line ending in commas can count
                // fewer than six fields and miss the macro step.
                String[] items = item.split(",");
                // Lines with fewer than six fields skip the macro step but are still mapped by
                // name below.
                if (items.length >= 6) {
                    try {
                        // All four parses, including field 1 inside the next lines, come before
                        // any put, so a bad number leaves none of this line's three macro entries
                        // written.
                        double proteinTemp = Double.valueOf(items[3]);
                        double carbsTemp = Double.valueOf(items[4]);
                        double fatTemp = Double.valueOf(items[5]);
                        // Field value times 4 over field 1, times 100; adding 0.5 before the int
                        // cast rounds half up for non-negative values. Example: field 1 = 250,
                        // protein 13 gives 5200/250 + 0.5 = 21.3, stored as 21.
                        double proteinPercent = 400 * proteinTemp / Double.valueOf(items[1]) + 0.5;
                        double carbsPercent = 400 * carbsTemp / Double.valueOf(items[1]) + 0.5;
                        // Fat uses 900 where protein and carbs use 400, matching the 9 versus 4
                        // energy factors per gram. Example: field 1 = 250, fat 5 gives 4500/250 +
                        // 0.5 = 18.5, stored as 18.
                        double fatPercent = 900 * fatTemp / Double.valueOf(items[1]) + 0.5;
                        // Stored under field 0, the favourite's name, in the same maps the enums
                        // fill, so a favourite and an enum item share one lookup path.
                        FoodData.protein.put(items[0], (int) (proteinPercent));
                        FoodData.carbs.put(items[0], (int) (carbsPercent));
                        FoodData.fat.put(items[0], (int) (fatPercent));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // Runs for every line, including short or unparsable ones; a line with no comma
                // maps its whole text to itself.
                FoodData.favs_mapped_toTheirName.put(items[0], item);
            }
        }
    }
}
