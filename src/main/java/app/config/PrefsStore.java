package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppContextHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import tasks.ContextTask;

import java.util.concurrent.ExecutorService;

// Holds a SharedPreferences instance that is loaded on the given executor.
// Writes are skipped while the preferences are not available yet.
public final class PrefsStore {
    public static final FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();

    public static PrefsStore instance;

    public volatile SharedPreferences prefs;
    public final ExecutorService executor;

    public PrefsStore(ExecutorService executor) {
        this.executor = executor;
    }

    // Returns the application context if the holder is initialized, otherwise null.
    public static Context getAppContext() {
        // The first call only probes whether the holder exists; an IllegalStateException means it
        // is not set up yet, so callers get null instead of a crash.
        try {
            AppContextHolder.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        AppContextHolder holder = AppContextHolder.getInstance();
        holder.checkAvailable();
        return holder.context;
    }

    // Async prefs init; safe to call from any thread.
    public final synchronized void initPrefs(Context appContext) {
        // Only one load is queued while prefs is null, but a second call before the task assigns
        // prefs queues another; synchronized only keeps the check and the submit together.
        if (prefs == null && appContext != null) {
            executor.execute(new ContextTask(this, 27, appContext));
        }
    }

    // putDouble stores a double by writing its raw bit-pattern as a long.
    public final void putDouble(String key, double value) {
        // The first write before loading finishes starts the load and is then dropped, since the
        // executor has not run yet; the value is not kept for later.
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) return;
        }
        // Raw bits keep NaN payloads and the sign of zero, so 1.0 is stored as 0x3FF0000000000000L
        // and must be read back with Double.longBitsToDouble.
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putLong(String key, long value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) return;
        }
        prefs.edit().putLong(key, value).apply();
    }

    // putString removes the key when value is null.
    public final void putString(String key, String value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) return;
        }
        // A null value deletes the key instead of storing null, so a later read falls back to its
        // default.
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public final void putBoolean(String key, boolean value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) return;
        }
        prefs.edit().putBoolean(key, value).apply();
    }
}
