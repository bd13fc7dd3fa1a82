/*
 * Exercises custom foods through the running app under Robolectric: creating, editing, deleting,
 * copying a food as a template, building a meal from today's log, export and import, and imperial
 * units. Each test may first write stored files with storedFoods, then marks setup done, starts
 * MainActivity and drives the screens with select, tap and type. It checks both the grid buttons
 * that are shown and the rows saved in "Favourites_Foodlist". Grids are measured and laid out at a
 * fixed size before their children are searched. Static in-memory lists persist across a restart
 * of the activity, so one test clears them by hand to imitate a new process.
 */
package com.lorvaria.easyfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.swipeviews_tutorial1.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomFoodTest extends EasyFitTestBase {

    /**
     * Row layout used throughout: name, kcal, grams, protein, carbs, fat, category, icon name.
     */
    private static final String FRUIT_MIX = "Fruit Mix,200.0,150.0,2.0,45.0,1.0,Custom food,love";
    private static final String RICE_SALAD = "Rice Salad,350.0,250.0,8.0,60.0,9.0,Custom food,love";

    /** Stored custom foods (and ingredients) as an earlier session left them. */
    private static void storedFoods(String ingredients, String... rows) {
        // Written before start(), so the app finds these rows when it loads at launch.
        FileOperations files = new FileOperations(RuntimeEnvironment.getApplication());
        files.replace("Favourites_Foodlist", Arrays.asList(rows));
        if (ingredients != null) {
            // Ingredients are stored as "name:text" records that end in ";", the form read_To_Map
            // reads back by name.
            files.write("LIST_OF_INGREDIENTS", ingredients + ";");
        }
    }

    private static List<String> storedRows() {
        // The rows are copied so they can be changed, and one empty string is removed, so an empty
        // file compares equal to an empty list.
        List<String> rows = new ArrayList<>(new FileOperations(RuntimeEnvironment.getApplication()).read("Favourites_Foodlist"));
        rows.remove("");
        return rows;
    }

    /** The grid button of the food with that name, at the start or the end (custom foods) of a grid. */
    private View foodButton(View page, int grid, String name) {
        RecyclerView list = page.findViewById(grid);
        // Only the first and the last grid position are searched: built-in foods come first and
        // custom foods last. A food placed anywhere else in a long grid is not found and null is
        // returned.
        for (int position : new int[]{0, list.getAdapter().getItemCount() - 1}) {
            list.scrollToPosition(position);
            // Laying out again after the scroll makes the children match the new position.
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (name.equals(text(row, R.id.txtView_btnName))) {
                    return row.findViewById(R.id.btnFoodItem);
                }
            }
        }
        return null;
    }

    private static void layout(View view) {
        // An exact 1000 × 1000 size lets the list bind and place its children without a real
        // screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1000);
    }

    private View customFoodButton(String name) {
        return foodButton(view(Listof_CustomFood.class), R.id.recylerViewFavourites, name);
    }

    private void fillEditor(View editor, String name, String kcal, String grams, String protein, String carbs, String fats) {
        type(editor, R.id.EDITTEXT_FoodName, name);
        type(editor, R.id.editText_kcal, kcal);
        type(editor, R.id.editText_grams, grams);
        type(editor, R.id.editText_protein, protein);
        type(editor, R.id.editText_carbs, carbs);
        type(editor, R.id.editText_fats, fats);
    }

    private CharSequence error(View root, int id) {
        return ((EditText) root.findViewById(id)).getError();
    }

    /** Taps the first picture of MyDialog_IconChooser and returns the name of the food it shows. */
    private String chooseFirstIcon() {
        View chooser = view(MyDialog_IconChooser.class);
        RecyclerView icons = chooser.findViewById(R.id.recyclerView_icons);
        layout(icons);
        // The test relies on the chooser listing FoodData.imageId keys in their iteration order,
        // so its first picture is the first key.
        String expected = new ArrayList<>(FoodData.imageId.keySet()).get(0);
        tap(icons.getChildAt(0).findViewById(R.id.btnIconPicture));
        // Tapping a picture must also close the chooser.
        assertNull(fragment(MyDialog_IconChooser.class));
        return expected;
    }

    @Test
    public void createdFoodIsListedSurvivesARestartAndLogsItsCaloriesFromItsCategoryGrid() {
        markSetupDone();
        start();
        select(Enum_CategeoryTypes.CUSTOMFOOD);
        tap(view(Listof_CustomFood.class), R.id.btn_createFood);

        View editor = view(Create_Custom_Food.class);
        // The trailing space is there to check that the saved name is trimmed to "Oat Bowl".
        fillEditor(editor, "Oat Bowl ", "300", "200", "10", "50", "5");
        String fruits = main.getString(R.string.fruits);
        Spinner category = editor.findViewById(R.id.CategorySpinner);
        category.setSelection(Arrays.asList(main.getResources().getStringArray(R.array.categories)).indexOf(fruits));
        // The shared static flag is left in the edit state on purpose; the picked icon must still
        // reach the create screen.
        MyDialog_IconChooser.isCalledFromEditDialog = true; // as an earlier edit leaves it
        tap(editor, R.id.FoodIconImage);
        String icon = chooseFirstIcon();
        assertEquals(icon, Create_Custom_Food.iconName);
        tap(editor, R.id.saveFood_fab);

        assertNotNull(customFoodButton("Oat Bowl"));
        // Whole numbers are saved as decimals, and the category is the chosen spinner text.
        String row = "Oat Bowl,300.0,200.0,10.0,50.0,5.0," + fruits + "," + icon;
        assertEquals(Arrays.asList(row), storedRows());

        // The activity is destroyed and the static lists are emptied, so the button below can only
        // come from the saved file.
        controller.pause().stop().destroy();
        // a new process starts with empty in-memory lists
        Listof_CustomFood.listOfCustomFood = new ArrayList<>();
        FoodData.favs_mapped_toTheirName.clear();
        start();
        select(Enum_CategeoryTypes.CUSTOMFOOD);
        assertNotNull(customFoodButton("Oat Bowl"));

        select(Enum_CategeoryTypes.FRUITS);
        View grid = view(ListOfFoodItems.class);
        View button = foodButton(grid, R.id.recylerViewFoodItems, "Oat Bowl");
        button.performClick();
        // Lets delayed work after the click run before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();

        View dialog = view(AddCustomFood_dialog.class);
        assertEquals("Oat Bowl", text(dialog, R.id.txtView_customFoodName));
        type(dialog, R.id.editText_customFoodAmount, "50");
        tap(dialog, R.id.btn_addCustomFood);

        // 300 kcal per 200 g -> 75 kcal for 50 g
        assertTrue(ArcProgress1.listOfCurrentFood.contains("Oat Bowl,75,50.0"));
        assertEquals(75.0, ArcProgress1.totalCalories, 0.01);
    }

    @Test
    public void editChangesTheFoodAndKeepsItsIngredients() {
        // The ingredients are keyed by the food's name, so the test checks below that they follow
        // the rename.
        storedFoods("Fruit Mix:Apple 100 g, Banana 50 g", FRUIT_MIX);
        markSetupDone();
        start();
        select(Enum_CategeoryTypes.CUSTOMFOOD);
        tap(customFoodButton("Fruit Mix"));
        View list = view(Listof_CustomFood.class);
        assertEquals("Apple 100 g, Banana 50 g", text(list, R.id.txtView_ingredientscontent));
        tap(list, R.id.btn_editFood);

        View editor = view(Edit_CustomFood.class);
        assertEquals("Fruit Mix", text(editor, R.id.EDITTEXT_FoodName));
        assertEquals("200.0", text(editor, R.id.editText_kcal));
        assertEquals("150.0", text(editor, R.id.editText_grams));
        type(editor, R.id.EDITTEXT_FoodName, "Fruit Bowl");
        type(editor, R.id.editText_kcal, "250");
        // The flag is again left in the other state; the icon must reach the edit screen this
        // time.
        MyDialog_IconChooser.isCalledFromEditDialog = false; // as a create leaves it
        tap(editor, R.id.FoodIconImage);
        String icon = chooseFirstIcon();
        assertEquals(icon, Edit_CustomFood.iconName);
        tap(editor, R.id.saveFood_fab);

        // Only the name, kcal and icon change; the category comes back as the customFood string,
        // and the macros are kept.
        assertEquals(Arrays.asList("Fruit Bowl,250.0,150.0,2.0,45.0,1.0," + main.getString(R.string.customFood) + "," + icon), storedRows());
        tap(editor, R.id.fab_backBtn);
        assertNull(customFoodButton("Fruit Mix"));
        tap(customFoodButton("Fruit Bowl"));
        assertEquals("Apple 100 g, Banana 50 g", text(view(Listof_CustomFood.class), R.id.txtView_ingredientscontent));
        // The ingredients are now stored under the new name.
        assertEquals("Apple 100 g, Banana 50 g", new FileOperations(main).read_To_Map("LIST_OF_INGREDIENTS").get("Fruit Bowl"));
    }

    @Test
    public void deleteRemovesTheChosenFoodFromTheListAndTheFile() {
        storedFoods(null, RICE_SALAD, FRUIT_MIX);
        markSetupDone();
        start();
        select(Enum_CategeoryTypes.CUSTOMFOOD);
        // the grid is sorted by name: Rice Salad is the second one
        tap(customFoodButton("Rice Salad"));
        tap(view(Listof_CustomFood.class), R.id.btn_deleteFood);

        assertNull(customFoodButton("Rice Salad"));
        assertNotNull(customFoodButton("Fruit Mix"));
        assertEquals(Arrays.asList(FRUIT_MIX), storedRows());
        // Deleting also removes the food from the name map.
        assertFalse(FoodData.favs_mapped_toTheirName.containsKey("Rice Salad"));
    }

    @Test
    public void shortNameAndEmptyCaloriesEachShowTheirErrorAndSaveNothing() {
        markSetupDone();
        start();
        select(Enum_CategeoryTypes.CUSTOMFOOD);
        tap(view(Listof_CustomFood.class), R.id.btn_createFood);
        View editor = view(Create_Custom_Food.class);

        // "Ab " is two characters once trimmed; only the name gets an error, because 300 kcal is
        // valid.
        fillEditor(editor, "Ab ", "300", "200", "10", "50", "5");
        tap(editor, R.id.saveFood_fab);
        assertEquals(main.getString(R.string.errMsg_validName), String.valueOf(error(editor, R.id.EDITTEXT_FoodName)));
        assertNull(error(editor, R.id.editText_kcal));

        // With a valid name, an empty kcal field gets its own error.
        fillEditor(editor, "Oat Bowl", "", "200", "10", "50", "5");
        tap(editor, R.id.saveFood_fab);
        assertEquals(main.getString(R.string.errMsg_validCalories), String.valueOf(error(editor, R.id.editText_kcal)));

        assertTrue(storedRows().isEmpty());
        assertTrue(Listof_CustomFood.listOfCustomFood.isEmpty());
        // Neither failed save closes the editor or writes a row.
        assertNotNull(fragment(Create_Custom_Food.class));
    }

    @Test
    public void valuesTypedWithADecimalCommaAreSavedAsDecimalsOnCreateAndEdit() {
        markSetupDone();
        start();
        select(Enum_CategeoryTypes.CUSTOMFOOD);
        tap(view(Listof_CustomFood.class), R.id.btn_createFood);
        // Decimal commas in kcal, grams and protein must be saved as decimal points.
        fillEditor(view(Create_Custom_Food.class), "Oat Bowl", "300,5", "200,5", "10,5", "50", "5");
        tap(view(Create_Custom_Food.class), R.id.saveFood_fab);
        String customFood = main.getString(R.string.customFood);
        assertEquals(Arrays.asList("Oat Bowl,300.5,200.5,10.5,50.0,5.0," + customFood + ",love"), storedRows());

        tap(customFoodButton("Oat Bowl"));
        tap(view(Listof_CustomFood.class), R.id.btn_editFood);
        View editor = view(Edit_CustomFood.class);
        type(editor, R.id.editText_grams, "150,5");
        tap(editor, R.id.saveFood_fab);
        // Editing only the grams keeps every other field, including the decimals saved earlier.
        assertEquals(Arrays.asList("Oat Bowl,300.5,150.5,10.5,50.0,5.0," + customFood + ",love"), storedRows());
    }

    @Test
    public void useAsTemplateOfABuiltInOrCustomFoodAddsANewFoodAndKeepsTheOriginal() {
        storedFoods(null, FRUIT_MIX);
        markSetupDone();
        start();
        select(Enum_CategeoryTypes.FRUITS);
        String apple = main.getString(R.string.APPLE);
        foodButton(view(ListOfFoodItems.class), R.id.recylerViewFoodItems, apple).performLongClick();
        settle();
        tap(view(ContextMenu_FoodItems.class), R.id.useAsTemplate);

        // APPLE: 55 kcal per 100 g, 1 % protein, 96 % carbs, 3 % fat
        View editor = view(Edit_CustomFood.class);
        assertEquals(apple, text(editor, R.id.EDITTEXT_FoodName));
        assertEquals("55.0", text(editor, R.id.editText_kcal));
        // The grams of a built-in template are shown as the whole number 100.
        assertEquals("100", text(editor, R.id.editText_grams));
        assertEquals("13.2", text(editor, R.id.editText_carbs));
        assertEquals(main.getString(R.string.customFood),
                ((Spinner) editor.findViewById(R.id.CategorySpinner)).getSelectedItem().toString());

        type(editor, R.id.EDITTEXT_FoodName, "Apple Crumble");
        type(editor, R.id.editText_kcal, "180");
        tap(editor, R.id.saveFood_fab);
        // The macros stay those of the 55 kcal apple, not the typed 180: protein 0.55 kcal / 4 =
        // 0.1375 g, carbs 52.8 / 4 = 13.2 g, fat 1.65 / 9 ≈ 0.1833 g; the icon is the apple's
        // name.
        String crumble = "Apple Crumble,180.0,100.0,0.1375,13.2,0.18333333333333332," + main.getString(R.string.customFood) + "," + apple;
        assertEquals(Arrays.asList(FRUIT_MIX, crumble), storedRows());

        select(Enum_CategeoryTypes.CUSTOMFOOD);
        customFoodButton("Fruit Mix").performLongClick();
        settle();
        tap(view(ContextMenu_FoodItems.class), R.id.useAsTemplate);
        editor = view(Edit_CustomFood.class);
        assertEquals("Fruit Mix", text(editor, R.id.EDITTEXT_FoodName));
        type(editor, R.id.EDITTEXT_FoodName, "Fruit Salad");
        tap(editor, R.id.saveFood_fab);
        // A custom template copies its row under the new name, the original row stays, and the new
        // row is added after the existing ones.
        assertEquals(Arrays.asList(FRUIT_MIX, crumble, "Fruit Salad,200.0,150.0,2.0,45.0,1.0,Custom food,love"), storedRows());
    }

    @Test
    public void todaysLoggedFoodsBecomeOneCustomMealWithItsIngredients() {
        markSetupDone();
        start();
        String apple = main.getString(R.string.APPLE);
        String banana = main.getString(R.string.BANANA);
        // Apple is logged as 110 kcal for 200 g and banana as 90 kcal for 100 g; the meal is built
        // from these two entries.
        main.addCalories(110, apple, 200);
        main.addCalories(90, banana, 100);
        settle();

        main.showList(0);
        settle();
        RecyclerView today = view(ListOfAddedFood.class).findViewById(R.id.recylerViewFood);
        layout(today);
        tap(today.findViewHolderForAdapterPosition(0).itemView, R.id.foodListItem_CardView);
        // Laying out again shows the options of the tapped row, including the mix button.
        layout(today); // the tapped row opens its options
        tap(today.findViewHolderForAdapterPosition(0).itemView, R.id.btn_mix);

        View dialog = view(CreateMealFromList.class);
        assertEquals(apple + " 200 g, " + banana + " 100 g", text(dialog, R.id.txtView_mealIngredients));
        // 110 + 90 = 200 kcal.
        assertEquals("200 " + main.getString(R.string.kcal), text(dialog, R.id.txtView_mealCalories));
        type(dialog, R.id.editText_mealName, "Fruit Plate");
        tap(dialog, R.id.btn_saveMeal);

        // protein 1 % of 110 kcal + 5 % of 90 kcal, at 4 kcal a gram; carbs 96 % and 92 %
        String[] meal = storedRows().get(0).split(",");
        // The meal's kcal are 200 and its grams 200 + 100 = 300.
        assertEquals(Arrays.asList("Fruit Plate", "200.0", "300.0"), Arrays.asList(meal).subList(0, 3));
        // Protein is 1.1 / 4 + 4.5 / 4 = 0.275 + 1.125 = 1.4 g.
        assertEquals(1.4, Double.parseDouble(meal[3]), 0.001);
        // Carbs are 105.6 / 4 + 82.8 / 4 = 26.4 + 20.7 = 47.1 g.
        assertEquals(47.1, Double.parseDouble(meal[4]), 0.001);
        assertEquals(apple + " 200 g, " + banana + " 100 g",
                new FileOperations(main).read_To_Map("LIST_OF_INGREDIENTS").get("Fruit Plate"));

        select(Enum_CategeoryTypes.CUSTOMFOOD);
        tap(customFoodButton("Fruit Plate"));
        assertEquals(apple + " 200 g, " + banana + " 100 g",
                text(view(Listof_CustomFood.class), R.id.txtView_ingredientscontent));
    }

    @Test
    public void exportedCustomFoodsComeBackByImportAfterADelete() throws Exception {
        // External storage must report mounted for the export to write its file there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        storedFoods(null, FRUIT_MIX);
        markSetupDone();
        start();
        select(Enum_CategeoryTypes.CUSTOMFOOD);

        tap(view(Listof_CustomFood.class), R.id.btn_export);
        View export = view(MyDialog_Export.class);
        // The file name is whatever the export dialog prefills.
        File file = new File(Environment.getExternalStorageDirectory(), text(export, R.id.editText_exportFileName));
        tap(export, R.id.btn_Ok);
        assertEquals("1 " + main.getString(R.string.items_exported), ShadowToast.getTextOfLatestToast());
        // The exported file holds each row followed by ";".
        assertEquals(FRUIT_MIX + ";", new String(Files.readAllBytes(file.toPath())));

        tap(customFoodButton("Fruit Mix"));
        tap(view(Listof_CustomFood.class), R.id.btn_deleteFood);
        assertTrue(storedRows().isEmpty());

        tap(view(Listof_CustomFood.class), R.id.btn_import);
        // The import dialog prefills the same default name as export, so pressing OK reads the
        // file just written.
        tap(view(MyDialog_Import.class), R.id.btn_Ok);
        assertEquals("1 " + main.getString(R.string.items_imported), ShadowToast.getTextOfLatestToast());
        assertNotNull(customFoodButton("Fruit Mix"));
        assertEquals(Arrays.asList(FRUIT_MIX), storedRows());
        // The import also brings the food back into the name map, not only the list and the file.
        assertEquals(FRUIT_MIX, FoodData.favs_mapped_toTheirName.get("Fruit Mix"));
    }

    @Test
    public void imperialOuncesAreStoredAsGramsAndShownBackInOunces() {
        // This is the preference file and key the app reads its unit system from at start.
        RuntimeEnvironment.getApplication().getSharedPreferences("GloabalSystem_PreffFile", 0).edit()
                .putString("globalSystem", "imperial").commit();
        markSetupDone();
        start();
        select(Enum_CategeoryTypes.CUSTOMFOOD);
        tap(view(Listof_CustomFood.class), R.id.btn_createFood);
        View editor = view(Create_Custom_Food.class);
        assertEquals(main.getString(R.string.ounces), text(editor, R.id.TxtVIEW_grams));
        fillEditor(editor, "Trail Mix", "560", "4", "15", "45", "35");
        tap(editor, R.id.saveFood_fab);
        // The typed 4 oz are stored as 4 × 28.35 = 113.4 g.
        assertEquals(113.4, Double.parseDouble(storedRows().get(0).split(",")[2]), 0.001);

        tap(customFoodButton("Trail Mix"));
        tap(view(Listof_CustomFood.class), R.id.btn_editFood);
        // The edit screen shows the stored grams converted back: 113.4 / 28.35 = 4.0 oz.
        assertEquals(4.0, Double.parseDouble(text(view(Edit_CustomFood.class), R.id.editText_grams)), 0.001);
    }
}
