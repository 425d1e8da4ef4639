package app.items;

/** The measurement service's side: its queries go to the analytics core. */
public final class EventManager {
    public final AnalyticsCore core;

    /**
     * The core is kept as given; null is not checked here.
     */
    public EventManager(AnalyticsCore core) {
        this.core = core;
    }
}
