package u7;

/** Stand-in for Crashlytics' FileLogStore (not served here): close, read and write the session log. */
public interface c_2 {
    void b();

    String d();

    void e(String message, long timestamp);
}
