package core;

import android.content.Context;

/**
 * The default app instance (FirebaseApp's role): it exists once {@link #initializeApp} has run in
 * this process, and holds the application context.
 */
public final class AppContextHolder {
    /**
     * volatile, so getInstance's unsynchronized read sees the instance that initializeApp
     * published.
     */
    private static volatile AppContextHolder instance;

    public final Context context;

    private AppContextHolder(Context context) {
        this.context = context;
    }

    public static synchronized AppContextHolder initializeApp(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton holds no activity. Later calls
            // return the first instance and ignore their own context.
            instance = new AppContextHolder(context.getApplicationContext());
        }
        return instance;
    }

    public static AppContextHolder getInstance() {
        AppContextHolder app = instance;
        if (app == null) {
            throw new IllegalStateException("Default app is not initialized in this process. Call initializeApp(Context) first.");
        }
        return app;
    }

    /** An app here is never deleted, so it stays available. */
    public void checkAvailable() {
    }
}
