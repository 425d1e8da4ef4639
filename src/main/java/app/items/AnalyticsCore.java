package app.items;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The measurement core: it starts its store on first use and keeps each app's record (its app
 * instance id). No consent is ever set here, so every app has the default consent.
 */
public final class AnalyticsCore {
    public final StorageBackend storage;
    private final LogLevelController logger;
    private final Map<String, AppRecord> apps = new HashMap<>();

    public AnalyticsCore(StorageBackend storage, LogLevelController logger) {
        this.storage = storage;
        this.logger = logger;
    }

    public static void requireInitialized(StorageBackend storage) {
        MeasurementContext.checkInitialized(storage);
    }

    /**
     * Synchronized, so two first uses cannot both initialize the store.
     */
    public synchronized void ensureStarted() {
        if (!storage.isInitialized()) {
            storage.initialize();
        }
    }

    public synchronized Consent getConsentFor(String appId) {
        // Parsing null always yields consent with both kinds unset, so every app id gets the
        // default.
        return ConsentUtils.parse(null);
    }

    /** The consent of the app as a bundle of "granted"/"denied" per storage kind that is set. */
    public Bundle loadBundle(String appId) {
        Consent consent = getConsentFor(appId);
        Bundle bundle = new Bundle();
        // Unset kinds are left out of the bundle, so with the default consent the bundle is always
        // empty.
        if (consent.adStorage != null) {
            bundle.putString("ad_storage", consent.adStorage ? "granted" : "denied");
        }
        if (consent.analyticsStorage != null) {
            bundle.putString("analytics_storage", consent.analyticsStorage ? "granted" : "denied");
        }
        return bundle;
    }

    /** The record of the app the metadata names; a new app gets a fresh app instance id. */
    public synchronized AppRecord getAppRecord(ConditionalUserProperty metadata) {
        AppRecord record = apps.get(metadata.name);
        if (record == null) {
            // Dashes are removed: a 36-character UUID becomes a 32-character hex id, kept for the
            // app from then on.
            record = new AppRecord(metadata.name, UUID.randomUUID().toString().replace("-", ""));
            apps.put(metadata.name, record);
        }
        return record;
    }

    public LogLevelController getLogger() {
        return logger;
    }
}
