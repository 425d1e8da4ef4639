package app.analytics;

import analytics.EventLogger;
import app.provider.DeferredProvider;
import util.ArrayUtils;

/**
 * The registry's handler for its deferred analytics logger (Crashlytics' AnalyticsDeferredProxy
 * lambda): once the logger is available it replaces the registry's stand-in cache, so later events
 * reach it instead of being dropped.
 */
public final class RegistryListener implements DeferredProvider.Handler<EventLogger> {
    private final AnalyticsRegistry registry;

    public RegistryListener(AnalyticsRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void handle(EventLogger logger) {
        ArrayUtils.getLogger().log("AnalyticsConnector now available.");
        // Assigned under the registry's monitor, so any thread that later reads the cache while
        // holding that monitor sees the logger.
        synchronized (registry) {
            registry.cache = logger;
        }
    }
}
