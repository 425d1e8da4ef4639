package z7;

/** Stand-in for Crashlytics' Settings: when they expire and the limits they set. */
public final class a_2 {
    public a_2(long expiresAtMillis, i0.r_2 sessionData, o1.j_2 featureFlagData, double onDemandUploadRatePerMinute,
            double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
    }
}
