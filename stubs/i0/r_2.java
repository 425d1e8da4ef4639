package i0;

/** Stand-in for Crashlytics' Settings.SessionData: how many events and sessions are kept. */
public final class r_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public r_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
