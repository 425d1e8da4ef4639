/*
 * Checks the purchase screen inside a plain AppCompatActivity. show() first waits for the host
 * activity's PurchaseViewModel to report its billing client ready, then attaches BillingFragment
 * and drains the main looper, so the fragment starts against a connected client. The single test
 * reads the price views and waits for the fragment's flag. It then clicks buy and searches the
 * client's billing log with loggedFailure, before checking that purchase flow and premium stay
 * false and the screen stays put.
 */
package app.billing;

import static app.billing.PlayStoreDevice.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.quiz.PurchaseViewModel;

import billingapi.PlayBillingClient;

import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.billing.BillingFragment;
import com.google.android.gms.internal.measurement.BillingLogEntries;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The purchase screen in a plain host activity (no navigation): its views, product load and buy button. */
@RunWith(RobolectricTestRunner.class)
public class BillingFragmentTest {
    private AppCompatActivity activity;
    private BillingFragment fragment;

    private void show() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The host's billing view model connects first, as MainActivity's does before the screen opens.
        waitUntil(new ViewModelProvider(activity).get(PurchaseViewModel.class).billingManager.billingClient::isReady);
        fragment = new BillingFragment();
        // commitNow attaches the fragment synchronously; idling the main looper afterwards lets
        // work posted during its start run before any assertion reads the views.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns true for the first entry in the client's billing log with the given reason and
     * response code and API call 2, false when none matches. It goes through the fragment's view
     * model, so call it only after show().
     */
    private boolean loggedFailure(int reason, int code) {
        PlayBillingClient client = fragment.getViewModel().billingManager.billingClient;
        for (BillingLogEntries.Entry entry : client.billingLogger.entries) {
            if (entry.reason == reason && entry.apiCall == 2 && entry.responseCode == code) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheOfferAndABuyEndsUnpaid() {
        PlayStoreDevice.install();
        show();
        // Showing the fragment must leave "BillingFragment" among the messages of the Crashlytics
        // instance.
        assertTrue(FirebaseCrashlytics.getInstance().messages.contains("BillingFragment"));
        Spanned regular = (Spanned) ((TextView) activity.findViewById(R.id.price)).getText();
        assertEquals(activity.getString(R.string.regular_price_text), regular.toString());
        // The first 17 characters of the regular price text must carry exactly one strikethrough
        // span.
        assertEquals(1, regular.getSpans(0, 17, StrikethroughSpan.class).length);
        assertEquals(activity.getString(R.string.price_drop), ((TextView) activity.findViewById(R.id.price_drop)).getText());
        // Each waitUntil pass idles the main looper, so callbacks posted by the billing client run
        // while the fragment's isPurchaseSuccessful flag is awaited.
        waitUntil(() -> fragment.isPurchaseSuccessful);

        activity.findViewById(R.id.purchase_button).performClick();
        // Checked before any idling, so the click must write this entry to the log at once.
        assertTrue(loggedFailure(23, 1));
        ShadowLooper.idleMainLooper();
        // Once the looper runs, purchase flow and premium are both false, no activity was started
        // and the fragment is still resumed.
        assertFalse((Boolean) fragment.getViewModel().billingManager.purchaseFlow.getValue());
        assertFalse(fragment.getViewModel().premiumState.getValue());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(fragment.isResumed());
    }
}
