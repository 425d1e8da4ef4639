package app.items;

/** Keeps the effective data-collection state of the host, re-read by {@link #refreshState()}. */
public final class UserPropertyStore extends AppComponent {
    /**
     * Starts true and changes only when refreshState runs, so it can differ from the host until
     * then.
     */
    public boolean collectionEnabled = true;

    public void refreshState() {
        MeasurementContext app = (MeasurementContext) this.host;
        // Read once per refresh; later changes to the host's default are not seen until the next
        // call.
        collectionEnabled = app.isDataCollectionEnabled();
        app.logger.debug.logWithValue("Data collection state refreshed", Boolean.valueOf(collectionEnabled));
    }
}
