package base;

/**
 * A measurement component hosted by a MeasurementContext. The host attaches itself through
 * {@code host}; a component is usable once it is initialized.
 */
public abstract class HostedComponent {
    public Object host;
    /**
     * Starts false; initialize sets it once, and nothing here ever clears it.
     */
    private boolean initialized;

    protected HostedComponent(Object host) {
        this.host = host;
    }

    /** Marks the component ready; a second call throws. */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    /**
     * Throws IllegalStateException until initialize has run.
     */
    public void requireInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
