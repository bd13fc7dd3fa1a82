/*
 * Robolectric tests that drive the app's screens the way a user would, then check the wave view's
 * titles and the text files the app writes. Each test marks setup as done, starts the main
 * activity and picks a category in the spinner. It then taps food buttons in a fragment's
 * RecyclerView and fills in the add, edit or context-menu dialog that opens. The helpers build on
 * each other. list() finds a page's RecyclerView and lets pending layout run; food() searches only
 * the rows currently attached; tapFood() waits out the button's delay; logFood() and logGrams()
 * chain a tap, the dialog's choice and the confirm button. `main` and `controller` come from the
 * base class, so a restart goes through `controller` and then start() again.
 */
package com.lorvaria.easyfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvaria.swipeviews_tutorial1.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;


/** Jobs J2, J3, J4, J6 and J7: picking a food and counting it for the day, today's list, personal lists, hiding. */
public class FoodLoggingTest extends EasyFitTestBase {

    /**
     * Returns the RecyclerView with that id from the page fragment's view. It then advances the
     * paused main looper by 100 ms so that posted layout work runs; rows exist as children only
     * after that.
     */
    private RecyclerView list(Class<? extends Fragment> page, int id) {
        RecyclerView list = view(page).findViewById(id);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    /** The food grid scrolled to its last items. */
    private RecyclerView gridAtTheEnd() {
        // Finds the food grid. Rows outside the visible area are not children, so food() can find
        // the last items, such as custom foods and the low dairy entries, only after this scroll.
        RecyclerView grid = list(ListOfFoodItems.class, R.id.recylerViewFoodItems);
        // An empty adapter would give position -1 here, so callers assume the grid has at least
        // one item.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        settle();
        return grid;
    }

    /** The texts of the rows' views with that id, in the order shown. */
    private List<String> shown(RecyclerView list, int id) {
        // Reads only attached children, top to bottom. A row whose view with that id is missing
        // gives a NullPointerException, and one that is not a TextView gives a ClassCastException.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private Button food(RecyclerView grid, String name) {
        // Looks for an exact, case-sensitive match of the button text among the attached rows, so
        // "APPLE" never matches "APPLE DRIED".
        for (int i = 0; i < grid.getChildCount(); i++) {
            Button button = grid.getChildAt(i).findViewById(R.id.btnFoodItem);
            if (name.equals(button.getText().toString())) {
                return button;
            }
        }
        // The failure lists the names that are shown, which tells apart a misspelt name from a row
        // that has scrolled out of view.
        throw new AssertionError(name + " not shown in " + shown(grid, R.id.btnFoodItem));
    }

    /** A food button bounces before it acts. */
    private void tapFood(Button button) {
        button.performClick();
        // The click's action runs only after the delay, so the looper clock is moved 500 ms ahead
        // before settling. With less time the dialog would not exist yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
    }

    private void longPress(Button button) {
        button.performLongClick();
        settle();
    }

    /**
     * `portion` is the id of a portion radio button in the add-food dialog; it is tapped before
     * the add button.
     */
    private void logFood(String name, int portion) {
        tapFood(food(list(ListOfFoodItems.class, R.id.recylerViewFoodItems), name));
        View dialog = view(MyDialog_AddFood.class);
        tap(dialog, portion);
        tap(dialog, R.id.btn_add_food);
    }

    /**
     * Picks the free-amount radio first, so the typed grams are used instead of a preset portion.
     */
    private void logGrams(String name, String grams) {
        tapFood(food(list(ListOfFoodItems.class, R.id.recylerViewFoodItems), name));
        View dialog = view(MyDialog_AddFood.class);
        tap(dialog, R.id.rdoBtn_portion_amount);
        type(dialog, R.id.editText_addFoodAmount, grams);
        tap(dialog, R.id.btn_add_food);
    }

    /**
     * Joins the wave's top and center titles as "top | center", for example "12 % | 2000 - 255 =
     * 1745", so one string covers the percentage and the remaining budget.
     */
    private String wave() throws Exception {
        View wave = main.findViewById(R.id.waveLoadingView1);
        return title(wave, "topTitle") + " | " + title(wave, "centerTitle");
    }

    /**
     * Builds the day file's name from today's date. Calendar months start at 0, so 1 is added, and
     * nothing is padded: 5 March 2024 gives "2024_3_5_FoodList".
     */
    private String dayFile() throws Exception {
        Calendar c = Calendar.getInstance();
        return file(c.get(Calendar.YEAR) + "_" + (c.get(Calendar.MONTH) + 1) + "_" + c.get(Calendar.DAY_OF_MONTH) + "_FoodList");
    }

    private void startOnFruits() {
        markSetupDone();
        start();
        // Fruits is the category that holds APPLE, BANANA and the custom Porridge used below.
        select(Enum_CategeoryTypes.FRUITS);
    }

    @Test
    public void categorySelectorShowsTheChosenPage() {
        markSetupDone();
        start();
        select(Enum_CategeoryTypes.SEAFOOD);
        // The seafood grid has one item per Enum_Fish value.
        assertEquals(Enum_Fish.values().length, list(ListOfFoodItems.class, R.id.recylerViewFoodItems).getAdapter().getItemCount());
        select(Enum_CategeoryTypes.EXERCISES);
        assertNotNull(fragment(ListOfExerciseItems.class));
        select(Enum_CategeoryTypes.CUSTOMFOOD);
        assertNotNull(fragment(Listof_CustomFood.class));
        select(Enum_CategeoryTypes.STATS);
        assertNotNull(fragment(StatsMain.class));

        // after the categories: the personal lists and most used, custom food not twice
        Spinner selector = main.findViewById(R.id.categorySpinner);
        Enum_CustomCategories[] lists = {Enum_CustomCategories.BREAKFAST, Enum_CustomCategories.LUNCH,
                Enum_CustomCategories.DINNER, Enum_CustomCategories.FAVORITES, Enum_CustomCategories.SNACKS,
                Enum_CustomCategories.MOSTUSED};
        List<Class<? extends Fragment>> pages = Arrays.asList(Breakfast_Foodlist.class, Lunch_Foodlist.class,
                Dinner_Foodlist.class, Favorites_Foodlist.class, Snacks_Foodlist.class, MostUsed_Foodlist.class);
        // The spinner holds every category first, then the six personal lists, so the lists sit at
        // positions first to first + 5 in this order.
        int first = Enum_CategeoryTypes.values().length;
        assertEquals(first + lists.length, selector.getCount());
        for (int i = 0; i < lists.length; i++) {
            assertEquals(lists[i].getName(), selector.getItemAtPosition(first + i));
            selector.setSelection(first + i);
            settle();
            assertNotNull(fragment(pages.get(i)));
        }
    }

    @Test
    public void loggingTwoFoodsFromTheGridCountsThemInTheWaveAndTheDayFile() throws Exception {
        startOnFruits();
        // An empty day shows 0 % and the full budget of 2000.
        assertEquals("0 % | 2000 - 0 = 2000", wave());

        // apple: medium portion 75 kcal (136 g); banana: 200 g at 90 kcal per 100 g
        logFood("APPLE", R.id.rdoBtn_portion_medium);
        logGrams("BANANA", "200");

        // 75 + 180 = 255 kcal, and 255 / 2000 = 12.75 % shows as 12, so the percentage is cut down
        // rather than rounded.
        assertEquals("12 % | 2000 - 255 = 1745", wave());
        // Each entry is name,kcal,grams followed by ';', in the order logged. Banana is 200 g × 90
        // / 100 = 180 kcal.
        assertEquals("APPLE,75,136.0;BANANA,180,200.0;", dayFile());
        // Only the end is checked: the yearly file's last entry carries today's total of 255.
        assertTrue(file("Yearly_Calories_DayPerDay").endsWith(":255.0;"));
        // Each logged name is recorded once in the most-used file.
        assertEquals("APPLE;BANANA;", file("MostUsed_Foodlist"));
    }

    @Test
    public void builtInPortionsFollowTheirLabelsAndMacroSharesMakeAHundred() throws Exception {
        markSetupDone();
        start();
        select(Enum_CategeoryTypes.DAIRY);
        // The yogurt row sits near the end of the dairy grid and must be attached before logFood
        // can find it.
        gridAtTheEnd();
        // half a cup of 0.1 % yogurt is half of the cup's 80 kcal
        String yogurt = Enum_Dairy.YOGURT_01.fullName();
        logFood(yogurt, R.id.rdoBtn_portion_small);
        // 40 / 2000 = 2 %.
        assertEquals("2 % | 2000 - 40 = 1960", wave());
        assertEquals(yogurt + ",40,100.0;", dayFile());

        // three tablespoons or pieces are three times one
        for (String name : new String[]{Enum_Sweets.JAM.fullName(), Enum_Sweets.CREPE_CHOCOLATE.fullName()}) {
            // The large portion is three times the small one, checked through the FoodData maps
            // directly rather than the UI.
            assertEquals(name, 3 * FoodData.sCalories.get(name), (int) FoodData.lCalories.get(name));
        }
        // the fried sausage is 20 kcal more than the plain one in each size
        String plain = Enum_Meat.SAUSAGE_CHICEKN.fullName(), fried = Enum_Meat.SAUSAGE_CHICEKN_FRIED.fullName();
        assertEquals(FoodData.mCalories.get(plain) + 20, (int) FoodData.mCalories.get(fried));
        // chicory has 20 kcal per 100 g: its large serving of 20 kcal weighs 100 g
        assertEquals(100, (int) FoodData.lGrams.get(Enum_Veggies.CHICORY.fullName()));
        for (String name : new String[]{Enum_Drinks.CHOCOLAT_MILK.fullName(), Enum_FastFood.NACHOS_CHEESE.fullName(),
                Enum_FastFood.SUBWAY_STEAK.fullName(), Enum_Meat.WINGS_S.fullName()}) {
            // Protein, carbs and fat shares add up to exactly 100 for each of these foods.
            assertEquals(name, 100, FoodData.protein.get(name) + FoodData.carbs.get(name) + FoodData.fat.get(name));
        }
    }

    @Test
    public void emptyOrZeroAmountIsRefusedAndNothingIsLogged() throws Exception {
        startOnFruits();
        tapFood(food(list(ListOfFoodItems.class, R.id.recylerViewFoodItems), "APPLE"));
        View dialog = view(MyDialog_AddFood.class);
        EditText amount = dialog.findViewById(R.id.editText_addFoodAmount);
        tap(dialog, R.id.rdoBtn_portion_amount);

        // Both an empty field and "0" must be refused. The error is cleared before each try, so
        // the second assertion cannot pass on the first try's message.
        for (String typed : new String[]{"", "0"}) {
            amount.setError(null);
            type(dialog, R.id.editText_addFoodAmount, typed);
            tap(dialog, R.id.btn_add_food);
            assertEquals(main.getString(R.string.errMsg_validQuantity), String.valueOf(amount.getError()));
            // The dialog stays open after a refused amount.
            assertNotNull(fragment(MyDialog_AddFood.class));
        }
        // The day file exists but is empty, so nothing was logged.
        assertEquals("", dayFile());
        assertEquals("0 % | 2000 - 0 = 2000", wave());
    }

    @Test
    public void amountsTypedWithADecimalCommaAreLoggedAndEditedAsDecimals() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A custom food is written straight into the favourites file and put in the fruits
        // category, so it shows at the end of the fruits grid.
        new FileOperations(app).write("Favourites_Foodlist", "Porridge,300,200,10,50,5," + app.getString(R.string.fruits) + ",love;");
        startOnFruits();
        // The decimal comma is read as 150.5 g: 150.5 × 0.9 = 135.45, stored as 135.
        logGrams("BANANA", "150,5");
        // banana 90 kcal per 100 g, porridge 300 kcal per 200 g
        assertEquals("BANANA,135,150.5;", dayFile());

        tapFood(food(gridAtTheEnd(), "Porridge"));
        View dialog = view(AddCustomFood_dialog.class);
        type(dialog, R.id.editText_customFoodAmount, "50,5");
        // 50.5 g of porridge at 1.5 kcal per gram is 75.75 kcal, which the day file shows as 76.
        tap(dialog, R.id.btn_addCustomFood);

        // Tapping the wave opens today's list of logged food.
        tap(main.findViewById(R.id.waveLoadingView1));
        // Tapping the row's card opens the row's buttons, so btn_edit can be tapped.
        tap(today().getChildAt(0), R.id.foodListItem_CardView);
        tap(today().getChildAt(0), R.id.btn_edit);
        View edit = view(MyDialog_EditFood.class);
        // The banana becomes 100.5 g × 0.9 = 90.45, stored as 90.
        type(edit, R.id.editText_editFoodAmount, "100,5");
        tap(edit, R.id.btn_edit_food);

        assertEquals("Porridge,76,50.5;BANANA,90,100.5;", dayFile());
        // 76 + 90 = 166, and 166 / 2000 = 8.3 %, shown as 8.
        assertEquals("8 % | 2000 - 166 = 1834", wave());
    }

