package t7;

/** Stand-in for Crashlytics' CrashlyticsCore (not served here): background start with settings. */
public final class q_2 {
    public v7.b0_2 settings;
    public boolean initialized;

    /** Takes the settings and marks the core started; the returned task is complete. */
    public static v5.p a(q_2 core, v7.b0_2 settings) {
        core.settings = settings;
        core.initialized = true;
        return v5.g_2.forResult(null);
    }
}
