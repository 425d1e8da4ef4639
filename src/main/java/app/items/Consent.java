package app.items;

/** Storage consent: granted (true), denied (false) or not set (null); not set allows storage. */
public final class Consent {
    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public Consent(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    public boolean isAnalyticsStorageAllowed() {
        // Null is checked first, so an unset value counts as allowed and is never unboxed.
        return analyticsStorage == null || analyticsStorage;
    }
}
