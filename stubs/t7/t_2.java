package t7;

/**
 * Stand-in for Crashlytics' DataCollectionArbiter (not served here): {@code f} completes once data
 * collection is granted for sending reports.
 */
public final class t_2 {
    public final v5.g_2<Void> f = new v5.g_2<>();
}
