package t7;

/**
 * Stand-in for Crashlytics' CrashlyticsController (not served here): its data-collection arbiter,
 * background worker, files root, report persistence and the task that completes once unsent
 * reports are handled.
 */
public final class n_2 {
    public static final h_2 r = new h_2();
    public final t_2 b;
    public final BackgroundWorker e;
    public final ReportsDir g;
    public final ReportPersistence m;
    public final v5.g_2<Object> q = new v5.g_2<>();

    public n_2(t_2 arbiter, BackgroundWorker worker, ReportsDir files, ReportPersistence persistence) {
        this.b = arbiter;
        this.e = worker;
        this.g = files;
        this.m = persistence;
    }

    /** Closes the session with this id (no session state is kept here); the flag says whether it ended in a fatal crash. */
    public static void a(n_2 controller, String sessionId, Boolean fatal) {
    }
}
