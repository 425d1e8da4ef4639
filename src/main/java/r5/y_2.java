package r5;

/**
 * Base for components that must be initialized exactly once; each one adds to the host's c0
 * counter when built.
 */
public abstract class y_2 extends c0_2 {

    public boolean A;

    public y_2(k1_2 host) {
        super(host);
        ((k1_2) this.z).c0++;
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
     * A second call throws; when y returns true the flag and the e0 count are left for y to set.
     */
    public final void x() {
        if (this.A) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!this.y()) {
            // Only counted and marked here when y() did not take care of it
            ((k1_2) this.z).e0.incrementAndGet();
            this.A = true;
        }
    }

    public abstract boolean y();
}
