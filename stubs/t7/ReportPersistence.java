package t7;

/** Stand-in for Crashlytics' report persistence holder (not served here). */
public final class ReportPersistence {
    public final x7.a_2 b;

    public ReportPersistence(x7.a_2 persistence) {
        this.b = persistence;
    }
}
