/*
 * Records a deep link built from a scheme name and URL parameters into the stored session,
 * together with the time it was saved. It later answers whether that saved timestamp has outlived
 * the configured session timeout. recordDeepLink must run on the context's task queue thread, and
 * the timestamp checks read the same stored session.
 */
package app.items;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class DeepLinkTracker {
    public final MeasurementContext app;

    public DeepLinkTracker(MeasurementContext measurementContext) {
        this.app = measurementContext;
    }

    /**
     * Does nothing when the context is disabled. An empty bundle leaves logScheme null, so the
     * previously stored link and time stay as they were.
     */
    public final void recordDeepLink(String schemeName, Bundle urlBundle) {
        MeasurementContext measurementContext = this.app;
        MeasurementContext.checkInitialized(measurementContext.taskQueue);
        measurementContext.taskQueue.assertOnThread();
        if (!measurementContext.isDisabled()) {
            String logScheme;
            if (urlBundle.isEmpty()) {
                logScheme = null;
            } else {
                // A null or empty scheme falls back to the path auto. For example, a null scheme
                // with a bundle holding source=mail builds auto?source=mail.
                String eventCode = schemeName == null || schemeName.isEmpty() ? "auto" : schemeName;
                Uri.Builder builder = new Uri.Builder();
                builder.path(eventCode);
                for (String paramKey : urlBundle.keySet()) {
                    builder.appendQueryParameter(paramKey, urlBundle.getString(paramKey));
                }
                logScheme = builder.build().toString();
            }
            if (!TextUtils.isEmpty(logScheme)) {
                StoredSession session = measurementContext.storedSession;
                MeasurementContext.checkStoreInitialized(session);
                session.deepLink.set(logScheme);
                MeasurementContext.checkStoreInitialized(session);
                long now = System.currentTimeMillis();
                // The time is stored after the link, and each store access is preceded by its
                // initialization check.
                session.deepLinkTimestamp.set(now);
            }
        }
    }

    /**
     * True only when gmpAppId is empty and the logger accepts level 3; a non-empty gmpAppId
     * returns false without touching the logger.
     */
    public final boolean isLoggingEnabled() {
        MeasurementContext measurementContext = this.app;
        if (TextUtils.isEmpty(measurementContext.gmpAppId)) {
            LogLevelController logger = measurementContext.logger;
            MeasurementContext.checkInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasStoredTimestamp() {
        MeasurementContext.checkStoreInitialized(this.app.storedSession);
        // A stored value of 0 or less counts as no timestamp, which makes isSessionExpired return
        // false.
        return this.app.storedSession.deepLinkTimestamp.get() > 0;
    }

    public final boolean isSessionExpired() {
        if (!hasStoredTimestamp()) {
            return false;
        }
        long now = System.currentTimeMillis();
        StoredSession session = this.app.storedSession;
        MeasurementContext.checkStoreInitialized(session);
        long timeDelta = now - session.deepLinkTimestamp.get();
        // Strictly greater: with a 1000 ms timeout, a link saved 1000 ms ago is not expired, while
        // one saved 1001 ms ago is.
        return timeDelta > this.app.limits.getSettingValue(null, MeasurementLimits.SESSION_TIMEOUT);
    }

    public DeepLinkTracker(MeasurementContext measurementContext, int flags) {
        this.app = measurementContext;
    }
}
