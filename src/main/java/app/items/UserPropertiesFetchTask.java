/*
 * Fetches user properties from the measurement service for a caller waiting on the shared
 * AtomicReference. run stores the fetched list in that reference, or an empty list when there is
 * no service or the call throws RemoteException. It then notifies the reference's monitor.
 */
package app.items;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import util.ParcelUtils;

public final class UserPropertiesFetchTask implements Runnable {
    public final AtomicReference result;
    public final String appId;
    public final String origin;
    public final String propertyName;
    public final ConditionalUserProperty property;
    public final boolean includeInternal;
    public final ServiceConnectionManager service;

    public UserPropertiesFetchTask(ServiceConnectionManager service, AtomicReference result, String origin, String propertyName, ConditionalUserProperty property, boolean includeInternal) {
        this.result = result;
        this.appId = null;
        this.origin = origin;
        this.propertyName = propertyName;
        this.property = property;
        this.includeInternal = includeInternal;
        this.service = service;
    }

    @Override
    public final void run() {
        // Synchronizing on result makes the notify below legal and pairs it with a caller waiting
        // on the same object; the result is set before the waiter wakes.
        synchronized (this.result) {
            try {
                final MeasurementService measurementService = this.service.service;
                if (measurementService == null) {
                    this.service.logger().error.log("(legacy) Failed to get user properties; not connected to service", LogLevelController.sanitize(this.appId), this.origin, this.propertyName);
                    this.result.set(Collections.emptyList());
                } else {
                    // An empty appId selects the fetch by origin and name, which needs property to
                    // be non-null; a non-empty appId fetches for that app.
                    if (TextUtils.isEmpty(this.appId)) {
                        ParcelUtils.checkNotNull(this.property);
                        this.result.set(measurementService.fetchUserProperties(this.origin, this.propertyName, this.includeInternal, this.property));
                    } else {
                        this.result.set(measurementService.fetchUserPropertiesForApp(this.appId, this.origin, this.propertyName, this.includeInternal));
                    }
                    // drainQueue runs only after a successful fetch, not on either failure path.
                    this.service.drainQueue();
                }
            } catch (final RemoteException e) {
                this.service.logger().error.log("(legacy) Failed to get user properties; remote exception", LogLevelController.sanitize(this.appId), this.origin, e);
                this.result.set(Collections.emptyList());
            } finally {
                // Placed in finally so the waiter wakes even if the fetch throws an unchecked
                // exception, although the result is then left unchanged.
                this.result.notify();
            }
        }
    }
}