    @Test
    public void customFoodIsLoggedInOuncesForTheImperialSystem() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The imperial choice is stored before start() so the dialog reads it when it opens.
        app.getSharedPreferences("GloabalSystem_PreffFile", Context.MODE_PRIVATE).edit()
                .putString("globalSystem", app.getString(R.string.imperial)).commit();
        new FileOperations(app).write("Favourites_Foodlist", "Porridge,300,200,10,50,5," + app.getString(R.string.fruits) + ",love;");
        startOnFruits();

        tapFood(food(gridAtTheEnd(), "Porridge"));
        View dialog = view(AddCustomFood_dialog.class);
        assertEquals(main.getString(R.string.ounces), ((TextView) dialog.findViewById(R.id.txtView_customFoodUnit)).getText().toString());
        type(dialog, R.id.editText_customFoodAmount, "4");
        tap(dialog, R.id.btn_addCustomFood);

        // 4 oz = 113.4 g of 300 kcal per 200 g
        assertEquals("Porridge,170,113.4;", dayFile());
        assertEquals("8 % | 2000 - 170 = 1830", wave());
    }

    @Test
    public void swipingARowOfTodaysListAndConfirmingRemovesItsCalories() throws Exception {
        startOnFruits();
        logFood("APPLE", R.id.rdoBtn_portion_medium);
        logGrams("BANANA", "200");

        tap(main.findViewById(R.id.waveLoadingView1));
        // The wave switches the pager to its first page, which holds today's list.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.mainPager)).getCurrentItem());
        RecyclerView today = today();
        assertEquals(Arrays.asList("APPLE", "BANANA"), shown(today, R.id.textview_row_name));

        // Swiping a row left only asks for confirmation; the entry goes away when the delete
        // button is tapped.
        swipeLeft(today, today.getChildAt(0));
        View page = view(ListOfAddedFood.class);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_deleteConfirnation).getVisibility());
        tap(page, R.id.fab_deleteFood);

        // Removing the 75 kcal apple leaves 180, which is 9 % of 2000.
        assertEquals("9 % | 2000 - 180 = 1820", wave());
        assertEquals("BANANA,180,200.0;", dayFile());
        assertEquals(Arrays.asList("BANANA"), shown(today(), R.id.textview_row_name));
    }

    private RecyclerView today() {
        // Fetched again after each change, because the list's rows are rebound.
        return list(ListOfAddedFood.class, R.id.recylerViewFood);
    }

    @Test
    public void rowButtonsEditTheAmountCopyTheItemDeleteItAndOpenTheMix() throws Exception {
        startOnFruits();
        logFood("APPLE", R.id.rdoBtn_portion_medium);
        tap(main.findViewById(R.id.waveLoadingView1));

        tap(today().getChildAt(0), R.id.foodListItem_CardView);
        tap(today().getChildAt(0), R.id.btn_edit);
        View edit = view(MyDialog_EditFood.class);
        type(edit, R.id.editText_editFoodAmount, "200");
        tap(edit, R.id.btn_edit_food);
        // 200 g at 55 kcal per 100 g
        assertEquals("APPLE,110,200.0;", dayFile());
        assertEquals("5 % | 2000 - 110 = 1890", wave());
        assertEquals(Arrays.asList("110 " + main.getString(R.string.kcal)), shown(today(), R.id.textview_row_calories));

        tap(today().getChildAt(0), R.id.btn_copy);
        tap(view(ContextMenu_FoodList.class), R.id.btn_copyFood);
        // Copying appends an identical entry, which doubles the total to 220.
        assertEquals("APPLE,110,200.0;APPLE,110,200.0;", dayFile());
        assertEquals("11 % | 2000 - 220 = 1780", wave());
        assertEquals(Arrays.asList("APPLE", "APPLE"), shown(today(), R.id.textview_row_name));

        tap(today().getChildAt(1), R.id.btn_edit);
        // The edit dialog's delete button removes only the second row's entry.
        tap(view(MyDialog_EditFood.class), R.id.btn_delete_food);
        assertEquals("APPLE,110,200.0;", dayFile());
        assertEquals("5 % | 2000 - 110 = 1890", wave());
        assertEquals(Arrays.asList("APPLE"), shown(today(), R.id.textview_row_name));

        tap(today().getChildAt(0), R.id.btn_mix);
        // The mix button opens the meal-building page with the list.
        assertNotNull(fragment(CreateMealFromList.class));
    }

    @Test
    public void editButtonOfAnOpenRowWorksWhileAnotherRowAwaitsDeletion() throws Exception {
        startOnFruits();
        logFood("APPLE", R.id.rdoBtn_portion_medium);
        logGrams("BANANA", "200");
        tap(main.findViewById(R.id.waveLoadingView1));
        // The first row's buttons are opened before the second row is swiped, so both states are
        // present at once.
        tap(today().getChildAt(0), R.id.foodListItem_CardView);
        swipeLeft(today(), today().getChildAt(1));

        tap(today().getChildAt(0), R.id.btn_edit);
        // The edit dialog is for the apple row, not the row awaiting deletion, and that row's
        // confirmation panel is hidden.
        assertEquals("APPLE 75 " + main.getString(R.string.kcal), text(view(MyDialog_EditFood.class), R.id.txtView_editFoodName));
        assertEquals(View.GONE, view(ListOfAddedFood.class).findViewById(R.id.rl_deleteConfirnation).getVisibility());
    }

    @Test
    public void hiddenFoodLeavesItsGridAndTheSearch() throws Exception {
        startOnFruits();
        longPress(food(list(ListOfFoodItems.class, R.id.recylerViewFoodItems), "APPLE"));
        tap(view(ContextMenu_FoodItems.class), R.id.hideFood);

        // Hiding writes the name to HIDDEN_FOOD. Only that exact name disappears; APPLE DRIED,
        // whose name contains it, stays in the grid and in the search results.
        assertEquals("APPLE;", file("HIDDEN_FOOD"));
        List<String> grid = shown(list(ListOfFoodItems.class, R.id.recylerViewFoodItems), R.id.btnFoodItem);
        assertFalse(grid.contains("APPLE"));
        assertTrue(grid.contains("APPLE DRIED"));

        select(Enum_CategeoryTypes.STATS);
        View stats = view(StatsMain.class);
        type(stats, R.id.editTxt_search_insideCard, "APPLE");
        tap(stats, R.id.searchButton_insideCard);
        List<String> found = shown(list(ListOfSearchedFood.class, R.id.recylerViewsearchedFoods), R.id.btnFoodItem);
        assertFalse(found.contains("APPLE"));
        assertTrue(found.contains("APPLE DRIED"));
    }

    @Test
    public void foodAddedToBreakfastIsListedThereAfterARestart() {
        startOnFruits();
        longPress(food(list(ListOfFoodItems.class, R.id.recylerViewFoodItems), "APPLE"));
        tap(view(ContextMenu_FoodItems.class), R.id.btn_breakfast);
        assertEquals(Arrays.asList("APPLE"), shown(list(Breakfast_Foodlist.class, R.id.recyclerViewBreakfast), R.id.btnFoodItem));

        // Destroying the activity and starting it again simulates a restart, so the breakfast list
        // has to come back from storage.
        controller.pause().stop().destroy();
        Breakfast_Foodlist.listOf_BreakfastFood = new ArrayList<>();   // a new process starts empty
        startOnFruits();
        longPress(food(list(ListOfFoodItems.class, R.id.recylerViewFoodItems), "BANANA"));
        tap(view(ContextMenu_FoodItems.class), R.id.btn_breakfast);
        RecyclerView breakfast = list(Breakfast_Foodlist.class, R.id.recyclerViewBreakfast);
        // APPLE is loaded again from storage and BANANA is added after it.
        assertEquals(Arrays.asList("APPLE", "BANANA"), shown(breakfast, R.id.btnFoodItem));

        tapFood(food(breakfast, "APPLE"));
        // Food in a personal list can be logged like food in the grid.
        assertNotNull(fragment(MyDialog_AddFood.class));
    }

    @Test
    public void foodRemovedFromSnacksAfterConfirmationLeavesTheListAndItsFile() throws Exception {
        startOnFruits();
        longPress(food(list(ListOfFoodItems.class, R.id.recylerViewFoodItems), "APPLE"));
        tap(view(ContextMenu_FoodItems.class), R.id.btn_snacks);
        RecyclerView snacks = list(Snacks_Foodlist.class, R.id.recyclerViewSnacks);
        assertEquals(Arrays.asList("APPLE"), shown(snacks, R.id.btnFoodItem));
        assertEquals("APPLE;", file("Snacks_Foodlist"));

        longPress(food(snacks, "APPLE"));
        // A long press in a personal list asks for confirmation first; after yes, both the shown
        // list and its file are empty.
        tap(view(Delete_AreYouSure.class), R.id.btn_delete_yes);
        assertEquals(new ArrayList<String>(), shown(list(Snacks_Foodlist.class, R.id.recyclerViewSnacks), R.id.btnFoodItem));
        assertEquals("", file("Snacks_Foodlist"));
    }
}
