package r5;

import app.items.MeasurementContext;
import base.HostedComponent;

/**
 * Base for components that must be initialized exactly once; each one adds to the host's
 * componentCount when built.
 */
public abstract class y_2 extends HostedComponent {

    public boolean A;

    public y_2(MeasurementContext host) {
        super(host);
        ((MeasurementContext) this.host).componentCount++;
    }

    /**
     * Guard to call before use; throws until x has marked this instance initialized.
     */
    public final void w() {
        if (!this.A) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * A second call throws; when y returns true the flag and the initializedCount are left for y to set.
     */
    public final void x() {
        if (this.A) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!this.y()) {
            // Only counted and marked here when y() did not take care of it
            ((MeasurementContext) this.host).initializedCount.incrementAndGet();
            this.A = true;
        }
    }

    public abstract boolean y();
}
