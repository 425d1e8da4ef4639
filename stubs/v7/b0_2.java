package v7;

/** Stand-in for Crashlytics' SettingsProvider type (not served here). */
public interface b0_2 {
}
