package app.analytics;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import analytics.EventLogger;
import app.deferred.DelayedAdvanceRunnable;
import app.items.ItemCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The registry logs through a stand-in until the deferred analytics logger arrives. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsRegistryTest {
    @Test
    public void cacheSwitchesToTheLoggerWhenItBecomesAvailable() {
        // The logger does nothing. The test checks it only by identity.
        EventLogger logger = bundle -> { };
        DelayedAdvanceRunnable<EventLogger> deferred = new DelayedAdvanceRunnable<>();
        AnalyticsRegistry registry = new AnalyticsRegistry(deferred);
        // Before the logger is set, the registry logs through an ItemCatalog.
        assertTrue(registry.cache instanceof ItemCatalog);
        // The switch must happen synchronously, since the next line checks it without idling a
        // looper.
        deferred.set(logger);
        assertSame(logger, registry.cache);

        // a registry made after the logger is there gets it at once
        assertSame(logger, new AnalyticsRegistry(deferred).cache);
    }
}
