package app.items;

/** A stored event, known by its name. */
public final class EventEntry {
    public final String eventName;

    /**
     * The name is this entry's only state; null is not checked here.
     */
    public EventEntry(String eventName) {
        this.eventName = eventName;
    }
}
