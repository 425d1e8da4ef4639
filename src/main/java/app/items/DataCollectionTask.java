/*
 * Runs one of two jobs, chosen by kind. Kind 0 forwards to a report holder's delegate. Any other
 * kind sets the default data-collection flag of a MeasurementContext to the enabled value, logs
 * how that compares with the effective state, and refreshes the user property store.
 */
package app.items;

public final class DataCollectionTask implements Runnable {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    public DataCollectionTask(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Every kind other than 0 expects target to be a UserPropertyStore whose host is a
        // MeasurementContext; any other target fails with ClassCastException.
        switch (kind) {
            case 0:
                ((ReportHolder) target).delegate.process();
                break;
            default:
                UserPropertyStore userPropertyStore = (UserPropertyStore) target;
                // The effective state is captured before the default changes, so the later check
                // can tell whether this change altered it.
                boolean wasEnabled = ((MeasurementContext) userPropertyStore.host).isDataCollectionEnabled();
                MeasurementContext measurementContext = (MeasurementContext) userPropertyStore.host;
                // A null default counts as false here and in the later comparison.
                boolean previousDefault = measurementContext.defaultDataCollection != null && measurementContext.defaultDataCollection;
                ((MeasurementContext) userPropertyStore.host).defaultDataCollection = Boolean.valueOf(this.enabled);
                // This only logs; execution continues to the checks below either way.
                if (previousDefault == this.enabled) {
                    LogLevelController logger = ((MeasurementContext) userPropertyStore.host).logger;
                    MeasurementContext.checkComponent(logger);
                    logger.statusLog.logWithValue("Default data collection state already set to", Boolean.valueOf(this.enabled));
                }
                // The alert is skipped only when the effective state changed and now equals the
                // new default. Example: the state was false and enabled is true; the effective
                // state becomes true, which matches the default, so the store refreshes without an
                // alert.
                if (((MeasurementContext) userPropertyStore.host).isDataCollectionEnabled() != wasEnabled) {
                    boolean nowEnabled = ((MeasurementContext) userPropertyStore.host).isDataCollectionEnabled();
                    MeasurementContext current = (MeasurementContext) userPropertyStore.host;
                    if (nowEnabled == (current.defaultDataCollection != null && current.defaultDataCollection)) {
                        userPropertyStore.refreshState();
                        break;
                    }
                }
                // This is reached when the effective state stayed the same, or when it changed to
                // something other than the default. Both values are logged, and the store is still
                // refreshed.
                LogLevelController logger = ((MeasurementContext) userPropertyStore.host).logger;
                MeasurementContext.checkComponent(logger);
                logger.alertLog.logWithValues(Boolean.valueOf(this.enabled), Boolean.valueOf(wasEnabled), "Default data collection is different than actual status");
                userPropertyStore.refreshState();
                break;
        }
    }
}
