package analytics;

import android.os.Bundle;

/** Stand-in for Firebase Crashlytics' analytics event logger interface (AnalyticsEventLogger). */
public interface EventLogger {
    void logEvent(Bundle bundle);
}
