/*
 * A runnable that sends a conditional user property to the connected measurement service, with or
 * without a user attribute alongside it. If no service is bound when it runs, it logs an error and
 * drops the data.
 */
package r5;

import app.items.ConditionalUserProperty;
import app.items.MeasurementService;
import app.items.ServiceConnectionManager;
import util.ParcelUtils;

public final class SetUserAttributeTask implements Runnable {

    public final ConditionalUserProperty metadata;
    public final boolean metadataOnly;
    public final UserAttributeParcel attribute;
    public final ServiceConnectionManager connection;

    /**
     * The boolean arrives as skipAttribute and is stored as metadataOnly.
     */
    public SetUserAttributeTask(ServiceConnectionManager service, ConditionalUserProperty metadata, boolean skipAttribute, UserAttributeParcel attribute) {
        this.metadata = metadata;
        this.metadataOnly = skipAttribute;
        this.attribute = attribute;
        this.connection = service;
    }

    @Override
    public final void run() {
        // The service is read once into a local, so the null check and the send use the same
        // reference.
        MeasurementService remote = this.connection.service;
        if (remote == null) {
            this.connection.logger().error.log("Discarding data. Failed to set user property");
            return;
        }
        ConditionalUserProperty metadata = this.metadata;
        ParcelUtils.checkNotNull(metadata);
        // When metadataOnly is true, null goes in place of the attribute, so only the metadata is
        // sent.
        this.connection.sendToService(remote, this.metadataOnly ? null : this.attribute, metadata);
        // drainQueue runs only after a send is attempted; the early return skips it.
        this.connection.drainQueue();
    }
}
