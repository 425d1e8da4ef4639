package app.session;

/** A Crashlytics session: when it started and the controller that writes its log. */
public final class Session {
    public final long startTime;
    public final SessionController controller;

    /**
     * startTime is stored as given; no unit or range is checked.
     */
    public Session(long startTime, SessionController controller) {
        this.startTime = startTime;
        this.controller = controller;
    }
}
