/*
 * Exercises the settings page and the screens it opens, checking navigation, the outgoing intents
 * for rating, mail, store and launcher, the persistence of design choices, and the startup update
 * check. Design choices live in static fields on MainActivity. An @After method resets them, and
 * tests also call it mid-test before a restart, so any value seen afterwards must have been read
 * back from storage. Two helpers render the calorie wave into a Canvas that only records what is
 * drawn, to read its rim colour and its water outline. The update check is pointed at a local HTTP
 * server set as the JVM's HTTP proxy.
 */
package com.lorvaria.easyfit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvaria.swipeviews_tutorial1.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The settings page and the screens it opens: profile, design, feedback and Q&A, pedometer, calorie bank, chart. */
public class SettingsHubTest extends EasyFitTestBase {

    /**
     * These static fields outlive activity instances and test methods. Resetting them to the
     * defaults the tests assume keeps one test's choices from leaking into the next.
     */
    @After
    public void restoreDesignDefaults() {
        MainActivity.THEME_NAME = "AppTheme_Cyan";
        MainActivity.CALORIE_WAVE_COLOR = "color_cyan_A400";
        MainActivity.SPORT_WAVE_COLOR = "color_pink_A400";
        MainActivity.ROWNUMBER = 3;
        MainActivity.waveSpeed = 1000;
    }

    /**
     * Opens settings, taps the given entry, asserts that the page's fragment is present and
     * returns that page's root view.
     */
    private View openSettings(int button, Class<? extends Fragment> page) {
        tap(main.findViewById(R.id.btn_settings));
        tap(view(SettingsDefault.class), button);
        assertNotNull(fragment(page));
        return view(page);
    }

