package r5;

import app.items.ConditionalUserProperty;
import app.items.MeasurementService;
import app.items.ServiceConnectionManager;
import util.ParcelUtils;

/**
 * Runnable that sends one user attribute with metadata through the service's remote interface.
 */
public final class z2_2 implements Runnable {

    public final ConditionalUserProperty y;
    public final boolean z;
    public final y3_2 A;
    public final ServiceConnectionManager B;

    public z2_2(ServiceConnectionManager service, ConditionalUserProperty metadata, boolean skipAttribute, y3_2 attribute) {
        this.y = metadata;
        this.z = skipAttribute;
        this.A = attribute;
        this.B = service;
    }

    @Override
    public final void run() {
        MeasurementService remote = this.B.service;
        // Without a remote connection the data is dropped and logged rather than queued.
        if (remote == null) {
            this.B.logger().error.log("Discarding data. Failed to set user property");
            return;
        }
        ConditionalUserProperty metadata = this.y;
        ParcelUtils.checkNotNull(metadata);
        // A null attribute is passed when skipAttribute is set, so only the metadata goes out.
        this.B.sendToService(remote, this.z ? null : this.A, metadata);
        // L runs only after a send is attempted; the early return skips it.
        this.B.drainQueue();
    }
}
