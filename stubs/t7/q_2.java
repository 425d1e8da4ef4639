package t7;

/** Stand-in for Crashlytics' CrashlyticsCore (not served here): background start with settings. */
public final class q_2 {
    /** Starts the core with the settings (nothing to keep here); the returned task is complete. */
    public static v5.p a(q_2 core, v7.b0_2 settings) {
        return v5.g_2.forResult(null);
    }
}
