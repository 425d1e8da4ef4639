/*
 * A runnable whose only handled kind, 27, opens the private shared preferences named
 * FirebasePerfSharedPrefs into the PrefsStore once.
 */
package tasks;

import android.content.Context;

import app.config.PrefsStore;

/** A task that needs a context; kind 27 loads the performance preferences into the PrefsStore. */
public final class ContextTask implements Runnable {
    public final PrefsStore store;
    public final int kind;
    public final Context context;

    public ContextTask(PrefsStore store, int kind, Context context) {
        this.store = store;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        // Any other kind fails here when run, not when the task is built.
        if (kind != 27) {
            throw new IllegalStateException("No context task of kind " + kind);
        }
        // Prefs that are already set are kept, and a null context leaves prefs null.
        if (store.prefs == null && context != null) {
            store.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }
    }
}
