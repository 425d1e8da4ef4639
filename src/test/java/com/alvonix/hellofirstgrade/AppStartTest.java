/*
 * Launches MainActivity under Robolectric and checks the start state. That covers the application
 * class, the main menu as the first destination with its buttons visible, the written icon file,
 * the started timer, the hidden system bars and the breadcrumbs logged to Crashlytics. The static
 * helpers launch, navHost, currentDestination and click are reused by the game tests. launch and
 * click idle the main looper after acting, so posted work has run before any assertion.
 */
package com.alvonix.hellofirstgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.navigation.fragment.NavHostFragment;

import com.alvonix.hellofirstgrade.application.MyApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** The app's start and its main menu: MyApp, MainActivity, the menu's buttons, the icon, the timer and the bars. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static MainActivity launch() {
        // setup() drives the activity through create, start and resume, and idling then runs
        // anything those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static NavHostFragment navHost(MainActivity activity) {
        // The nav host is found by its container id. Callers reach the current game fragment
        // through its child fragment manager.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    static int currentDestination(MainActivity activity) {
        return navHost(activity).getNavController().getCurrentDestination().getId();
    }

    static void click(MainActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsTheMenuAndWritesTheIcon() {
        MainActivity activity = launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertEquals(R.id.mainFragment, currentDestination(activity));
        for (int id : new int[] {R.id.abc_game_button, R.id.hariza_game_button, R.id.just_spell_game_button,
                R.id.letter_start_basket_game_button, R.id.letter_end_basket_game_button, R.id.ixnevo_game_button,
                R.id.purchase_button, R.id.share_button}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // length() is 0 for a missing file, so this checks that the icon was both created and
        // written.
        assertTrue(new File(activity.getFilesDir(), "icon.png").length() > 0);
        assertTrue(activity.timerStarted);
        // onResume: edge to edge with the system bars hidden, shown again by a swipe.
        WindowInsetsController bars = activity.getWindow().getInsetsController();
        // Masking with the system bar types gives 0 only when none of them is requested visible.
        assertEquals(0, bars.getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, bars.getSystemBarsBehavior());
        // messages holds what was logged to the Crashlytics instance; both the activity's and the
        // fragment's creation must appear.
        assertTrue(FirebaseCrashlytics.getInstance().messages.contains("MainActivity_onCreate"));
        assertTrue(FirebaseCrashlytics.getInstance().messages.contains("MainFragment_onViewCreated"));
    }
}
