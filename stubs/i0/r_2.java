package i0;

/** Stand-in for Crashlytics' Settings.SessionData: how many events and sessions are kept. */
public final class r_2 {
    /**
     * Both counts are dropped here; Crashlytics' SessionData keeps them as fields.
     */
    public r_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
    }
}
