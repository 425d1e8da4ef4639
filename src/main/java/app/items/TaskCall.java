/*
 * Runs one storage query on an EventManager's core with three string arguments. Kinds 0 and 1 both
 * call queryRecords, while kind 2 and every other kind call queryProperties, so only two distinct
 * behaviours exist.
 */
package app.items;

import java.util.concurrent.Callable;

public final class TaskCall implements Callable {
    public final int kind;
    public final String first;
    public final String second;
    public final String third;
    public final EventManager eventManager;

    public TaskCall(EventManager eventManager, String first, String second, String third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.eventManager = eventManager;
    }

    @Override
    public final Object call() {
        String first;
        String second;
        String third;
        EventManager eventManager = this.eventManager;
        StorageBackend storage;
        Object result;
        switch (this.kind) {
            case 0:
                first = this.first;
                second = this.second;
                third = this.third;
                // The core is started before its storage field is read, so the reference is taken
                // after startup; requireInitialized then guards the query.
                eventManager.core.ensureStarted();
                storage = eventManager.core.storage;
                AnalyticsCore.requireInitialized(storage);
                // The three strings are passed unchanged in the order first, second, third, and
                // nulls reach storage as they are.
                result = storage.queryRecords(first, second, third);
                break;
            case 1:
                first = this.first;
                second = this.second;
                third = this.third;
                eventManager.core.ensureStarted();
                storage = eventManager.core.storage;
                AnalyticsCore.requireInitialized(storage);
                result = storage.queryRecords(first, second, third);
                break;
            case 2:
                first = this.first;
                second = this.second;
                third = this.third;
                eventManager.core.ensureStarted();
                storage = eventManager.core.storage;
                AnalyticsCore.requireInitialized(storage);
                result = storage.queryProperties(first, second, third);
                break;
            // Any kind other than 0, 1 or 2, including negative values, behaves like kind 2. For
            // example, kind 7 also calls queryProperties.
            default:
                first = this.first;
                second = this.second;
                third = this.third;
                eventManager.core.ensureStarted();
                storage = eventManager.core.storage;
                AnalyticsCore.requireInitialized(storage);
                result = storage.queryProperties(first, second, third);
                break;
        }
        // The result is returned as a plain Object, so callers must cast it to the type that the
        // chosen query produces.
        return result;
    }
}
