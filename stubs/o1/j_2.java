package o1;

/** Stand-in for Crashlytics' Settings.FeatureFlagData: which reports are collected. */
public final class j_2 {
    /**
     * Flags are dropped; the real class keeps them.
     */
    public j_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
    }
}
