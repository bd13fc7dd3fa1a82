/*
 * Runs the app's single screen. onCreate loads the saved profile and display settings into static
 * fields before the theme and views are set up. It then starts the loads of food, exercise and
 * personal lists, adds the calorie and exercise wave fragments, fills the category spinner and
 * shows the profile wizard until setup is done. Other screens call the public methods to navigate
 * the pagers, to add or delete food and exercise, to compute the daily calories and to set
 * reminders. Each food or exercise change updates a wave fragment and its stored data, then ends
 * in updatePages, which refreshes the main pager after earlier work queued on the serial
 * background executor.
 */
package com.lorvaria.easyfit;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorvaria.swipeviews_tutorial1.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * The only activity: holds the two waves, the category selector, the main pager with
 * today's food, the variable page and the week's exercises, the big pager and the
 * profile wizard.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    //region: Variables
    static MainActivity mainn;

    /**
     * Profile values are loaded in loadPreffs. Being static, they are read by other classes; for
     * example, the food screens check chosenGlobalSystem to pick grams or ounces.
     */
    static String chosenGlobalSystem, chosenSex, chosenHeightSystem;
    static boolean pregnant, wheelchair, breastfeeding;
    static float chosenWeight, chosenGoalWeight;
    static int chosenAge, chosenCm, chosenFeet, chosenInches;
    /**
     * Indexes into ACTIVITY_FACTORS (0 to 6) and GOAL_KG_PER_WEEK (0 to 5). A value outside these
     * ranges throws an exception in calculateCalories.
     */
    static int activitySpinnerPos, weightSpinnerPos;
    /**
     * 2000 is only the value before loadPreffs runs; the saved value replaces it.
     */
    static int dailyCalories = 2000, weeksToreachGoal;

    /**
     * The theme is stored by name and resolved as a style resource in onCreate. The name, the two
     * wave colours, the row number and the wave speed are all persisted in MAIN_PREFFS.
     */
    static String THEME_NAME = "AppTheme_Cyan";
    static String CALORIE_WAVE_COLOR = "color_cyan_A400";
    static String SPORT_WAVE_COLOR = "color_pink_A400";
    static int ROWNUMBER = 3;
    static long waveSpeed = 1000;

    /**
     * showCaseRunning is cleared in onCreate. atHome decides whether selecting STATS or pressing
     * back rebuilds the home page.
     */
    static boolean showCaseRunning, atHome;
    /**
     * volatile makes a write from a background thread visible to the UI thread.
     */
    volatile boolean isUpdateAvailable;

    private static final String MAIN_PREFFS = "mainActivityPreffs";
    // activity factor of each item of R.array.activityLevel
    private static final double[] ACTIVITY_FACTORS = {1.2, 1.3, 1.375, 1.55, 1.65, 1.725, 1.9};
    // kg per week of each item of R.array.weightGoal (negative: lose)
    private static final double[] GOAL_KG_PER_WEEK = {-1, -0.5, -0.25, 0, 0.25, 0.5};
    /**
     * Kilocalories per kilogram of body weight change. Divided by 7, it turns a weekly goal into a
     * daily adjustment: 0.5 × 7700 / 7 = 550 kcal.
     */
    private static final double KCAL_PER_KG = 7700;
    /**
     * Must stay in the same order as WEEKDAYS. Both are indexed by requestCode - 660 in
     * setExerciseReminder.
     */
    private static final Class[] WEEKDAY_RECEIVERS = {Alert_Rcvr_Monday.class, Alert_Rcvr_Tuesday.class,
            Alert_Rcvr_Wedensday.class, Alert_Rcvr_Thursday.class, Alert_Rcvr_Friday.class, Alert_Rcvr_Saturday.class,
            Alert_Rcvr_Sunday.class};
    private static final int[] WEEKDAYS = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
            Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    private ArcProgress1 arc1;
    private ArcProgress2 arc2;
    private ViewPager mainPager, bigPager, settingsPager;
    private View onboarding, settings9_container;
    /**
     * Both flags are persisted in MAIN_PREFFS. setupDone controls whether the wizard opens at
     * start, and tutorialDone controls whether the showcase runs.
     */
    private boolean setupDone, tutorialDone;
    /**
     * The personal list at index i sits at spinner position Enum_CategeoryTypes.values().length +
     * i.
     */
    private final List<Enum_CustomCategories> personalLists = new ArrayList<>();
    //endregion Variables

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The static reference is set before anything else runs.
        mainn = this;
        showCaseRunning = false;
        // The preferences must be loaded before the theme is chosen and before super.onCreate and
        // setContentView build the views.
        loadPreffs();
        // getIdentifier returns 0 for an unknown style name, and then the manifest theme stays.
        int theme = getResources().getIdentifier(THEME_NAME, "style", getPackageName());
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        new FoodData(this).execute();
        new ExerciseData(this).execute();
        new Breakfast_Foodlist().readFromFile(this);
        new Lunch_Foodlist().readFromFile(this);
        new Dinner_Foodlist().readFromFile(this);
        new Favorites_Foodlist().readFromFile(this);
        new Snacks_Foodlist().readFromFile(this);
        new MostUsed_Foodlist().readFromFile(this);
        new Listof_CustomFood().readFromFile(this);
        new Check_Update(this).execute();

        mainPager = findViewById(R.id.mainPager);
        bigPager = findViewById(R.id.bigPager);
        settingsPager = findViewById(R.id.settingsPager);
        onboarding = findViewById(R.id.onboarding);
        settings9_container = findViewById(R.id.settings9_container);
        findViewById(R.id.btn_settings).setOnClickListener(this);

        // After a recreation, the fragment manager restores the wave fragments itself. Adding them
        // again would duplicate them, so they are looked up by container instead.
        if (savedInstanceState == null) {
            arc1 = new ArcProgress1();
            arc2 = new ArcProgress2();
            // commitNow attaches both waves at once, so later calls in this activity can use arc1
            // and arc2.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.arc1_container, arc1)
                    .add(R.id.arc2_container, arc2)
                    .commitNow();
        } else {
            arc1 = (ArcProgress1) getSupportFragmentManager().findFragmentById(R.id.arc1_container);
            arc2 = (ArcProgress2) getSupportFragmentManager().findFragmentById(R.id.arc2_container);
        }

        //Category selector, starting at home (STATS)
        List<String> categoryNames = new ArrayList<>();
        // The category types come first in their declared order, so their spinner position equals
        // their ordinal. onItemSelected and the STATS selection below rely on this.
        for (Enum_CategeoryTypes type : Enum_CategeoryTypes.values()) {
            categoryNames.add(type.getName());
        }
        //then the personal lists and most used (custom food is a category already)
        for (Enum_CustomCategories list : Enum_CustomCategories.values()) {
            if (list != Enum_CustomCategories.CUSTOMFOOD) {
                personalLists.add(list);
                categoryNames.add(list.getName());
            }
        }
        Spinner categorySpinner = findViewById(R.id.categorySpinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categoryNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(adapter);
        categorySpinner.setSelection(Enum_CategeoryTypes.STATS.ordinal(), false);
        categorySpinner.setOnItemSelectedListener(this);

        // The home page starts in the middle slot of the main pager.
        setPagerAdapterVariableFragment(new StatsMain());

        if (!setupDone) {
            showSettingsPager();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The main settings are saved each time the activity pauses.
        saveMainPreffs();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_settings:
                setPagerAdapterVariableFragment(new SettingsDefault());
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Example: with N category types, position N + 1 maps to personalLists.get(1).
        if (position >= Enum_CategeoryTypes.values().length) {
            showCustomCategorie(personalLists.get(position - Enum_CategeoryTypes.values().length));
            return;
        }
        Enum_CategeoryTypes type = Enum_CategeoryTypes.values()[position];
        switch (type) {
            case EXERCISES:
                setPagerAdapterVariableFragment(new ListOfExerciseItems());
                break;
            case CUSTOMFOOD:
                setPagerAdapterVariableFragment(new Listof_CustomFood());
                break;
            case STATS:
                // When already at home, the home page is not rebuilt.
                if (!atHome) {
                    setPagerAdapterVariableFragment(new StatsMain());
                }
                break;
            default:
                // The static category type is set before the list is created, so the new list can
                // read it.
                RecViewAdapter_FoodItems.cat_type = type;
                setPagerAdapterVariableFragment(new ListOfFoodItems());
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    //region: Navigation
    public void setPagerAdapterVariableFragment(Fragment fragment) {
        // The adapter is rebuilt on every call, with three pages: added food, the given fragment
        // and added exercises. Page 1 is shown; showList(0) or showList(2) moves to the side
        // lists.
        List<Fragment> fragments = Arrays.asList(new ListOfAddedFood(), fragment, new ListOfAddedExercises());
        mainPager.setAdapter(new PagerAdapterCustomCategories(getSupportFragmentManager(), fragments));
        mainPager.setCurrentItem(1);
    }

    /**
     * The big pager shows one fragment over the main content until back hides it.
     */
    public void setPagerAdapterVFrag_Big(Fragment fragment) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment);
        bigPager.setAdapter(new PagerAdapterCustomCategories(getSupportFragmentManager(), fragments));
        bigPager.setVisibility(View.VISIBLE);
    }

    public void showList(int which) {
        mainPager.setCurrentItem(which);
    }

    public void showCustomCategorie(Enum_CustomCategories category) {
        // The static type is set before the list fragment is created, so the list can read it.
        RecViewAdapter_CustomCategories.customCategoryType = category;
        switch (category) {
            case BREAKFAST:
                setPagerAdapterVariableFragment(new Breakfast_Foodlist());
                break;
            case LUNCH:
                setPagerAdapterVariableFragment(new Lunch_Foodlist());
                break;
            case DINNER:
                setPagerAdapterVariableFragment(new Dinner_Foodlist());
                break;
            case SNACKS:
                setPagerAdapterVariableFragment(new Snacks_Foodlist());
                break;
            case FAVORITES:
                setPagerAdapterVariableFragment(new Favorites_Foodlist());
                break;
            case MOSTUSED:
                setPagerAdapterVariableFragment(new MostUsed_Foodlist());
                break;
            case CUSTOMFOOD:
                setPagerAdapterVariableFragment(new Listof_CustomFood());
                break;
        }
    }

    /**
     * Shows the profile wizard from its first page (first run and SettingsDefault).
     */
    public void showSettingsPager() {
        // Hides any open estimate page and restarts the wizard at page 0.
        settings9_container.setVisibility(View.GONE);
        settingsPager.setVisibility(View.VISIBLE);
        onboarding.setVisibility(View.VISIBLE);
        settingsPager.setAdapter(new PagerAdapterSettings(getSupportFragmentManager()));
        settingsPager.setCurrentItem(0);
    }

    public void flipSettingPage(int position) {
        settingsPager.setCurrentItem(position);
    }

    public void closeEstimationLayout() {
        // Removes the Settings9 fragment that setDailyCaloriesManually placed in its container.
        Fragment settings9 = getSupportFragmentManager().findFragmentById(R.id.settings9_container);
        if (settings9 != null) {
            getSupportFragmentManager().beginTransaction().remove(settings9).commitNow();
        }
        settingsPager.setAdapter(null);
        onboarding.setVisibility(View.GONE);
        if (!setupDone) {
            StatsMain.firstDailyWeightValue = chosenWeight;     // the first wizard's weight is the first weight
        }
        // Once set and saved, the wizard no longer opens at start.
        setupDone = true;
        saveMainPreffs();
        // The waves are redrawn because dailyCalories may have changed.
        arc1.updateWaveFromSavedPreffs(this);
        arc2.updateWaveFromSavedPreffs(this);
        updatePages();
        // onboarding is now GONE, so the showcase can start if the tutorial is not done yet.
        startPreccesShowcase(arc1);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the big pager, then returns to the home page, and only quits from
        // home.
        if (bigPager.getVisibility() == View.VISIBLE) {
            bigPager.setAdapter(null);
            bigPager.setVisibility(View.GONE);
        } else if (!atHome) {
            setPagerAdapterVariableFragment(new StatsMain());
        } else {
            finish();
        }
    }
    //endregion Navigation

    //region: Calorie estimate
    public void calculateCalories() {
        // Only an exact match with the female label uses the female formula; any other stored
        // value uses the male one.
        boolean female = getString(R.string.btnName_female).equals(chosenSex);

        // Mifflin-St Jeor
        double bmr = 10 * chosenWeight + 6.25 * chosenCm - 5 * chosenAge + (female ? -161 : 5);
        // Example: female, 60 kg, 165 cm, 30 years gives bmr 600 + 1031.25 - 150 - 161 = 1320.25.
        // With activity factor 1.375 this is 1815.34; a -0.5 kg goal subtracts 550, giving 1265
        // kcal.
        double calories = bmr * ACTIVITY_FACTORS[activitySpinnerPos] + goalKgPerWeek() * KCAL_PER_KG / 7;
        // These additions only apply to the female formula.
        if (female && pregnant) {
            calories += 300;
        }
        if (female && breastfeeding) {
            calories += 500;
        }
        setDailyCaloriesManually((int) Math.round(calories));
    }

    public void setDailyCaloriesManually(int kcal) {
        dailyCalories = kcal;
        double kgPerWeek = Math.abs(goalKgPerWeek());
        // Example: 77.3 kg to 60 kg at 0.5 kg per week is 34.6, which rounds up to 35 weeks. A
        // zero rate gives 0 instead of dividing by zero.
        weeksToreachGoal = kgPerWeek == 0 ? 0 : (int) Math.ceil(Math.abs(chosenWeight - chosenGoalWeight) / kgPerWeek);
        saveMainPreffs();

        settingsPager.setVisibility(View.GONE);
        settings9_container.setVisibility(View.VISIBLE);
        // Shows the estimate page in place of the wizard pages. commitNow makes it present at
        // once, and closeEstimationLayout removes it later.
        getSupportFragmentManager().beginTransaction().replace(R.id.settings9_container, new Settings9()).commitNow();
    }

    private double goalKgPerWeek() {
        return GOAL_KG_PER_WEEK[weightSpinnerPos];
    }
    //endregion Calorie estimate

    //region: Date
    public void updateDateCaloreWave(int year, int month, int day) {
        // Moves the calorie wave to the given date, then reloads its food list and its level from
        // storage.
        arc1.setNewDate(year, month, day, this);
        arc1.updateListOfFood(this);
        arc1.updateWaveFromSavedPreffs(this);
    }

    public void updateDateExerciseWave(int year, int month, int day) {
        // The exercise wave is keyed by the week that contains the given date.
        arc2.setWeekNumber(year, month, day, this);
        arc2.updateListOfExercises(this);
        arc2.updateWaveFromSavedPreffs(this);
        // called after updateDateCaloreWave: StatsMain's loads queue behind both waves' loads
        if (atHome) {
            setPagerAdapterVariableFragment(new StatsMain());
        }
    }
    //endregion Date

    //region: Food
    public void createDialog(String btnName) {
        Bundle bundle = new Bundle();
        bundle.putString("btnName", btnName);
        MyDialog_AddFood dialog = new MyDialog_AddFood();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "MyDialog_AddFood");
    }

    public void addCalories(int kcal, String name, double grams) {
        // The wave is updated first. Then the log file, the yearly file and the preferences are
        // written, and the shown list, the most-used list and the pages are refreshed.
        arc1.updateWaveLevel(kcal, this);
        // Foods without entries in all three macro maps add calories only.
        if (hasMacros(name)) {
            arc1.addMacros(name, kcal);
        }
        arc1.writeToFile_Asyncally(name, kcal, grams, this);
        arc1.writeTo_YearlyCalorieFile(this);
        arc1.savePreffs_Asyncally(this);
        arc1.updateListOfFood(this);
        new MostUsed_Foodlist().addToMostUsed(this, name);
        updatePages();
    }

    public void deleteCalories(int kcal, String foodItem) {
        // The exact row string is removed from today's list before the file is rewritten from that
        // list.
        ArcProgress1.listOfCurrentFood.remove(foodItem);
        // The name is the first comma field of the row.
        String name = foodItem.split(",")[0];
        if (hasMacros(name)) {
            arc1.DeleteMacros(name, kcal);
        }
        arc1.updateWaveLevel(-kcal, this);
        arc1.replaceFileAsyncally(this);
        arc1.writeTo_YearlyCalorieFile(this);
        arc1.savePreffs_Asyncally(this);
        updatePages();
    }

    private boolean hasMacros(String name) {
        return FoodData.protein.containsKey(name) && FoodData.carbs.containsKey(name) && FoodData.fat.containsKey(name);
    }

    public void hideFood(String name) {
        // The hidden name is kept in memory and also appended to the file, followed by a
        // semicolon.
        FoodData.hiddenFood.add(name);
        new FileOperations(this).write("HIDDEN_FOOD", name + ";");
        // The food list is rebuilt only when a food category was chosen and the screen is not at
        // home.
        if (RecViewAdapter_FoodItems.cat_type != null && !atHome) {
            setPagerAdapterVariableFragment(new ListOfFoodItems());
        }
    }

    /**
     * Each case adds the name both to the in-memory list and to that list's file. Other categories
     * change nothing except the refresh.
     */
    public void addFoodToCustomList(Enum_CustomCategories category, String name) {
        switch (category) {
            case BREAKFAST:
                Breakfast_Foodlist.listOf_BreakfastFood.add(name);
                new Breakfast_Foodlist().writeToFile_Asyncally(name, this);
                break;
            case LUNCH:
                Lunch_Foodlist.listOf_LunchFood.add(name);
                new Lunch_Foodlist().writeToFile_Asyncally(name, this);
                break;
            case DINNER:
                Dinner_Foodlist.listOf_DinnerFood.add(name);
                new Dinner_Foodlist().writeToFile_Asyncally(name, this);
                break;
            case SNACKS:
                Snacks_Foodlist.listOf_SnacksFood.add(name);
                new Snacks_Foodlist().writeToFile_Asyncally(name, this);
                break;
            case FAVORITES:
                Favorites_Foodlist.listOf_FavoriteFood.add(name);
                new Favorites_Foodlist().writeToFile_Asyncally(name, this);
                break;
        }
        updatePages();
    }

    public void createFromTemplate(String item) {
        Bundle bundle = new Bundle();
        bundle.putString("modifiedfoodItem", item);
        bundle.putBoolean("isTemplate", true);
        Edit_CustomFood editFragment = new Edit_CustomFood();
        editFragment.setArguments(bundle);
        setPagerAdapterVariableFragment(editFragment);
    }

    public void createNewMeal(String name, double kcal, double grams, double protein, double carbs, double fat,
                              String category, String iconName) {
        new Listof_CustomFood().writeToFile_Asyncally(name, kcal, grams, protein, carbs, fat, category, iconName, this);
        // The row order, name,kcal,grams,protein,carbs,fats,category,icon, is the one
        // AddCustomFood_dialog splits. The doubles appear in Java's form, such as 250.0.
        Listof_CustomFood.listOfCustomFood.add(name + "," + kcal + "," + grams + "," + protein + "," + carbs + "," + fat
                + "," + category + "," + iconName);
        new InBackground(new Runnable() {
            @Override
            public void run() {
                // The favourites' macros are recomputed in the background after the new row is in
                // the list.
                FoodData.updateMacrosOfFavs(MainActivity.this);
            }
        }).execute();
    }

    public void deleteMeal(String item) {
        // The removal matches the whole row string, so it must equal the stored row exactly. The
        // name map is keyed by the first field alone.
        Listof_CustomFood.listOfCustomFood.remove(item);
        FoodData.listOfCurrentFavourites.remove(item);
        FoodData.favs_mapped_toTheirName.remove(item.split(",")[0]);
        new Listof_CustomFood().replaceFileAsyncally(this);
    }

    public void addFoodIngredients(String foodName, String ingredients) {
        FoodData.customfood_ingredients.put(foodName, ingredients);
        // The map is copied on the calling thread, so the background write works on a fixed
        // snapshot.
        final HashMap<String, String> ingredientsCopy = new HashMap<>(FoodData.customfood_ingredients);
        new InBackground(new Runnable() {
            @Override
            public void run() {
                new FileOperations(MainActivity.this).replace("LIST_OF_INGREDIENTS", ingredientsCopy);
            }
        }).execute();
    }
    //endregion Food

    //region: Exercise
    public void addExercise(int kcal, String name, int hours, int minutes, String dayName) {
        arc2.updateWaveLevel(kcal, hours, minutes, this);
        arc2.writeToFile_Asyncally(kcal, name, hours, minutes, dayName, this);
        arc2.updateListOfExercises(this);
        arc2.savePreffs_Asyncally(this);
        updatePages();
    }

    public void deleteExercise(int kcal, String item, int hours, int minutes) {
        ArcProgress2.listOfCurrentExercises.remove(item);
        // Negated values take the exercise's calories and time back off the wave.
        arc2.updateWaveLevel(-kcal, -hours, -minutes, this);
        arc2.replaceFileAsyncally(this);
        arc2.savePreffs_Asyncally(this);
        updatePages();
    }

    /**
     * Shows the pages again (today's lists with them) once the tasks queued before have run.
     */
    private void updatePages() {
        // The outer task runs on the serial executor after any tasks queued earlier on it. The
        // inner post moves the refresh back to the UI thread, where adapters must be notified.
        new InBackground(new Runnable() {
            @Override
            public void run() {
                mainPager.post(new Runnable() {
                    @Override
                    public void run() {
                        mainPager.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        }).execute();
    }

    /**
     * The balance was already lowered by CalorieBank: save it and give the calories back to today's budget.
     */
    public void withdrawBalance(int kcal) {
        // The balance is saved, then kcal comes off today's eaten total, which frees that amount
        // in the budget.
        arc2.savePreffs_Asyncally(this);
        arc1.updateWaveLevel(-kcal, this);
        arc1.writeTo_YearlyCalorieFile(this);
        arc1.savePreffs_Asyncally(this);
    }
    //endregion Exercise

    //region: Weight and waist
    public void add_new_weight(String dateKey, String kgValue, boolean fromChart) {
        new Charts_WeightProgress().addWeight(dateKey, kgValue, this);
        // Only a call from the chart rebuilds the weight chart page.
        if (fromChart) {
            setPagerAdapterVariableFragment(new Charts_WeightProgress());
        }
    }

    public void add_new_waist(String dateKey, String cmValue) {
        new Charts_WaistProgress().addWaist(dateKey, cmValue, this);
        setPagerAdapterVariableFragment(new Charts_WaistProgress());
    }

    public void updateWeights_waists() {
        // Marshals the save to the UI thread, so this can be called from a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new StatsMain().save_StatsInPreffsAsyncally(MainActivity.this);
            }
        });
    }
    //endregion Weight and waist

    //region: Reminders
    public void setExerciseReminder(boolean cancel, int hour, int minute, int requestCode) {
        // Request codes 660 to 666 map to Monday through Sunday. Example: 662 gives index 2, the
        // Wednesday receiver. Other codes throw ArrayIndexOutOfBoundsException.
        int day = requestCode - 660;
        // The same request code and receiver class rebuild a matching PendingIntent, so cancel
        // finds the alarm that was set earlier. FLAG_IMMUTABLE only exists from API 23 on.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode,
                new Intent(this, WEEKDAY_RECEIVERS[day]), Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (cancel) {
            alarmManager.cancel(pendingIntent);
            return;
        }
        Calendar calendar = nextTime(hour, minute);
        // nextTime is already in the future; this loop moves forward day by day until it reaches
        // the wanted weekday.
        while (calendar.get(Calendar.DAY_OF_WEEK) != WEEKDAYS[day]) {
            calendar.add(Calendar.DATE, 1);
        }
        // Repeats every seven days from the first trigger.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7,
                pendingIntent);
    }

    public void setNotifications(boolean cancelBreakfast, boolean cancelLunch, boolean cancelDinner) {
        // Codes 670 to 672 share one receiver, but the different request codes keep three separate
        // alarms, apart from the exercise codes 660 to 666.
        setMealReminder(cancelBreakfast, Reminders.breakfastNumPicker_value, 670);
        setMealReminder(cancelLunch, Reminders.lunch_Numpicker_value, 671);
        setMealReminder(cancelDinner, Reminders.dinner_numPicker_value, 672);
    }

    private void setMealReminder(boolean cancel, int hour, int requestCode) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode,
                new Intent(this, Alert_Rcvr_openAppReminder.class), Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (cancel) {
            alarmManager.cancel(pendingIntent);
        } else {
            // Example: hour 24 becomes 0, which is midnight. The alarm then repeats daily.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextTime(hour % 24, 0).getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    /**
     * Returns today at the given time, or tomorrow if that moment has already passed. Example: at
     * 14:00, hour 9 gives 9:00 tomorrow and hour 18 gives 18:00 today; the exact current time
     * counts as passed.
     */
    private Calendar nextTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1);
        }
        return calendar;
    }
    //endregion Reminders

    //region: Tutorial
    public void startPreccesShowcase(ArcProgress1 arcProgress1) {
        // The showcase starts only when the tutorial is not done, no showcase is running and the
        // wizard is hidden.
        if (!tutorialDone && !showCaseRunning && onboarding.getVisibility() != View.VISIBLE) {
            arcProgress1.showShowcase(this);
        }
    }

    public void startExerciseShowcase() {
        arc2.ShowShowcase(this);
    }

    public void startStatisticsShowCase() {
        // The final step marks the tutorial done and saves it as soon as show() returns, without
        // waiting for the dismissal.
        new MaterialShowcaseView.Builder(this)
                .setTarget(mainPager)
                .setContentTextColor(Color.WHITE)
                .setMaskColour(Color.parseColor("#de000000"))
                .setDismissText(getString(R.string.tutorialbtnNamenext))
                .setContentText(getString(R.string.STATS))
                .show();
        showCaseRunning = false;
        tutorialDone = true;
        saveMainPreffs();
    }
    //endregion Tutorial

    //region: Misc
    public void triggerInterstial() {
        // no ad service in this build
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed.
     */
    public boolean isPackageInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    //endregion Misc

    //region: Preffs
    private void loadPreffs() {
        // The metric label is the default unit system for both weight and height.
        String metric = getString(R.string.metric);
        chosenGlobalSystem = getSharedPreferences("GloabalSystem_PreffFile", MODE_PRIVATE).getString("globalSystem", metric);

        SharedPreferences sex = getSharedPreferences("Sex_PreffFile", MODE_PRIVATE);
        chosenSex = sex.getString("sex", getString(R.string.btnName_female));
        pregnant = sex.getBoolean("pregnant", false);
        wheelchair = sex.getBoolean("wheelchair", false);
        breastfeeding = sex.getBoolean("breastfeeding", false);

        SharedPreferences weight = getSharedPreferences("Weight_PreffFile", MODE_PRIVATE);
        // The defaults apply only until the wizard saves real values.
        chosenWeight = weight.getFloat("chosenWeight_2", 77f);
        chosenGoalWeight = weight.getFloat("chosenGoalWeight_2", 60f);

        chosenAge = getSharedPreferences("age_PreffFile", MODE_PRIVATE).getInt("age", 22);

        SharedPreferences height = getSharedPreferences("Height_PreffFile", MODE_PRIVATE);
        chosenHeightSystem = height.getString("Heightsystem", metric);
        chosenCm = height.getInt("cm", 179);
        chosenFeet = height.getInt("feet", 5);
        chosenInches = height.getInt("inches", 11);

        activitySpinnerPos = getSharedPreferences("ActivityLevel_PreffFile", MODE_PRIVATE).getInt("activitySpinnerPos", 0);
        weightSpinnerPos = getSharedPreferences("goal_PreffFile", MODE_PRIVATE).getInt("weightSpinnerPos", 0);

        SharedPreferences mainPrefs = getSharedPreferences(MAIN_PREFFS, MODE_PRIVATE);
        THEME_NAME = mainPrefs.getString("THEME_NAME", THEME_NAME);
        CALORIE_WAVE_COLOR = mainPrefs.getString("CALORIE_WAVE_COLOR", CALORIE_WAVE_COLOR);
        SPORT_WAVE_COLOR = mainPrefs.getString("SPORT_WAVE_COLOR", SPORT_WAVE_COLOR);
        waveSpeed = mainPrefs.getLong("waveSpeed", waveSpeed);
        ROWNUMBER = mainPrefs.getInt("ROWNUMBER", ROWNUMBER);
        dailyCalories = mainPrefs.getInt("dailyCalories", 2000);
        weeksToreachGoal = mainPrefs.getInt("weeksToreachGoal", 0);
        // A missing flag means a first run, so onCreate opens the wizard.
        setupDone = mainPrefs.getBoolean("setupDone", false);
        tutorialDone = mainPrefs.getBoolean("tutorialDone", false);
    }

    private void saveMainPreffs() {
        // commit writes synchronously, so the values are stored before onPause or the calling
        // method returns.
        getSharedPreferences(MAIN_PREFFS, MODE_PRIVATE).edit()
                .putString("THEME_NAME", THEME_NAME)
                .putString("CALORIE_WAVE_COLOR", CALORIE_WAVE_COLOR)
                .putString("SPORT_WAVE_COLOR", SPORT_WAVE_COLOR)
                .putLong("waveSpeed", waveSpeed)
                .putInt("ROWNUMBER", ROWNUMBER)
                .putInt("dailyCalories", dailyCalories)
                .putInt("weeksToreachGoal", weeksToreachGoal)
                .putBoolean("setupDone", setupDone)
                .putBoolean("tutorialDone", tutorialDone)
                .commit();
    }

    /**
     * Runs a piece of work on the serial AsyncTask executor, after the tasks queued before it.
     */
    private static class InBackground extends AsyncTask<Void, Void, Void> {
        private final Runnable work;

        InBackground(Runnable work) {
            this.work = work;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the UI thread. Work that touches views must post back, as updatePages does.
            work.run();
            return null;
        }
    }
    //endregion Preffs
}
