package com.lorvaria.easyfit;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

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
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // the update server is not here: a closed local port answers at once
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
    }

    @After
    public void stop() {
        ShadowPausedAsyncTask.reset();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** A profile that went through the wizard once, so the main screen shows at start. */
    protected static void markSetupDone() {
        Context app = RuntimeEnvironment.getApplication();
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
        T found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                found = type.cast(f);
            }
        }
        return found;
    }

    protected View view(Class<? extends Fragment> type) {
        return fragment(type).getView();
    }
}
