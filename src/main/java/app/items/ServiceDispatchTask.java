/*
 * Runnable that sends one item to the measurement service through a ServiceConnectionManager. The
 * constructor fixes the mode: 0 for an EventPayload and 1 for a UserPropertyEvent. run sends the
 * payload with the event, or logs an error and drops the item when no service is connected.
 */
package app.items;

import parcelables.ParcelableBase;
import util.ParcelUtils;

public final class ServiceDispatchTask implements Runnable {
    public final int mode;
    public final ConditionalUserProperty event;
    public final boolean isInternal;
    public final ParcelableBase parcelable;
    public final Object extra;
    public final ServiceConnectionManager service;

    public ServiceDispatchTask(ServiceConnectionManager service, ConditionalUserProperty event, boolean isInternal, EventPayload parcelable, String extra) {
        this.mode = 0;
        this.event = event;
        this.isInternal = isInternal;
        this.parcelable = parcelable;
        this.extra = extra;
        this.service = service;
    }

    public ServiceDispatchTask(ServiceConnectionManager service, ConditionalUserProperty event, boolean isInternal, UserPropertyEvent parcelable, UserPropertyEvent extra) {
        this.mode = 1;
        this.event = event;
        this.isInternal = isInternal;
        this.parcelable = parcelable;
        this.extra = extra;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                final MeasurementService measurementService = this.service.service;
                // There is no retry: with no service the item is lost and only an error is logged.
                if (measurementService == null) {
                    this.service.logger().error.log("Discarding data. Failed to send event to service");
                } else {
                    // The event must be non-null, and the check runs only once a service has been
                    // found.
                    ParcelUtils.checkNotNull(this.event);
                    // The payload is sent only when isInternal is false; an internal send passes
                    // null in its place. After the send, drainQueue runs the next queued work.
                    this.service.sendToService(measurementService, !isInternal ? (EventPayload) parcelable : null, event);
                    this.service.drainQueue();
                }
                break;
            default:
                final MeasurementService measurementService2 = this.service.service;
                if (measurementService2 == null) {
                    this.service.logger().error.log("Discarding data. Failed to send conditional user property to service");
                } else {
                    ParcelUtils.checkNotNull(this.event);
                    this.service.sendToService(measurementService2, !isInternal ? (UserPropertyEvent) parcelable : null, event);
                    this.service.drainQueue();
                }
                break;
        }
    }
}
