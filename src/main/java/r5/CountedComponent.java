package r5;

import app.items.MeasurementContext;
import base.HostedComponent;

/**
 * Base for components that must be initialized exactly once; each one adds to the host's
 * componentCount when built.
 */
public abstract class CountedComponent extends HostedComponent {

    public boolean initialized;

    /**
     * Every construction counts, even when the instance is never initialized, so componentCount
     * tracks built components.
     */
    public CountedComponent(MeasurementContext host) {
        super(host);
        ((MeasurementContext) this.host).componentCount++;
    }

    /**
     * Guard to call before use; throws until initializeOnce has marked this instance initialized.
     */
    public final void checkInitialized() {
        // Nothing in this class clears the flag, so once set it stays set.
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * A second call throws; when onInitialize returns true the flag and the initializedCount are left for it to set.
     */
    public final void initializeOnce() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!this.onInitialize()) {
            // Only counted and marked here when onInitialize() did not take care of it
            ((MeasurementContext) this.host).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    /**
     * Return true to take over marking and counting; false lets initializeOnce set the flag and
     * bump initializedCount.
     */
    public abstract boolean onInitialize();
}
