package app.billing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.vending.billing.InAppBillingService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** The test device's Play Store: its billing service, found and bound as on a phone with the store. */
public final class PlayStoreDevice {
    /**
     * The action the billing client binds with. The service is registered under it in package
     * com.android.vending.
     */
    static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";

    private PlayStoreDevice() {
    }

    /** Installs the store's billing service on the device and returns it. */
    public static InAppBillingService install() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        try {
            // Both the service and its intent filter are needed for the bind intent to resolve.
            // Any failure here becomes a test failure.
            shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
            shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(BIND));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // One store object per install. The test keeps it to record purchases and check
        // acknowledgements.
        InAppBillingService store = new InAppBillingService(app);
        Intent bind = new Intent(BIND).setPackage("com.android.vending").setComponent(component);
        // Binding with this exact intent hands the client this same store, so the test and the
        // client share its purchases.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, store);
        return store;
    }

    /** Runs the main looper until the condition holds (the billing client works on its own threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // Five seconds from the first call, after which the wait fails instead of hanging.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idles before every check so callbacks the client posted to the main thread have run.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short sleep gives the client's own threads time between looper runs.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
