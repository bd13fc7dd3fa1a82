/*
 * Robolectric tests of the home card and the chart pages behind it. They cover the water counter
 * per day, streak badges, weight and waist entries and their units, macro goals, the exercise and
 * calorie charts, moving between days, search, input checks, export and import, and back
 * navigation. Test data goes straight into the app's .txt files and preferences before start().
 * Chart contents are read by reflection from a field named data, found by walking up the chart's
 * class chain. Several results live in static fields of ArcProgress1, StatsMain and MainActivity
 * that outlive a test, so an @After method resets the shown date. pickDay() replaces the AsyncTask
 * executor with a queue and runs one task at a time.
 */
package com.lorvaria.easyfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.lorvaria.swipeviews_tutorial1.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeScreenTest extends EasyFitTestBase {

    // ---------------------------------------------------------------- helpers

    @After
    public void backToToday() {
        // the shown date is static: give the next test today again
        if (main != null && ArcProgress1.currentDate.length() > 0) {
            // Months given to the app start at 1, so Calendar's 0-based month is raised by one.
            // Both the calorie wave and the exercise wave get today's date.
            Calendar c = Calendar.getInstance();
            main.updateDateCaloreWave(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            main.updateDateExerciseWave(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * Builds the app's date key for today plus `offset` days; Calendar.add rolls over months and
     * years. On 1 March 2024, an offset of -1 gives "2024_2_29".
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return c.get(Calendar.YEAR) + "_" + (c.get(Calendar.MONTH) + 1) + "_" + c.get(Calendar.DAY_OF_MONTH);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void writeAppFile(String name, String content) throws IOException {
        // Overwrites the file name + ".txt" in the app's files folder, encoding with the platform
        // default charset.
        Files.write(new File(app().getFilesDir(), name + ".txt").toPath(), content.getBytes());
    }

    private static String readAppFile(String name) throws IOException {
        // Throws NoSuchFileException if the app never wrote that file.
        return new String(Files.readAllBytes(new File(app().getFilesDir(), name + ".txt").toPath()));
    }

    private View home() {
        return view(StatsMain.class);
    }

    /** The data the app last gave to a chart (the stand-in keeps it in a field named data). */
    private static List<Float> chartValues(View chart) throws Exception {
        // Reads only the first data set, keeping the order of its entries.
        ChartData data = chartData(chart);
        List<Float> values = new ArrayList<>();
        for (Entry e : data.getDataSets().get(0).getEntries()) {
            values.add(e.getValue());
        }
        return values;
    }

    private static ChartData chartData(View chart) throws Exception {
        // getDeclaredField does not see inherited fields, so each superclass is tried in turn
        // until one declares data. setAccessible lets a private field be read.
        for (Class<?> c = chart.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("data");
                f.setAccessible(true);
                return (ChartData) f.get(chart);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new AssertionError("no chart data");
    }

    /** The limits of the lines drawn across the chart's left axis. */
    private static String targetLines(View chart) {
        // Returns the limits as a list string, for example "[5500.0]", for comparing with a
        // computed target.
        List<Float> limits = new ArrayList<>();
        for (LimitLine line : ((BarChart) chart).getAxisLeft().getLimitLines()) {
            limits.add(line.getLimit());
        }
        return limits.toString();
    }

    private void addWeight(String value) {
        // Opens the weight chart from the home card and adds an entry through its dialog.
        // Afterwards the app is still on the chart.
        tap(home(), R.id.txt_view_weight);
        tap(view(Charts_WeightProgress.class), R.id.fab_addWeight);
        View dialog = view(Add_NewWeight_dialog.class);
        type(dialog, R.id.weight_value, value);
        tap(dialog, R.id.btn_Ok);
    }

    private void addWaist(String value) {
        tap(home(), R.id.txt_view_waistValue);
        tap(view(Charts_WaistProgress.class), R.id.fab_addWaist);
        View dialog = view(Add_NewWaist_dialog.class);
        type(dialog, R.id.waist_value, value);
        tap(dialog, R.id.btn_Ok);
    }

    /** 82 kg yesterday and 80 kg today, each through the weight chart's dialog; ends on the chart. */
    private void addWeightsYesterdayAndToday() {
        // The home card's date is moved back first, so the 82 kg entry is dated yesterday. After
        // going back home, the next-day button returns to today for the 80 kg entry.
        tap(home(), R.id.btn_previousDay_card);
        addWeight("82");
        back();
        tap(home(), R.id.btn_nextDay_card);
        addWeight("80");
    }

    /** Imports that file of the external storage through the chart's import dialog. */
    private void importFrom(Class<? extends androidx.fragment.app.Fragment> chart, String fileName) {
        tap(view(chart), R.id.fab_Import);
        View dialog = view(MyDialog_Import.class);
        type(dialog, R.id.editText_importFileName, fileName);
        tap(dialog, R.id.btn_Ok);
    }

    /** Picks that day (month from 0) in the home card's date picker. */
    private void pickDay(int year, int month, int day) {
        tap(home(), R.id.btnCalender_insideCard);
        // The picker is a platform android.app.DialogFragment found under the tag "Date_Tag", not
        // an androidx fragment.
        android.app.DialogFragment picker = (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("Date_Tag");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        dialog.updateDate(year, month, day);
        // as on a phone: one task at a time, each result reaching the main thread before the next task runs
        ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        // AsyncTask work started from here on is only queued, not run.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling first delivers the click's posted work. Each pass then runs one queued task and
        // settles, so its result reaches the main thread before the next task starts.
        for (settle(); !tasks.isEmpty(); settle()) {
            tasks.poll().run();
        }
    }

    private void back() {
        main.onBackPressed();
        settle();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void waterGlassesAreCountedAndKeptForEachDay() {
        markSetupDone();
        start();
        for (int id : new int[]{R.id.btn_plus, R.id.btn_plus, R.id.btn_plus, R.id.btn_minus}) {
            tap(home(), id);
        }
        // Three plus taps and one minus tap leave 2 glasses, shown as "0.2"; 5 glasses later show
        // as "0.5".
        assertEquals("0.2", text(home(), R.id.numberOFGlasses));

        tap(home(), R.id.btn_nextDay_card);
        assertEquals("0.0", text(home(), R.id.numberOFGlasses));
        // Minus at zero keeps the count at zero.
        tap(home(), R.id.btn_minus);
        assertEquals("0.0", text(home(), R.id.numberOFGlasses));

        tap(home(), R.id.btn_previousDay_card);
        assertEquals("0.2", text(home(), R.id.numberOFGlasses));
        // Each day has its own preferences file named date + "_StatsMain". The -1 default tells a
        // missing key apart from a stored 0, and the next day's file holds 0.
        assertEquals(2, app().getSharedPreferences(day(0) + "_StatsMain", 0).getInt("waterCounter", -1));
        assertEquals(0, app().getSharedPreferences(day(1) + "_StatsMain", 0).getInt("waterCounter", -1));
    }

    @Test
    public void streakBadgesCountTheConsecutiveDaysOfTheCalorieFile() throws Exception {
        StringBuilder days = new StringBuilder();
        // Ten consecutive days from -14 to -5, then a gap at -4 and -3, then three days up to
        // today.
        for (int d = -14; d <= -5; d++) {
            days.append(day(d)).append(":1500.0;");
        }
        for (int d = -2; d <= 0; d++) {
            days.append(day(d)).append(":1500.0;");
        }
        writeAppFile("Yearly_Calories_DayPerDay", days.toString());
        markSetupDone();
        start();

        // The current run is the last three days. The best run is ten days, shown as "1 weeks".
        assertEquals("3 days", text(home(), R.id.current_name));
        assertEquals("1 weeks", text(home(), R.id.best_name));
        assertEquals(R.drawable.firstbadge_levelyellow,
                shadowOf(home().findViewById(R.id.current_badge).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.secondbadge_levelwhite,
                shadowOf(home().findViewById(R.id.best_badge).getBackground()).getCreatedFromResId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachStreakBadgeShowsOnTheWhiteBadgeCardAndLooksUnlikeEveryOther() {
        // Each of the 4 tiers × 3 levels is drawn on a copy of a 48 × 48 white card. It must
        // change that card and differ from every badge drawn before it. Native graphics mode makes
        // Canvas drawing produce real pixels for sameAs to compare.
        Bitmap blank = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        List<Bitmap> drawn = new ArrayList<>();
        for (String tier : new String[]{"first", "second", "third", "fourth"}) {
            for (String level : new String[]{"white", "yellow", "green"}) {
                Drawable badge = app().getDrawable(app().getResources().getIdentifier(
                        tier + "badge_level" + level, "drawable", app().getPackageName()));
                Bitmap card = blank.copy(Bitmap.Config.ARGB_8888, true);
                badge.setBounds(0, 0, 48, 48);
                badge.draw(new Canvas(card));
                assertFalse(tier + " " + level, card.sameAs(blank));
                for (Bitmap other : drawn) {
                    assertFalse(tier + " " + level, card.sameAs(other));
                }
                drawn.add(card);
            }
        }
    }

    @Test
    public void weightsAddedInTheChartShowOnTheHomeCardWithDifferenceAndBmi() throws Exception {
        markSetupDone();
        start();
        addWeightsYesterdayAndToday();

        // The chart and the file both keep date order: yesterday's 82 before today's 80.
        assertEquals("[82.0, 80.0]", chartValues(main.findViewById(R.id.lineChart_weightProgress)).toString());
        assertEquals(day(-1) + ":82.0;" + day(0) + ":80.0;", readAppFile("dailyWightprogressList"));

        back();
        assertEquals("80.0", text(home(), R.id.txt_view_weight));
        // The difference is today's weight minus the previous one: 80 - 82 = -2.0.
        assertEquals("-2.0", text(home(), R.id.txt_view_lost_gainedWeight));
        assertEquals("kg", text(home(), R.id.txt_view_kg_lbs));
        // 80 / 1.79^2 (default height 179 cm)
        assertEquals("24.9", text(home(), R.id.txt_view_BMI));
        assertEquals(80f, app().getSharedPreferences("StatsMain_StaticFileName", 0).getFloat("lastDailyWeightValue", 0), 0.01f);
    }

    @Test
    public void aWeightAndWaistTypedWithADecimalCommaAreSavedAsTyped() throws Exception {
        markSetupDone();
        start();
        addWeight("72,5");
        assertEquals(day(0) + ":72.5;", readAppFile("dailyWightprogressList"));

        back();
        addWaist("90,5");
        assertEquals(day(0) + ":90.5;", readAppFile("dailyWaistprogressList"));
    }

    @Test
    public void weightAndWaistChartsShowTheSavedEntriesWhenTheFileIsReadAfterTheViewIsMade() throws Exception {
        // The weight entries are written newest first. The chart still shows 82 then 80, so
        // entries are ordered by date.
        writeAppFile("dailyWightprogressList", "2024_3_2:80.0;2024_3_1:82.0;");
        writeAppFile("dailyWaistprogressList", "2024_3_1:90.0;");
        markSetupDone();
        start();
        // as on a phone: the background work ends after the chart's view is made
        ShadowPausedAsyncTask.overrideExecutor(task -> new Handler(Looper.getMainLooper()).post(task));

        tap(home(), R.id.txt_view_weight);
        assertEquals("[82.0, 80.0]", chartValues(main.findViewById(R.id.lineChart_weightProgress)).toString());
        back();
        tap(home(), R.id.txt_view_waistValue);
        assertEquals("[90.0]", chartValues(main.findViewById(R.id.lineChart_waistProgress)).toString());
    }

    @Test
    public void imperialWaistAndWeightAreTypedAndShownInInchesAndPounds() throws Exception {
        // The unit system is chosen before start(), so every card and dialog reads imperial.
        app().getSharedPreferences("GloabalSystem_PreffFile", 0).edit().putString("globalSystem", "imperial").commit();
        markSetupDone();
        start();
        addWeight("176");
        back();
        addWaist("40");

        assertEquals(40f, chartValues(main.findViewById(R.id.lineChart_waistProgress)).get(0), 0.01f);
        // The chart shows inches, but the file keeps centimetres: 40 × 2.54 = 101.6. Splitting on
        // ':' or ';' puts the value at index 1.
        assertEquals(101.6f, Float.parseFloat(readAppFile("dailyWaistprogressList").split("[:;]")[1]), 0.01f);

        back();
        assertEquals(176f, Float.parseFloat(text(home(), R.id.txt_view_weight)), 0.01f);
        assertEquals("lbs", text(home(), R.id.txt_view_kg_lbs));
        assertEquals(40f, Float.parseFloat(text(home(), R.id.txt_view_waistValue)), 0.01f);
        assertEquals("inch", text(home(), R.id.txt_view_cm_inch));
    }

    @Test
    public void macroGoalsSetInTheMacroChartShowInTheChartAndOnTheHomeCard() throws Exception {
        markSetupDone();
        start();
        tap(home(), R.id.card_macros);
        tap(view(Charts_Macros.class), R.id.fab_addGoals);
        View dialog = view(Add_Macro_Goal.class);
        // The three goals add up to 100 %.
        type(dialog, R.id.editText_proteinGoal, "25");
        type(dialog, R.id.editText_carbsGoal, "50");
        type(dialog, R.id.editText_fatGoal, "25");
        tap(dialog, R.id.btn_Ok);

        // A valid entry closes the dialog.
        assertNull(fragment(Add_Macro_Goal.class));
        assertEquals("50", app().getSharedPreferences("macro_Goals_PreffFileName", 0).getString("carbsGoal", ""));
        View chart = view(Charts_Macros.class);
        assertEquals("protein (25%)", chartData(chart.findViewById(R.id.Piechart_macros)).getXLabel(0));
        // 2000 kcal: 25 % protein at 4 kcal/g
        assertTrue(text(chart, R.id.txtview_ProteinGrams).endsWith("/ 125 g"));

        back();
        // Carbs: 2000 × 50 % = 1000 kcal / 4 = 250 g. Fat: 500 kcal / 9 = 55.6, shown as 55.
        assertTrue(text(home(), R.id.tv_carbs_v).endsWith("/ 250 g"));
        assertTrue(text(home(), R.id.tv_fat_v).endsWith("/ 55 g"));
    }

    @Test
    public void exerciseChartShowsTheWeeksOfTheExerciseFile() throws Exception {
        // The keys use the week numbering described below: 434 is week 10 and 435 is week 11 of
        // 2024. The file lists them newest first.
        writeAppFile("Yearly_Exercise_WeekPeerWeek_v2", "435_3_2024:4.0;434_3_2024:2.5;");
        markSetupDone();
        start();
        tap(home(), R.id.card_Exercises);

        View chart = main.findViewById(R.id.myBarchart_exercise);
        // Bars are ordered by week, so week 434's 2.5 comes first.
        assertEquals("[2.5, 4.0]", chartValues(chart).toString());
        // week numbers count on from 2016 (53 a year): 435 is week 11 of 2024
        assertEquals("11" + main.getString(R.string.xlableCalorieChart_cw) + "   2024", chartData(chart).getXLabel(1));

        tap(view(Charts_Exercises.class), R.id.fab_yearly);
        // The yearly view draws one target line at baseHours × 365.
        assertEquals("[" + ArcProgress2.baseHours * 365f + "]", targetLines(chart));
    }

    @Test
    public void calorieChartFromTheSettingsShowsEachDayInOrderWithItsTargetLine() throws Exception {
        // 2024_3_2 appears twice, and the chart keeps the later 2200.0. The days are listed out of
        // order to check sorting.
        writeAppFile("Yearly_Calories_DayPerDay", "2024_3_2:2100.0;2024_2_28:1800.0;2024_3_1:1500.0;2024_3_2:2200.0;");
        markSetupDone();
        start();
        tap(main.findViewById(R.id.btn_settings));
        tap(view(SettingsDefault.class), R.id.btn_settings_calorieChart);

        View chart = main.findViewById(R.id.myBarchart);
        // The order is 28 Feb, 1 Mar, 2 Mar.
        assertEquals("[1800.0, 1500.0, 2200.0]", chartValues(chart).toString());
        assertEquals("28.feb 24", chartData(chart).getXLabel(0));

        tap(view(Charts_Calories.class), R.id.fab_weekly);
        // 28 Feb, 1 and 2 Mar 2024 share a week
        assertEquals("[5500.0]", chartValues(chart).toString());
        tap(view(Charts_Calories.class), R.id.fab_monthly);
        // February holds 1800, and March holds 1500 + 2200 = 3700.
        assertEquals("[1800.0, 3700.0]", chartValues(chart).toString());
        // The monthly target is dailyCalories × 30.4.
        assertEquals("[" + MainActivity.dailyCalories * 30.4f + "]", targetLines(chart));
    }

    @Test
    public void previousNextDayAndTheDatePickerMoveWavesFilesAndHomePage() throws Exception {
        // Data for 29 Feb 2024 is placed before start(). The calorie total is stored as the long
        // bits of the double 1000.0. Week key 433 is 8 × 53 + 9, week 9 of 2024.
        app().getSharedPreferences("2024_2_29_StatsMain", 0).edit().putInt("waterCounter", 5).commit();
        app().getSharedPreferences("2024_2_29ArcProgress1", 0).edit()
                .putLong("totalcalories", Double.doubleToLongBits(1000.0)).commit();
        app().getSharedPreferences("433ArcProgress2", 0).edit().putInt("burnedCalories", 700).commit();
        writeAppFile("2024_2_29_FoodList", "Apple,95,182.0;");
        markSetupDone();
        start();

        // One day back changes the static date and the file names built from it.
        tap(home(), R.id.btn_previousDay_card);
        assertEquals(day(-1), ArcProgress1.currentDate);
        assertEquals(day(-1) + "ArcProgress1", ArcProgress1.preff_fileName);
        assertEquals(day(-1) + "_FoodList", ArcProgress1.preff_food_fileName);

        StatsMain before = fragment(StatsMain.class);
        // Month 1 is February, because the picker's months start at 0.
        pickDay(2024, 1, 29);

        assertEquals("2024_2_29", ArcProgress1.currentDate);
        assertEquals("29  feb  2024", text(main.findViewById(R.id.arc1_container), R.id.dateTxtView));
        assertEquals("week 9", text(main.findViewById(R.id.arc2_container), R.id.dateTxtView_weekNumber));
        assertEquals("[Apple,95,182.0]", ArcProgress1.listOfCurrentFood.toString());
        assertEquals(1000.0, ArcProgress1.totalCalories, 0.01);
        // Picking a day replaces the home fragment with a new instance that shows the new day's
        // water and burned calories.
        assertNotSame(before, fragment(StatsMain.class));
        assertEquals("0.5", text(home(), R.id.numberOFGlasses));
        assertEquals("700", text(home(), R.id.tv_burnedCal));
    }

    @Test
    public void aLateDecemberDayPickedKeepsTheWeekOfTheNextJanuary() throws Exception {
        // 31 Dec 2024 is in week 1 of 2025 (week 478); week 1 of 2024 is 425
        app().getSharedPreferences("425ArcProgress2", 0).edit().putInt("burnedCalories", 300).commit();
        // With 425 set to 300, reading 2024's week 1 instead of 2025's would show 300 instead of
        // 700.
        app().getSharedPreferences("478ArcProgress2", 0).edit().putInt("burnedCalories", 700).commit();
        markSetupDone();
        start();

        // Month 11 is December.
        pickDay(2024, 11, 31);

        assertEquals("week 1", text(main.findViewById(R.id.arc2_container), R.id.dateTxtView_weekNumber));
        assertEquals("700", text(home(), R.id.tv_burnedCal));
    }

    @Test
    public void searchOfThreeLettersListsMatchingFoodsIncludingCustomOnes() throws Exception {
        // A custom food in the favourites file must be found together with the built-in foods.
        writeAppFile("Favourites_Foodlist", "Grandma apple pie,300.0,100.0,4.0,40.0,12.0,Sweets,love;");
        markSetupDone();
        start();
        // The trailing space and the capitals still count as three letters that match
        // case-insensitively.
        type(home(), R.id.editTxt_search_insideCard, "APP ");
        tap(home(), R.id.searchButton_insideCard);

        assertNotNull(fragment(ListOfSearchedFood.class));
        assertFalse(StatsMain.foundItems.isEmpty());
        for (String found : StatsMain.foundItems) {
            // Every result's name, the text before its first comma, contains "app".
            assertTrue(found, found.split(",")[0].toLowerCase().contains("app"));
        }
        // The custom food comes last, after the built-in matches.
        assertTrue(StatsMain.foundItems.toString(), StatsMain.foundItems.get(StatsMain.foundItems.size() - 1).startsWith("Grandma apple pie"));
        RecyclerView list = view(ListOfSearchedFood.class).findViewById(R.id.recylerViewsearchedFoods);
        assertEquals(StatsMain.foundItems.size(), list.getAdapter().getItemCount());
    }

    @Test
    public void wrongInputsShowTheFieldsErrorAndKeepTheDialog() {
        markSetupDone();
        start();
        // Two letters are refused with an error on the field, and no result page opens.
        type(home(), R.id.editTxt_search_insideCard, "ap");
        tap(home(), R.id.searchButton_insideCard);
        assertEquals(main.getString(R.string.errMsg_validName), String.valueOf(((EditText) home().findViewById(R.id.editTxt_search_insideCard)).getError()));
        assertNull(fragment(ListOfSearchedFood.class));

        // An empty weight keeps the dialog open and creates no weight file.
        addWeight("");
        EditText weight = view(Add_NewWeight_dialog.class).findViewById(R.id.weight_value);
        assertEquals(main.getString(R.string.errMsg_validWeight), String.valueOf(weight.getError()));
        assertFalse(new File(app().getFilesDir(), "dailyWightprogressList.txt").exists());
        tap(view(Add_NewWeight_dialog.class), R.id.btn_cancel);

        back();
        tap(home(), R.id.card_macros);
        tap(view(Charts_Macros.class), R.id.fab_addGoals);
        View goals = view(Add_Macro_Goal.class);
        // These add up to 100, yet the protein field gets the error, so the total is not the only
        // check; nothing is saved.
        type(goals, R.id.editText_proteinGoal, "30.5");
        type(goals, R.id.editText_carbsGoal, "39.5");
        type(goals, R.id.editText_fatGoal, "30");
        tap(goals, R.id.btn_Ok);
        assertEquals(main.getString(R.string.errMsg_validProtein), String.valueOf(((EditText) goals.findViewById(R.id.editText_proteinGoal)).getError()));
        assertFalse(app().getSharedPreferences("macro_Goals_PreffFileName", 0).contains("proteinGoal"));
    }

    @Test
    public void exportedWeightsComeBackByImportOnANewInstall() throws Exception {
        // Robolectric's external storage is a temp folder reported as removed until mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        markSetupDone();
        start();
        addWeightsYesterdayAndToday();
        tap(view(Charts_WeightProgress.class), R.id.fab_Export);
        tap(view(MyDialog_Export.class), R.id.btn_Ok);
        assertEquals("2 " + main.getString(R.string.items_exported), ShadowToast.getTextOfLatestToast());
        // Export goes to a fixed file name in external storage and reports 2 items.
        File exported = new File(Environment.getExternalStorageDirectory(), "EasyFit_Weight.txt");
        assertTrue(exported.exists());

        // a new install: no app files, no preferences; the exported file stays
        controller.pause().stop().destroy();
        for (File f : app().getFilesDir().listFiles()) {
            f.delete();
        }
        // Each preferences file is cleared through its editor rather than deleted, so the
        // instances Android keeps in memory are emptied too.
        for (File f : new File(app().getApplicationInfo().dataDir, "shared_prefs").listFiles()) {
            String name = f.getName().replace(".xml", "");
            app().getSharedPreferences(name, 0).edit().clear().commit();
        }
        markSetupDone();
        start();

        tap(home(), R.id.txt_view_weight);
        assertTrue(chartValues(main.findViewById(R.id.lineChart_weightProgress)).isEmpty());
        tap(view(Charts_WeightProgress.class), R.id.fab_Import);
        // No name is typed, so the dialog's default file name is used, which finds the file
        // exported above.
        tap(view(MyDialog_Import.class), R.id.btn_Ok);
        assertEquals("2 " + main.getString(R.string.items_imported), ShadowToast.getTextOfLatestToast());
        assertEquals("[82.0, 80.0]", chartValues(main.findViewById(R.id.lineChart_weightProgress)).toString());
        back();
        // The imported weights give the same -2.0 difference on the home card.
        assertEquals("-2.0", text(home(), R.id.txt_view_lost_gainedWeight));
    }

    @Test
    public void backupsImportIntoTheCalorieExerciseAndWaistChartsAndExportAgain() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File storage = Environment.getExternalStorageDirectory();
        // Three backup files are placed in external storage before start(), one each for the
        // calorie, exercise and waist charts.
        Files.write(new File(storage, "cal.txt").toPath(), "2024_3_1:1500.0;2024_3_2:2200.0;".getBytes());
        Files.write(new File(storage, "ex.txt").toPath(), "434_3_2024:2.5;".getBytes());
        Files.write(new File(storage, "waist.txt").toPath(), "2024_3_1:90.0;".getBytes());
        markSetupDone();
        start();

        tap(main.findViewById(R.id.btn_settings));
        tap(view(SettingsDefault.class), R.id.btn_settings_calorieChart);
        importFrom(Charts_Calories.class, "cal.txt");
        assertEquals("2 " + main.getString(R.string.items_imported), ShadowToast.getTextOfLatestToast());
        assertEquals("[1500.0, 2200.0]", chartValues(main.findViewById(R.id.myBarchart)).toString());
        // A name with no file behind it only shows the not-found toast, and the chart keeps its
        // data.
        importFrom(Charts_Calories.class, "missing.txt");
        assertEquals(main.getString(R.string.file_not_found_), ShadowToast.getTextOfLatestToast());
        tap(view(Charts_Calories.class), R.id.fab_Export);
        tap(view(MyDialog_Export.class), R.id.btn_Ok);
        assertEquals("2 " + main.getString(R.string.items_exported), ShadowToast.getTextOfLatestToast());
        // The calorie chart exports its two entries to a file whose content includes the imported
        // 2 March entry.
        assertTrue(new String(Files.readAllBytes(new File(storage, "EasyFit_Calories.txt").toPath())).contains("2024_3_2:2200.0;"));

        back();
        tap(home(), R.id.card_Exercises);
        importFrom(Charts_Exercises.class, "ex.txt");
        assertEquals("[2.5]", chartValues(main.findViewById(R.id.myBarchart_exercise)).toString());

        back();
        tap(home(), R.id.txt_view_waistValue);
        importFrom(Charts_WaistProgress.class, "waist.txt");
        assertEquals("[90.0]", chartValues(main.findViewById(R.id.lineChart_waistProgress)).toString());
    }

    @Test
    public void backFromAChartReturnsHomeAndBackAtHomeCloses() {
        markSetupDone();
        start();
        tap(home(), R.id.card_Exercises);
        // MainActivity.atHome is false while a chart is shown.
        assertFalse(MainActivity.atHome);
        back();
        assertNotNull(fragment(StatsMain.class));
        assertNull(fragment(Charts_Exercises.class));
        assertTrue(MainActivity.atHome);
        assertFalse(main.isFinishing());
        // Back at home finishes the activity instead of going to another page.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
