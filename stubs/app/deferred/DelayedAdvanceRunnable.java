package app.deferred;

import java.util.ArrayList;
import java.util.List;

import app.provider.DeferredProvider;

/**
 * Stand-in for Firebase components' OptionalProvider (its name in this code): holds a value that
 * is set at most once. A listener added before the value is set waits for it; one added after is
 * handed the value at once.
 */
public final class DelayedAdvanceRunnable<T> implements DeferredProvider<T> {
    private final List<DeferredProvider.Handler<T>> waiting = new ArrayList<>();
    private T value;
    private boolean available;

    /** OptionalProvider.whenAvailable. */
    public void addListener(DeferredProvider.Handler<T> listener) {
        T now;
        synchronized (this) {
            if (!available) {
                waiting.add(listener);
                return;
            }
            now = value;
        }
        listener.handle(now);
    }

    /** OptionalProvider.set: makes the value available and hands it to every waiting listener. */
    public void set(T provided) {
        List<DeferredProvider.Handler<T>> toTell;
        synchronized (this) {
            if (available) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            value = provided;
            available = true;
            toTell = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (DeferredProvider.Handler<T> listener : toTell) {
            listener.handle(provided);
        }
    }
}
