/*
 * Covers three measurement rules under Robolectric. First, where the data-collection default comes
 * from. Second, how a deferred deep link is stored on the worker thread and kept once set. Third,
 * that a whole response body is read. setManifestFlag and storedDeepLink reach the application's
 * manifest metadata and shared preferences directly, so tests can set inputs and inspect outputs
 * without going through the code under test.
 */
package app.items;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.compat.StorageContextHelper;
import app.datacollection.DataCollectionDefaultFlag;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasurementRulesTest {
    private static final String KEY = "firebase_data_collection_default_enabled";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Replaces the package's application metadata in Robolectric's package manager with a bundle
     * holding only this flag. Any DataCollectionDefaultFlag built afterwards sees it.
     */
    private void setManifestFlag(boolean value) {
        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, value);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
    }

    private String storedDeepLink() {
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0).getString("deferred_deep_link", null);
    }

    @Test
    public void dataCollectionFlagReadsPreferencesThenManifestElseTrue() {
        assertTrue(new DataCollectionDefaultFlag(context, "app").enabled);
        setManifestFlag(false);
        assertFalse(new DataCollectionDefaultFlag(context, "app").enabled);
        StorageContextHelper.resolve(context).getSharedPreferences("com.google.firebase.common.prefs:app", 0)
                .edit().putBoolean(KEY, true).commit();
        assertTrue(new DataCollectionDefaultFlag(context, "app").enabled);
        assertFalse(new DataCollectionDefaultFlag(context, "other").enabled);
    }

    @Test
    public void deepLinkIsRecordedAndExpiresAfterTheSessionTimeout() throws Exception {
        MeasurementContext app = new MeasurementContext(context, "");
        DeepLinkTracker tracker = new DeepLinkTracker(app);
        assertFalse(tracker.isSessionExpired());
        Bundle params = new Bundle();
        params.putString("a", "1");
        // recordDeepLink has to run on the context's task queue, and get() waits for it so the
        // stored link can be read straight away. The bundle {a=1} ends up stored as "auto?a=1".
        app.taskQueue.submit(() -> tracker.recordDeepLink("", params)).get();
        assertEquals("auto?a=1", storedDeepLink());
        assertTrue(tracker.hasStoredTimestamp());
        assertFalse(tracker.isSessionExpired());

        // Moving the stored timestamp back by SESSION_TIMEOUT plus one puts it just past the
        // timeout, which makes isSessionExpired flip to true.
        long stored = app.storedSession.deepLinkTimestamp.get();
        app.storedSession.deepLinkTimestamp.set(stored - (Long) MeasurementLimits.SESSION_TIMEOUT.a() - 1);
        assertTrue(tracker.isSessionExpired());

        // Even with the session expired, a second link ("promo") does not replace the first, so
        // the stored value stays "auto?a=1".
        app.taskQueue.submit(() -> tracker.recordDeepLink("promo", new Bundle())).get();
        assertEquals("auto?a=1", storedDeepLink());
    }

    @Test
    public void recordingOffTheWorkerThreadIsRejected() {
        MeasurementContext app = new MeasurementContext(context, "");
        // Called on the test thread, recordDeepLink must throw IllegalStateException before
        // anything is stored. Falling through to the AssertionError means the call returned
        // normally.
        try {
            new DeepLinkTracker(app).recordDeepLink("x", new Bundle());
        } catch (IllegalStateException expected) {
            assertNull(storedDeepLink());
            return;
        }
        throw new AssertionError("recorded off the worker thread");
    }

    @Test
    public void responseBodyIsReadWhole() throws Exception {
        // The cast wraps i, so the body repeats bytes 0 to 255 across 2500 bytes. A reader that
        // stops early or drops a chunk yields a different array.
        byte[] body = new byte[2500];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        // The remaining abstract methods are stubbed as no-ops. getInputStream returns a new
        // stream over the body on every call.
        HttpURLConnection connection = new HttpURLConnection(new URL("http://localhost/")) {
            @Override
            public InputStream getInputStream() {
                return new ByteArrayInputStream(body);
            }

            @Override
            public void connect() {
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
        assertArrayEquals(body, NetworkUtils.readResponseBytes(connection));
    }
}
