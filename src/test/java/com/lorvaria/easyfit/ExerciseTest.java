/*
 * Robolectric tests that drive the exercise flows from the EXERCISES grid, the logged-exercise
 * list, the live tracker and the calorie bank, then check the week wave's title, the week and
 * yearly text files and the week's SharedPreferences. Each test starts with setup marked done, and
 * `week` is set from ArcProgress2.currentDate before any test body runs. weekFile, yearlyKey and
 * weekPreffs all depend on that field. A category must be selected with select() before
 * openExercise, so that the grid page is added. Dialogs and pages are looked up again after each
 * tap, because fragment() returns the last added instance.
 */
package com.lorvaria.easyfit;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvaria.swipeviews_tutorial1.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


public class ExerciseTest extends EasyFitTestBase {

    /**
     * Matched against each grid button's fullName(); BURNED also makes openExercise return the
     * burned-calories dialog instead of the exercise dialog.
     */
    private static final String CYCLING = "CYCLING";
    private static final String BURNED = "BURNED_CALORIES";

    private int week;

    @Before
    public void startAtHome() {
        markSetupDone();
        start();
        week = DateConvertor.getYearlyWeekNumber(ArcProgress2.currentDate);
    }

    // ---- helpers ----

    /** Taps an exercise button of the EXERCISES grid and lets its bounce animation end. */
    private View openExercise(String name) {
        // Finds the name by a linear scan of the button list; a name that is not there runs past
        // the end and fails with an index exception. Scrolling first binds the row's view holder,
        // which would otherwise be null.
        RecyclerView grid = view(ListOfExerciseItems.class).findViewById(R.id.recylerViewFoodItems);
        int position = 0;
        while (!ExerciseData.listOfExerciseBtns.get(position).fullName().equals(name)) {
            position++;
        }
        grid.scrollToPosition(position);
        settle();
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnFoodItem).performClick();
        // The dialog appears only after the button's bounce animation, so the clock is moved on a
        // second before the fragment is looked up.
        clock(Duration.ofSeconds(1));
        settle();
        return name.equals(BURNED) ? view(MyDialog_AddBurnedCalories.class) : view(MyDialog_AddExercise.class);
    }

    private void pick(View root, int id, int value) {
        ((NumberPicker) root.findViewById(id)).setValue(value);
    }

    /**
     * Medium intensity is chosen before the time, and the hours picker is set explicitly, so the
     * logged duration is exactly hours plus minutes.
     */
    private void logCycling(int hours, int minutes) {
        View dialog = openExercise(CYCLING);
        tap(dialog, R.id.rdoBtn_addExercise_medium);
        pick(dialog, R.id.numberPicker_addExercise_hours, hours);
        pick(dialog, R.id.numberPicker_addExercise_minutes, minutes);
        tap(dialog, R.id.btn_add_exercise);
    }

    private void logBurned(String kcal, int minutes) {
        View dialog = openExercise(BURNED);
        type(dialog, R.id.Edit_Text_calories, kcal);
        pick(dialog, R.id.numberPicker_hours, 0);
        pick(dialog, R.id.numberPicker_minutes, minutes);
        tap(dialog, R.id.btn_addCaloriesOnly);
    }

    private String weekFile() throws Exception {
        return file("2016KW" + week);
    }

    /** The week's key in the yearly file: week_month_year. */
    private String yearlyKey() {
        // The yearly key reads date[0] as the year and date[1] as the month, so it is only right
        // while currentDate keeps that order.
        String[] date = ArcProgress2.currentDate.split("_");
        return week + "_" + date[1] + "_" + date[0];
    }

    private SharedPreferences weekPreffs() {
        return main.getSharedPreferences(week + "ArcProgress2", 0);
    }

    private String waveTitle() throws Exception {
        return (String) title(view(ArcProgress2.class).findViewById(R.id.waveLoadingView2), "centerTitle");
    }

    /**
     * Unlike tap, this runs only what is due now; settle's runToEndOfTasks would also run the
     * tracker's delayed ticks and move the clock forward. Time then passes only through clock().
     */
    private void press(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clock(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * A NumberPicker's typed text goes through an inner EditText; null comes back if no child is
     * one.
     */
    private EditText pickerInput(NumberPicker picker) {
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                return (EditText) picker.getChildAt(i);
            }
        }
        return null;
    }

    private View openCalorieBank() {
        tap(main.findViewById(R.id.btn_settings));
        tap(view(SettingsDefault.class), R.id.btn_settings_calorieBank);
        return view(CalorieBank.class);
    }

    /** Taps the week's wave, which shows the list of exercises (page 2). */
    private RecyclerView showExerciseList() {
        // The assertion fails the test if the wave tap did not move the pager to page 2.
        tap(view(ArcProgress2.class).findViewById(R.id.waveLoadingView2));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mainPager)).getCurrentItem());
        return view(ListOfAddedExercises.class).findViewById(R.id.recylerView_exercises);
    }

    private View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows shown, each as name,kcal,time,day. */
    private List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only rows attached to the list are read, in child order, so a list longer than the
        // screen would be cut short.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.textview_row_name) + "," + text(row, R.id.textview_row_calories) + ","
                    + text(row, R.id.textview_row_time) + "," + text(row, R.id.textview_row_day));
        }
        return rows;
    }

    // ---- tests ----

    @Test
    public void exercisesLoggedFromTheGridFillTheWeekWaveAndFiles() throws Exception {
        select(Enum_CategeoryTypes.EXERCISES);
        // At 550 kcal/h, 30 minutes gives 275 kcal and 0.5 h. With the 120 kcal over 15 minutes
        // that follows, the totals are 395 kcal and 0.75 h.
        logCycling(0, 30);      // medium at the default 77 kg: 550 kcal/h
        logBurned("120", 15);

        assertNull(fragment(MyDialog_AddExercise.class));
        assertEquals("0.75/1 hours", waveTitle());
        assertEquals("CYCLING,275,0:30,Monday;BURNED_CALORIES,120,0:15,Monday;", weekFile());
        // The yearly file gets one entry per log, each holding the week's running total of hours:
        // 0.5, then 0.75.
        assertEquals(yearlyKey() + ":0.5;" + yearlyKey() + ":0.75;", file("Yearly_Exercise_WeekPeerWeek_v2"));
        assertEquals(395, weekPreffs().getInt("burnedCalories", 0));
        assertEquals(395, weekPreffs().getInt("accountBalance", 0));
        assertEquals(0.75f, weekPreffs().getFloat("totalHours", 0), 0.001f);
    }

    @Test
    public void swipingALoggedExerciseAwayAndConfirmingDeletesIt() throws Exception {
        select(Enum_CategeoryTypes.EXERCISES);
        logCycling(0, 30);
        logBurned("120", 15);
        RecyclerView list = showExerciseList();
        assertEquals(asList("CYCLING,275,0:30,Monday", "BURNED_CALORIES,120,0:15,Monday"), rows(list));

        // Row 0 is cycling. After the swipe and the confirm, only the 0.25 h and 120 kcal of the
        // burned entry remain.
        swipeLeft(list, list.getChildAt(0));
        View page = view(ListOfAddedExercises.class);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_deleteConfirnation).getVisibility());
        tap(page, R.id.fab_deleteFood);

        assertEquals("0.25/1 hours", waveTitle());
        assertEquals("BURNED_CALORIES,120,0:15,Monday;", weekFile());
        assertEquals(yearlyKey() + ":0.25;", file("Yearly_Exercise_WeekPeerWeek_v2"));
        assertEquals(120, weekPreffs().getInt("burnedCalories", 0));
        assertEquals(asList("BURNED_CALORIES,120,0:15,Monday"), rows(showExerciseList()));
    }

    @Test
    public void editDialogsRecomputeReplaceOrDeleteARow() throws Exception {
        select(Enum_CategeoryTypes.EXERCISES);
        logCycling(0, 30);
        logBurned("120", 15);

        tap(row(showExerciseList(), 0).findViewById(R.id.exerciseListItem_card));
        View edit = view(MyDialog_EditExercise.class);
        tap(edit, R.id.rdoBtn_editExercise_medium);
        pick(edit, R.id.numberPicker_editExercise_minutes, 45);
        tap(edit, R.id.btn_edit_exercise);
        // 45 minutes at 550 kcal/h is 412.5 kcal, stored as 412. The edited row is written back at
        // the end of the week file, and hours become 0.75 + 0.25 = 1.0.
        assertEquals("BURNED_CALORIES,120,0:15,Monday;CYCLING,412,0:45,Monday;", weekFile());
        assertEquals("1.0/1 hours", waveTitle());

        // Because of that reordering, row 0 is now the burned-calories entry, which opens the
        // burned-calories edit dialog.
        tap(row(showExerciseList(), 0).findViewById(R.id.exerciseListItem_card));
        View burned = view(MyDialog_EditBurnedCalories.class);
        assertEquals("120", ((EditText) burned.findViewById(R.id.Edit_Text_calories)).getText().toString());
        type(burned, R.id.Edit_Text_calories, "200");
        tap(burned, R.id.btn_addCaloriesOnly);
        assertEquals(asList("CYCLING,412,0:45,Monday", "BURNED_CALORIES,200,0:15,Monday"), rows(showExerciseList()));

        // After the second edit the burned entry moved last, so row 1 is the one deleted, leaving
        // 412 kcal.
        tap(row(showExerciseList(), 1).findViewById(R.id.exerciseListItem_card));
        tap(view(MyDialog_EditBurnedCalories.class), R.id.btn_deleteCaloriesOnly);
        assertEquals("CYCLING,412,0:45,Monday;", weekFile());
        assertEquals(412, weekPreffs().getInt("burnedCalories", 0));
        assertEquals(asList("CYCLING,412,0:45,Monday"), rows(showExerciseList()));
    }

    @Test
    public void burnedCaloriesDialogRefusesAnEmptyValueAndMinutesOver59() throws Exception {
        select(Enum_CategeoryTypes.EXERCISES);
        View dialog = openExercise(BURNED);
        // An empty calorie value sets an error on the field, keeps the dialog open and writes
        // nothing, so the missing week file reads as "".
        type(dialog, R.id.Edit_Text_calories, "");
        tap(dialog, R.id.btn_addCaloriesOnly);
        assertEquals(main.getString(R.string.errMsg_validCalories),
                String.valueOf(((EditText) dialog.findViewById(R.id.Edit_Text_calories)).getError()));
        assertNotNull(fragment(MyDialog_AddBurnedCalories.class));
        assertEquals("", weekFile());

        // the minutes picker takes no value above its maximum 59: typing 7 then 5 keeps 7
        EditText minutes = pickerInput(dialog.findViewById(R.id.numberPicker_minutes));
        minutes.requestFocus();
        minutes.getText().clear();
        // 75 is above the picker's maximum of 59, so the second digit is refused and the saved
        // entry is 0:7.
        minutes.getText().append("7");
        minutes.getText().append("5");
        type(dialog, R.id.Edit_Text_calories, "90");
        tap(dialog, R.id.btn_addCaloriesOnly);
        assertEquals("BURNED_CALORIES,90,0:7,Monday;", weekFile());
    }

    @Test
    public void liveTrackerSavesTimedSessionsIncludingAFullHour() throws Exception {
        select(Enum_CategeoryTypes.EXERCISES);
        View dialog = openExercise(CYCLING);
        tap(dialog, R.id.rdoBtn_addExercise_medium);
        tap(dialog, R.id.btn_track_exercise);
        View tracker = view(Live_Tracker.class);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.mainPager)).getCurrentItem());

        press(tracker, R.id.fab_play);
        // 121 s at 550 kcal/h is about 18.5 kcal, shown as 18 and saved with a time of 0:2. The
        // five paused minutes add nothing.
        clock(Duration.ofSeconds(121));
        press(tracker, R.id.fab_pause);
        clock(Duration.ofMinutes(5));   // paused: the clock stands still
        assertEquals("18 " + main.getString(R.string.kcal_burned),
                ((TextView) tracker.findViewById(R.id.txtView_burnedCalories)).getText().toString());
        press(tracker, R.id.fab_save);

        tracker = view(Live_Tracker.class);
        press(tracker, R.id.fab_play);
        // A full 60 minutes is saved as 1:0 and 550 kcal.
        clock(Duration.ofMinutes(60));
        press(tracker, R.id.fab_save);

        tracker = view(Live_Tracker.class);
        press(tracker, R.id.fab_play);
        clock(Duration.ofSeconds(90));
        // Stopping before saving leaves nothing to save, so a toast appears and no third row is
        // added.
        press(tracker, R.id.fab_stop);
        press(tracker, R.id.fab_save);
        assertEquals(main.getString(R.string.progressIsEmpty), ShadowToast.getTextOfLatestToast());

        assertEquals(asList("CYCLING,18,0:2,Monday", "CYCLING,550,1:0,Monday"), rows(showExerciseList()));
        assertEquals("CYCLING,18,0:2,Monday;CYCLING,550,1:0,Monday;", weekFile());
    }

    @Test
    public void calorieBankRefusesWithdrawalsBelowTheThresholdAndPaysOutAboveIt() throws Exception {
        select(Enum_CategeoryTypes.EXERCISES);
        // The 300 kcal balance is below the 500 threshold, so withdrawing 100 is refused and the
        // balance stays 300.
        logBurned("300", 30);
        View bank = openCalorieBank();
        assertEquals("300", text(bank, R.id.txtViw_account_balance));
        assertEquals("500", text(bank, R.id.txtViw_threshold_value));
        type(bank, R.id.editText_withdrawValue, "100");
        tap(bank, R.id.btn_withdraw);
        assertEquals(main.getString(R.string.info_mustPassThresholdError), text(bank, R.id.txtViw_generalInfoText));
        assertEquals(300, weekPreffs().getInt("accountBalance", 0));

        // Switching to STATS and back shows the grid again in place of the bank screen, so another
        // entry can be logged.
        select(Enum_CategeoryTypes.STATS);
        select(Enum_CategeoryTypes.EXERCISES);
        // The balance becomes 300 + 400 = 700, which is past the threshold.
        logBurned("400", 30);
        bank = openCalorieBank();
        type(bank, R.id.editText_withdrawValue, "0");
        tap(bank, R.id.btn_withdraw);
        assertEquals(main.getString(R.string.info_withdrawAmmountISzeroError), text(bank, R.id.txtViw_generalInfoText));

        // The first tap with a valid amount only asks for confirmation; the second tap pays out.
        type(bank, R.id.editText_withdrawValue, "200");
        tap(bank, R.id.btn_withdraw);
        assertEquals(main.getString(R.string.info_showConfirmationText), text(bank, R.id.txtViw_generalInfoText));
        tap(bank, R.id.btn_withdraw);

        assertNotNull(fragment(StatsMain.class));
        // The payout leaves 700 - 200 = 500 and switches to the stats page. Today's total
        // calories, stored as a double's bits in a long, become -200.
        assertEquals(500, weekPreffs().getInt("accountBalance", 0));
        SharedPreferences today = main.getSharedPreferences(ArcProgress1.preff_fileName, 0);
        assertEquals(-200.0, Double.longBitsToDouble(today.getLong("totalcalories", 0)), 0.001);
    }

    @Test
    public void calorieBankRefusesAWithdrawalAboveTheBalance() throws Exception {
        select(Enum_CategeoryTypes.EXERCISES);
        logBurned("600", 30);
        View bank = openCalorieBank();
        // 800 is more than the 600 balance. After two taps the info text shows the over-balance
        // error and the balance is still 600.
        type(bank, R.id.editText_withdrawValue, "800");
        tap(bank, R.id.btn_withdraw);
        tap(bank, R.id.btn_withdraw);

        assertEquals(main.getString(R.string.info_withdrawMoreThanBalanceError), text(bank, R.id.txtViw_generalInfoText));
        assertEquals(600, weekPreffs().getInt("accountBalance", 0));
    }
}
