/*
 * Robolectric tests that drive the onboarding wizard page by page through the EasyFitTestBase
 * helpers, then check the results held in MainActivity static fields, on the summary page, on the
 * home statistics and in the tutorial showcases. Every test begins with start(). Several tests
 * then pause and resume, or destroy and start again, to check that what the wizard saved is
 * reloaded. The tests read and write MainActivity statics, so one persistence test zeroes them
 * before restarting.
 */
package com.lorvaria.easyfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvaria.swipeviews_tutorial1.R;

import org.junit.Test;

import java.time.Duration;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class WizardTest extends EasyFitTestBase {

    /**
     * Fills Settings1 to Settings8 in pager order, moving on with nextBtn and with
     * CalculateCalories on the last page, then saves on Estimation_Result so the summary page is
     * reached. age is the picker value, activity and weightGoal are spinner positions, and the
     * imperial flag picks both the weight unit on Settings2 and the height input on Settings6.
     */
    private void walkWizard(boolean imperial, boolean male, String weight, String goal, int age, int activity, int weightGoal) {
        tap(view(Settings1.class), R.id.nextBtn);

        View settings2 = view(Settings2.class);
        tap(settings2, imperial ? R.id.radioButtonImperial : R.id.radioButtonMetric);
        tap(settings2, R.id.nextBtn);

        View settings3 = view(Settings3.class);
        tap(settings3, male ? R.id.radioButtonMale : R.id.radioButtonFemale);
        tap(settings3, R.id.nextBtn);

        View settings4 = view(Settings4.class);
        type(settings4, R.id.editText_current_weight, weight);
        type(settings4, R.id.editText_goal_weight, goal);
        tap(settings4, R.id.nextBtn);

        View settings5 = view(Settings5.class);
        ((NumberPicker) settings5.findViewById(R.id.numberPicker_age)).setValue(age);
        tap(settings5, R.id.nextBtn);

        View settings6 = view(Settings6.class);
        // Height is fixed: 5 ft 11 in is 71 in, and 71 × 2.54 = 180.34, which the imperial test
        // expects as 180 cm. The unit radio is tapped before its pickers are set.
        if (imperial) {
            tap(settings6, R.id.radioBtnInches);
            ((NumberPicker) settings6.findViewById(R.id.numberPicker_feet)).setValue(5);
            ((NumberPicker) settings6.findViewById(R.id.numberPicker_inches)).setValue(11);
        } else {
            tap(settings6, R.id.radioBtnCm);
            ((NumberPicker) settings6.findViewById(R.id.numberPicker_cm)).setValue(170);
        }
        tap(settings6, R.id.nextBtn);

        View settings7 = view(Settings7.class);
        ((Spinner) settings7.findViewById(R.id.activityLevelSpinner)).setSelection(activity);
        tap(settings7, R.id.nextBtn);

        View settings8 = view(Settings8.class);
        ((Spinner) settings8.findViewById(R.id.goalSpinner)).setSelection(weightGoal);
        tap(settings8, R.id.CalculateCalories);

        tap(view(Estimation_Result.class), R.id.btn_save);
    }

    /**
     * Checks the summary texts against the expected numbers, then taps letsStart and checks that
     * the onboarding container is gone and a StatsMain fragment exists.
     */
    private void assertSettings9Shows(int calories, int weeks) {
        View settings9 = view(Settings9.class);
        assertEquals(String.valueOf(calories), ((TextView) settings9.findViewById(R.id.dailyCalories)).getText().toString());
        assertEquals(String.valueOf(weeks), ((TextView) settings9.findViewById(R.id.textViewweeksNumber)).getText().toString());
        tap(settings9, R.id.letsStart);
        assertEquals(View.GONE, main.findViewById(R.id.onboarding).getVisibility());
        assertNotNull(fragment(StatsMain.class));
    }

    @Test
    public void metricWizardEstimatesCaloriesAndOpensTheMainScreen() {
        start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.onboarding).getVisibility());

        // female, 70 kg -> 65 kg, 30 years, 170 cm, 3 h light exercise, lose 0.5 kg a week
        walkWizard(false, false, "70", "65", 30, 2, 1);

        // Mifflin-St Jeor 1451.5 x 1.375 - 550 = 1445.8; 5 kg at 0.5 kg a week
        assertEquals(1446, MainActivity.dailyCalories);
        assertEquals(10, MainActivity.weeksToreachGoal);
        assertSettings9Shows(1446, 10);
    }

    @Test
    public void imperialWizardConvertsPoundsAndFeet() {
        start();
        // male, 176 lbs -> 165 lbs, 40 years, 5 ft 11 in, no exercise, keep the weight
        walkWizard(true, true, "176", "165", 40, 0, 3);

        // The expected kilograms equal pounds divided by 2.2 (176 / 2.2 = 80), and 180 cm matches
        // the 180.34 cm traced in walkWizard.
        assertEquals(180, MainActivity.chosenCm);
        // The terms below are 10 × 80 kg, 6.25 × 180 cm, 5 × 40 years and +5 for a male, giving
        // 1730, times 1.2 for no exercise.
        assertEquals(80f, MainActivity.chosenWeight, 0.01f);
        // (800 + 1125 - 200 + 5) x 1.2
        assertEquals(2076, MainActivity.dailyCalories);
        // Spinner position 3 keeps the weight, so zero weeks are expected even though the goal is
        // 11 lbs lower.
        assertEquals(0, MainActivity.weeksToreachGoal);
        assertSettings9Shows(2076, 0);
    }

    @Test
    public void emptyWeightShowsItsErrorAndStaysOnThePage() {
        start();
        tap(view(Settings1.class), R.id.nextBtn);
        tap(view(Settings2.class), R.id.nextBtn);
        tap(view(Settings3.class), R.id.nextBtn);

        View settings4 = view(Settings4.class);
        // Clears the field so nextBtn meets an empty current weight.
        type(settings4, R.id.editText_current_weight, "");
        tap(settings4, R.id.nextBtn);

        EditText weight = settings4.findViewById(R.id.editText_current_weight);
        assertEquals(main.getString(R.string.errMsg_validWeight), String.valueOf(weight.getError()));
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.settingsPager);
        // Pager items count from 0, so 3 is Settings4: the page did not advance.
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void aWeightThatIsNoNumberIsRefusedAndNotSavedAndADecimalCommaCounts() {
        start();
        tap(view(Settings1.class), R.id.nextBtn);
        View settings2 = view(Settings2.class);
        tap(settings2, R.id.radioButtonImperial);
        tap(settings2, R.id.nextBtn);
        tap(view(Settings3.class), R.id.nextBtn);

        View settings4 = view(Settings4.class);
        EditText goal = settings4.findViewById(R.id.editText_goal_weight);
        // Read before typing, so the check after resume compares with the value the page held
        // before the refused input.
        String savedGoal = goal.getText().toString();
        // A lone "." is not a number and must be refused just like an empty field.
        type(settings4, R.id.editText_goal_weight, ".");
        tap(settings4, R.id.nextBtn);
        assertEquals(main.getString(R.string.errMsg_validWeight), String.valueOf(goal.getError()));
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.settingsPager);
        assertEquals(3, pager.getCurrentItem());

        // leaving the app meanwhile keeps the saved goal as it was
        controller.pause().resume();
        settle();
        assertEquals(savedGoal, goal.getText().toString());

        // The decimal comma must be accepted as 165.5, and the pager then moves to item 4,
        // Settings5.
        type(settings4, R.id.editText_current_weight, "165,5");
        type(settings4, R.id.editText_goal_weight, "150");
        tap(settings4, R.id.nextBtn);
        assertEquals(4, pager.getCurrentItem());
        assertEquals(75.23f, MainActivity.chosenWeight, 0.01f);     // 165.5 lbs
    }

    @Test
    public void choosingMaleClearsAnEarlierPregnantAndBreastfeedingAnswer() {
        start();
        tap(view(Settings1.class), R.id.nextBtn);
        tap(view(Settings2.class), R.id.nextBtn);

        View settings3 = view(Settings3.class);
        // Both yes answers are given as female first, so switching to male has something to clear.
        tap(settings3, R.id.radioButtonFemale);
        tap(settings3, R.id.rdoBtn_yes);
        tap(settings3, R.id.rdoBtn_yes_3);
        tap(settings3, R.id.radioButtonMale);

        // leaving the app saves the page, coming back shows what was saved
        controller.pause().resume();
        settle();
        // The pause and resume must not change the page, so male and both "no" answers must still
        // be checked.
        assertTrue(((RadioButton) settings3.findViewById(R.id.radioButtonMale)).isChecked());
        assertTrue(((RadioButton) settings3.findViewById(R.id.rdoBtn_no)).isChecked());
        assertTrue(((RadioButton) settings3.findViewById(R.id.rdoBtn_no_3)).isChecked());
    }

    @Test
    public void secondStartGoesStraightToTheMainScreenWithTheSavedValues() {
        start();
        walkWizard(false, false, "70", "65", 30, 2, 1);
        tap(view(Settings9.class), R.id.letsStart);

        controller.pause().stop().destroy();
        // Zeroing the statics after destroy means the values asserted after start() must come from
        // stored data, not from memory left by the first run.
        MainActivity.dailyCalories = 0;
        MainActivity.chosenWeight = 0;
        start();

        assertEquals(View.GONE, main.findViewById(R.id.onboarding).getVisibility());
        assertNull(fragment(Settings1.class));
        assertNotNull(fragment(StatsMain.class));
        assertEquals(1446, MainActivity.dailyCalories);
        assertEquals(70f, MainActivity.chosenWeight, 0.01f);
        // isShown needs the main pager and all its parents visible, so the wizard must not cover
        // it.
        assertTrue(main.findViewById(R.id.mainPager).isShown());
    }

    @Test
    public void letsStartShowsTheNewProfileOnBothWavesAndTheHomePage() throws Exception {
        start();
        walkWizard(false, false, "70", "65", 30, 2, 1);
        tap(view(Settings9.class), R.id.letsStart);

        // 3 hours a week for light exercise; 70 kg at 170 cm; 30 % protein of 1446 kcal
        assertEquals("0.0/3 hours", title(view(ArcProgress2.class).findViewById(R.id.waveLoadingView2), "centerTitle"));
        View home = view(StatsMain.class);
        assertEquals("70.0", text(home, R.id.txt_view_weight));
        // 70 / 1.7² = 24.22, written with one decimal.
        assertEquals("24.2", text(home, R.id.txt_view_BMI));
        // 30 % of 1446 kcal is 433.8 kcal; at 4 kcal per gram that is about 108 g, with nothing
        // eaten yet.
        assertEquals("0.0 / 108 g", text(home, R.id.tv_protein_V));
    }

    @Test
    public void theWizardsWeightIsTheOnlyOneSoTheHomeCardShowsNoChange() {
        start();
        walkWizard(false, false, "68.5", "65", 30, 2, 1);
        tap(view(Settings9.class), R.id.letsStart);

        assertEquals("68.5", text(view(StatsMain.class), R.id.txt_view_weight));
        // With the wizard's weight as the only one, the change is zero; the check after restart
        // shows reloading adds no second weight.
        assertEquals("0.0", text(view(StatsMain.class), R.id.txt_view_lost_gainedWeight));

        controller.pause().stop().destroy();
        start();
        assertEquals("0.0", text(view(StatsMain.class), R.id.txt_view_lost_gainedWeight));
    }

    @Test
    public void anImperialHeightGivesTheSameBmiAfterARestart() {
        start();
        walkWizard(true, true, "176", "165", 40, 0, 3);
        tap(view(Settings9.class), R.id.letsStart);
        String bmi = text(view(StatsMain.class), R.id.txt_view_BMI);
        assertEquals("24.6", bmi);     // 80 kg at 5 ft 11 in = 180 cm

        controller.pause().stop().destroy();
        start();
        // Comparing with the text read before the restart shows that the reloaded imperial height
        // gives the same BMI.
        assertEquals(bmi, text(view(StatsMain.class), R.id.txt_view_BMI));
    }

    /**
     * Lets the main looper run 500 ms of pending and delayed work so a showcase can attach. It
     * then looks only at the decor view's direct children and returns null when none is a
     * showcase.
     */
    private MaterialShowcaseView showcase() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MaterialShowcaseView) {
                return (MaterialShowcaseView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly. It
     * returns null when none matches or when view is null, since instanceof fails on null.
     */
    private TextView textIn(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * With no showcase attached, textIn gets null and returns null, so the assertion fails rather
     * than throwing. The button is found by its label text.
     */
    private void dismissShowcase(int contentText) {
        MaterialShowcaseView showcase = showcase();
        assertNotNull(textIn(showcase, main.getString(contentText)));
        tap(textIn(showcase, main.getString(R.string.tutorialbtnNamenext)));
    }

    @Test
    public void tutorialWalksBothWavesAndTheStatisticsOnceAfterTheWizard() {
        start();
        walkWizard(false, false, "70", "65", 30, 2, 1);
        tap(view(Settings9.class), R.id.letsStart);

        // The three showcases must appear in this order, each dismissed before the next is looked
        // for.
        dismissShowcase(R.string.tutorialarc1text);
        dismissShowcase(R.string.tutorialarc2text);
        dismissShowcase(R.string.STATS);
        assertFalse(MainActivity.showCaseRunning);
        assertNull(showcase());

        // After a full restart no showcase may appear, so the tutorial runs only once.
        controller.pause().stop().destroy();
        start();
        assertNull(showcase());
    }
}
