package com.lorvaria.easyfit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvaria.swipeviews_tutorial1.R;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Starts MainActivity under Robolectric as the launcher would, with the app's AsyncTasks run in
 * call order on the main thread, and gives the tests taps and typing.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EasyFitTestBase {

    protected ActivityController<MainActivity> controller;
    protected MainActivity main;

    @Before
    public void runBackgroundWorkInOrder() {
        // Each AsyncTask then runs at once on the thread that starts it. Tasks finish in the order
        // they were started, and their results exist before the next test step.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the update server is not here: a closed local port answers at once
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
    }

    @After
    public void stop() {
        // The executor override and the proxy properties are JVM-wide and would otherwise carry
        // into the next test.
        ShadowPausedAsyncTask.reset();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** A profile that went through the wizard once, so the main screen shows at start. */
    protected static void markSetupDone() {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the activity built right after this reads the flags.
        app.getSharedPreferences("mainActivityPreffs", Context.MODE_PRIVATE).edit()
                .putBoolean("setupDone", true).putBoolean("tutorialDone", true).commit();
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        settle();
        return main;
    }

    protected void settle() {
        // Finished tasks can post more work, so one pass may leave some behind. Three rounds is a
        // fixed bound, and deeper chains of posts would need more.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        }
    }

    protected void tap(View view) {
        view.performClick();
        settle();
    }

    protected void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    protected void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The added fragment (page or dialog) of that class, the last one added if several. */
    protected <T extends Fragment> T fragment(Class<T> type) {
        // Returns null when no such fragment is added. view() then throws a NullPointerException.
        T found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // isAdded() skips fragments that are still listed but already removed. The loop keeps
            // overwriting, so the last match wins.
            if (type.isInstance(f) && f.isAdded()) {
                found = type.cast(f);
            }
        }
        return found;
    }

    protected View view(Class<? extends Fragment> type) {
        return fragment(type).getView();
    }

    protected void select(Enum_CategeoryTypes category) {
        ((Spinner) main.findViewById(R.id.categorySpinner)).setSelection(category.ordinal());
        settle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** An app file's content, "" while it does not exist. */
    protected static String file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".txt");
        // Decodes with the platform default charset.
        return file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
    }

    /** A wave's title as the stand-in holds it (it has no getter). */
    protected static Object title(View wave, String name) throws Exception {
        // Reads a private field by its name, so a rename in the library breaks this with
        // NoSuchFieldException.
        Field field = WaveLoadingView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(wave);
    }

    /** Drags a row to the left across the list, as a finger would, through the list's ItemTouchHelper. */
    protected void swipeLeft(RecyclerView list, View row) {
        float y = row.getTop() + row.getHeight() / 2f;
        // Starts 2 px inside the right edge so the down event lands on the row.
        float x = row.getRight() - 2;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten steps of 1/12 of the width move the finger 10/12 of the row leftwards over 100
            // ms. For a 1200 px row that is 100 px per step, ending 1000 px left of the start.
            x -= row.getWidth() / 12f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, y, 0));
        // One second of clock lets the swipe animation finish before the confirmation is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }
}
