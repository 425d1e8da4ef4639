package app.items;

/** What the measurement core keeps about one app. */
public final class AppRecord {
    /**
     * Fixed at creation; the core hands out the same record for each app.
     */
    private final String appInstanceId;

    public AppRecord(String appId, String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }
}
