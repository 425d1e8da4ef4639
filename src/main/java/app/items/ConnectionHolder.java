package app.items;

/** The connection to the measurement service: whether a connect is in progress, and its client. */
public final class ConnectionHolder {
    /**
     * Volatile, so a thread checking it sees another thread's change without locking.
     */
    public volatile boolean connecting;
    public final ServiceConnectionManager manager;

    public ConnectionHolder(ServiceConnectionManager manager) {
        this.manager = manager;
    }
}
