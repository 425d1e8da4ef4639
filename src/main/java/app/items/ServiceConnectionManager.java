package app.items;

import android.os.RemoteException;

import parcelables.ParcelableBase;
import r5.UserAttributeParcel;

/**
 * The client of the measurement service: each item goes to the connected service with the app
 * metadata.
 */
public final class ServiceConnectionManager extends AppComponent {
    public MeasurementService service;
    public final ConnectionHolder connection = new ConnectionHolder(this);

    public LogLevelController logger() {
        // Before attachment host is null and this throws NullPointerException; a host of another
        // type throws ClassCastException.
        return ((MeasurementContext) this.host).logger;
    }

    public boolean isConnecting() {
        return connection.connecting;
    }

    /** Nothing waits for the service here (work goes to it directly), so only the state is checked. */
    public void drainQueue() {
        requireInitialized();
    }

    public void onServiceConnected() {
    }

    /**
     * Sends one event, user attribute or conditional user property with the app metadata. A null
     * payload sends nothing: there is no local upload queue here to send instead.
     */
    public void sendToService(MeasurementService target, ParcelableBase payload, ConditionalUserProperty metadata) {
        try {
            // A payload of any other type is dropped without a log line.
            if (payload instanceof EventPayload) {
                target.logEvent((EventPayload) payload, metadata);
            } else if (payload instanceof UserAttributeParcel) {
                target.setUserAttribute((UserAttributeParcel) payload, metadata);
            } else if (payload instanceof UserPropertyEvent) {
                target.setConditionalUserProperty((UserPropertyEvent) payload, metadata);
            }
        } catch (RemoteException e) {
            // A failed send is logged once and not retried; the payload is not kept.
            logger().error.log("Failed to send data to the service", e);
        }
    }
}
