/*
 * Holds an event storage, a listener list and a cache. The constructor fills them with defaults,
 * then registers a RegistryListener bound to this registry with the supplied container.
 */
package app.analytics;

import java.util.ArrayList;

import analytics.EventLogger;
import app.deferred.DelayedAdvanceRunnable;
import app.items.ItemCatalog;
import app.provider.DeferredProvider;
import app.storage.DefaultEventStorage;
import app.storage.EventStorage;

public final class AnalyticsRegistry {

    public volatile EventStorage storage;
    public final ArrayList listeners;
    public volatile EventLogger cache;

    public AnalyticsRegistry(DeferredProvider container) {
        DefaultEventStorage defaultStorage = new DefaultEventStorage();
        ItemCatalog itemCatalog = new ItemCatalog(6);
        storage = defaultStorage;
        listeners = new ArrayList();
        cache = itemCatalog;
        // Registration comes last, so a callback fired during addListener already finds all three
        // fields set.
        RegistryListener listener = new RegistryListener(this);
        ((DelayedAdvanceRunnable) container).addListener(listener);
    }
}