    /** The colour the calorie wave draws its rim with (the last circle it draws). */
    private int calorieWaveColour() {
        // Each drawCircle call is recorded instead of drawn, keeping its Paint colour. Other
        // drawing calls fall through to the plain Canvas.
        final List<Integer> colours = new ArrayList<>();
        View wave = main.findViewById(R.id.waveLoadingView1);
        wave.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                colours.add(paint.getColor());
            }
        });
        return colours.get(colours.size() - 1);
    }

    private int themePrimaryColour() {
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, references are followed so that data holds the final ARGB
        // value. The assert fails if the current theme has no colorPrimary.
        assertTrue(main.getTheme().resolveAttribute(R.attr.colorPrimary, value, true));
        return value.data;
    }

    @Test
    public void settingsButtonOpensEachScreenOfTheHub() {
        markSetupDone();
        start();
        openSettings(R.id.btn_settings_design, Design.class);
        openSettings(R.id.btn_settings_reminders, Reminders.class);
        openSettings(R.id.btn_settings_feedback, Feedback.class);
        openSettings(R.id.btn_settings_pedometer, Pedometer.class);
        openSettings(R.id.btn_settings_calorieBank, CalorieBank.class);
        openSettings(R.id.btn_settings_calorieChart, Charts_Calories.class);

        tap(main.findViewById(R.id.btn_settings));
        tap(view(SettingsDefault.class), R.id.btn_settings_profile);
        assertEquals(View.VISIBLE, main.findViewById(R.id.onboarding).getVisibility());
        assertNotNull(fragment(Settings1.class));
    }

    @Test
    public void themeAndWaveColourChosenInDesignApplyAfterRecreateAndRestart() {
        markSetupDone();
        start();
        // Precondition: the starting theme is not already the colour purple is expected to give,
        // or the later checks would prove nothing.
        assertTrue(themePrimaryColour() != 0xFF9C27B0);

        tap(openSettings(R.id.btn_settings_design, Design.class), R.id.tv_purple);
        // Picking a theme recreates the activity, so main has to be fetched again from the
        // controller to see the new instance.
        main = controller.get();
        assertEquals(0xFF9C27B0, themePrimaryColour());

        // the recreated screen stays on Design
        tap(view(Design.class), R.id.tv_redA400);
        main = controller.get();
        int red = main.getColor(R.color.color_red_A400);
        assertEquals(red, calorieWaveColour());
        assertEquals(0xFF9C27B0, themePrimaryColour());

        // The activity is destroyed and the statics are reset before starting again, so the theme
        // and colour seen afterwards can only come from what Design saved.
        controller.pause().stop().destroy();
        restoreDesignDefaults();
        start();
        assertEquals(0xFF9C27B0, themePrimaryColour());
        assertEquals(red, calorieWaveColour());
    }

    /** The outline of the calorie wave's water as it is drawn at this moment. */
    private float[] calorieWaveWater() {
        // approximate(0.5f) flattens the path into a float array of fraction, x, y triples within
        // half a pixel. Only the first path drawn is kept as the water outline.
        final List<float[]> outlines = new ArrayList<>();
        main.findViewById(R.id.waveLoadingView1).draw(new Canvas() {
            @Override
            public void drawPath(Path path, Paint paint) {
                outlines.add(path.approximate(0.5f));
            }
        });
        return outlines.get(0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void waveSpeedAndRowNumberAreSavedAndTheWaveAndGridsUseThem() {
        markSetupDone();
        start();
        View design = openSettings(R.id.btn_settings_design, Design.class);
        // The speed is shown in seconds: the stored 1000 ms appears as "1.0".
        assertEquals("1.0", ((EditText) design.findViewById(R.id.et_waveSpped)).getText().toString());

        // a zero speed shows the error and keeps the old value
        type(design, R.id.et_waveSpped, "0");
        tap(design, R.id.saveNewStyle);
        assertEquals(main.getString(R.string.errMsg_validQuantity),
                String.valueOf(((EditText) design.findViewById(R.id.et_waveSpped)).getError()));
        // A rejected value must leave the stored speed untouched.
        assertEquals(1000, MainActivity.waveSpeed);

        type(design, R.id.et_waveSpped, "2.5");
        ((Spinner) design.findViewById(R.id.rowNumberChooserSpinner)).setSelection(1);
        tap(design, R.id.saveNewStyle);

        controller.pause().stop().destroy();
        // totalcalories is stored as the raw long bits of a double. Writing 1000.0 while the
        // activity is down gives the wave a known fill level when it next starts.
        main.getSharedPreferences(ArcProgress1.preff_fileName, 0).edit()
                .putLong("totalcalories", Double.doubleToLongBits(1000.0)).commit();
        restoreDesignDefaults();
        start();
        // 2.5 s is saved as 2500 ms.
        assertEquals(2500, MainActivity.waveSpeed);
        // the half-full wave moves through one period in 2.5 s
        long drawn = SystemClock.uptimeMillis();
        float[] water = calorieWaveWater();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1250));
        assertFalse(Arrays.equals(water, calorieWaveWater()));
        ShadowSystemClock.advanceBy(Duration.ofMillis(drawn + 2500 - SystemClock.uptimeMillis()));
        assertArrayEquals(water, calorieWaveWater(), 0f);
        assertEquals(2, MainActivity.ROWNUMBER);
        ((Spinner) main.findViewById(R.id.categorySpinner)).setSelection(0);
        settle();
        RecyclerView grid = view(ListOfFoodItems.class).findViewById(R.id.recylerViewFoodItems);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void feedbackRatesInTheStoreOrMailsTheMessage() {
        markSetupDone();
        start();
        View feedback = openSettings(R.id.btn_settings_feedback, Feedback.class);

        ((Spinner) feedback.findViewById(R.id.feedbackOptionsSpinner)).setSelection(1);
        settle();
        // Option 1 rates the app: a VIEW intent for the market URI of the app's own package.
        tap(feedback, R.id.btn_send_feedback);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());

        ((Spinner) feedback.findViewById(R.id.feedbackOptionsSpinner)).setSelection(2);
        settle();
        type(feedback, R.id.editTxt_Messsagebody, "The chart is empty");
        tap(feedback, R.id.btn_send_feedback);
        // Option 2 wraps a SEND intent in a chooser, with a fixed subject and the typed message as
        // the body.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Saw an Error in Easy Fit", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The chart is empty", mail.getStringExtra(Intent.EXTRA_TEXT));

        tap(feedback, R.id.backBtn_feedback);
        assertNotNull(fragment(SettingsDefault.class));
    }

    @Test
    public void questionsAndAnswersListTheQuestionsAndBackReturnsToFeedback() {
        markSetupDone();
        start();
        tap(openSettings(R.id.btn_settings_feedback, Feedback.class), R.id.BtnQandA);

        // Q&A opens in the bigPager overlay. Going back hides it (GONE) and leaves Feedback
        // underneath.
        assertEquals(View.VISIBLE, main.findViewById(R.id.bigPager).getVisibility());
        RecyclerView list = view(QuestionsAndAnswers.class).findViewById(R.id.recyclerView_QnA);
        String[] questions = main.getResources().getStringArray(R.array.questions);
        String[] answers = main.getResources().getStringArray(R.array.answers);
        // There is one row per question, and row 0 pairs questions[0] with answers[0], so the two
        // string arrays must stay index-aligned.
        assertEquals(questions.length, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals(questions[0], ((TextView) first.findViewById(R.id.tv_question)).getText().toString());
        assertEquals(answers[0], ((TextView) first.findViewById(R.id.tv_answer)).getText().toString());

        main.onBackPressed();
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.bigPager).getVisibility());
        tap(view(Feedback.class), R.id.backBtn_feedback);
        assertNotNull(fragment(SettingsDefault.class));
    }

    @Test
    public void pedometerOpensTheInstalledStepCounterElseItsStorePage() {
        markSetupDone();
        start();
        View pedometer = openSettings(R.id.btn_settings_pedometer, Pedometer.class);

        // With no step counter installed, the button falls back to that package's store page.
        tap(pedometer, R.id.btn_openApp);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.stepcounter", store.getDataString());

        // Registering an activity with a MAIN/LAUNCHER filter makes the package count as
        // installed. The "pro" check shows that matching uses the exact package name, not a
        // prefix.
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        ComponentName stepCounter = new ComponentName("com.example.stepcounter", "com.example.stepcounter.Main");
        packages.addActivityIfNotPresent(stepCounter);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(stepCounter, launcher);
        assertTrue(main.isPackageInstalled("com.example.stepcounter"));
        assertFalse(main.isPackageInstalled("com.example.stepcounterpro"));

        tap(pedometer, R.id.btn_openApp);
        Intent launch = shadowOf(main).getNextStartedActivity();
        // Once the package is installed, the same button launches its launcher activity instead of
        // the store.
        assertEquals(stepCounter, launch.getComponent());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void updateCheckAtStartReadsTheServedVersionCode() throws Exception {
        List<String> asked = new ArrayList<>();
        // Port 0 lets the OS pick a free port. The handler answers every path with the body "2"
        // and logs each request URI.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            byte[] body = "2".getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // With the JVM's HTTP proxy set to this server, the app's plain-HTTP request arrives
            // here whatever host it names. A proxied request carries the full URL, so only its
            // suffix is checked.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
            markSetupDone();
            start();
        } finally {
            // The assertions below run after the server stops, so they rely on start() making and
            // finishing the request. The finally block stops the server even if start() throws.
            server.stop(0);
        }
        assertEquals(1, asked.size());
        assertTrue(asked.get(0), asked.get(0).endsWith("/LastVersionCode.txt"));
        // The flag must read true after the served version code "2" is read.
        assertTrue(main.isUpdateAvailable);
    }
}
