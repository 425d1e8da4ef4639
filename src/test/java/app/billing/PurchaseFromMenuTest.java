/*
 * Runs the whole MainActivity under Robolectric. launch builds and resumes it, billing() reads its
 * PurchaseViewModel, navController() finds the nav host's controller, and click() taps a view and
 * then drains the main looper. One test opens the billing screen from the menu, waits for a
 * product, buys, then presses back twice. The other records a purchase on the store and follows it
 * to the menu's hidden purchase button and to a game opened with the premium argument.
 */
package app.billing;

import static app.billing.PlayStoreDevice.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.quiz.PurchaseViewModel;

import com.alvonix.hellofirstgrade.MainActivity;
import com.alvonix.hellofirstgrade.R;
import com.android.vending.billing.InAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;

/** Buying from the app's start: the menu's purchase button, the billing screen, and premium. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFromMenuTest {
    private MainActivity activity;

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private PurchaseViewModel billing() {
        // Reads the activity's viewModel holder on every call and casts its value to
        // PurchaseViewModel.
        return (PurchaseViewModel) activity.viewModel.getValue();
    }

    private NavController navController() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController();
    }

    /**
     * Idling after performClick lets navigation and posted view updates finish before the caller
     * checks the destination.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void buyEndsUnpaidAndBackReturnsToTheMenu() {
        PlayStoreDevice.install();
        launch();
        // The client is awaited first, so the menu's purchase button opens the billing screen
        // against a connected client.
        waitUntil(billing().billingManager.billingClient::isReady);
        click(R.id.purchase_button);
        assertEquals(R.id.billingFragment, navController().getCurrentDestination().getId());
        // The purchases list fills asynchronously; the extra idle then lets the billing screen
        // show the price drop text.
        waitUntil(() -> !((List<?>) billing().billingManager.purchases.getValue()).isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.price_drop), ((TextView) activity.findViewById(R.id.price_drop)).getText());

        // This second tap reaches the billing screen's own purchase_button; the destination stays
        // billingFragment and purchaseFlow and premium both end false.
        click(R.id.purchase_button);
        assertEquals(R.id.billingFragment, navController().getCurrentDestination().getId());
        assertFalse((Boolean) billing().billingManager.purchaseFlow.getValue());
        assertFalse(billing().premiumState.getValue());

        // The back button, tapped twice, returns to the menu once and stays in the app.
        activity.findViewById(R.id.go_back_button).performClick();
        activity.findViewById(R.id.go_back_button).performClick();
        // Both taps happen before the looper runs; after 300 ms of clock the destination must be
        // mainFragment, the activity must not be finishing and the menu's purchase button must be
        // visible again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(R.id.mainFragment, navController().getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.purchase_button).getVisibility());
    }

    @Test
    public void recordedPurchaseReachesTheMenuAndTheGames() {
        InAppBillingService store = PlayStoreDevice.install();
        launch();
        waitUntil(billing().billingManager.billingClient::isReady);
        store.recordPurchase("fullaccessgametest");
        // Recording after connection is enough for premium to turn on; the extra idle then lets
        // the menu set its purchase button to GONE.
        waitUntil(billing().premiumState::getValue);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.purchase_button).getVisibility());

        click(R.id.abc_game_button);
        // With premium on, the ABC game button leads to seriesLetterPremiumFragment, and the
        // back-stack entry's arguments carry premium=true.
        assertEquals(R.id.seriesLetterPremiumFragment, navController().getCurrentDestination().getId());
        assertTrue(navController().getCurrentBackStackEntry().getArguments().getBoolean("premium"));
    }
}
