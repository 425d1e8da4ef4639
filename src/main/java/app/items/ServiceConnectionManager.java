package app.items;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import parcelables.ParcelableBase;
import r5.y3_2;

/**
 * The client of the measurement service (the code also names it {@code r5.v2_2}): work waits in a
 * queue until a service is connected, then each item goes to the service with the app metadata.
 */
public final class ServiceConnectionManager extends AppComponent {
    public MeasurementService service;
    public final ConnectionHolder connection = new ConnectionHolder(this);
    private final List<Runnable> pending = new ArrayList<>();
    public long connectedAtMillis;

    public LogLevelController logger() {
        return ((MeasurementContext) this.host).logger;
    }

    public boolean isConnecting() {
        return connection.connecting;
    }

    /** Runs the task now when a service is connected, else keeps it for {@link #drainQueue()}. */
    public void runOrQueue(Runnable task) {
        requireInitialized();
        if (service != null) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    /** Runs the tasks that waited for the service, in order. */
    public void drainQueue() {
        requireInitialized();
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void onServiceConnected() {
        connectedAtMillis = System.currentTimeMillis();
    }

    /**
     * Sends one event, user attribute or conditional user property with the app metadata. A null
     * payload sends nothing: there is no local upload queue here to send instead.
     */
    public void sendToService(MeasurementService target, ParcelableBase payload, ConditionalUserProperty metadata) {
        try {
            if (payload instanceof EventPayload) {
                target.logEvent((EventPayload) payload, metadata);
            } else if (payload instanceof y3_2) {
                target.setUserAttribute((y3_2) payload, metadata);
            } else if (payload instanceof UserPropertyEvent) {
                target.setConditionalUserProperty((UserPropertyEvent) payload, metadata);
            }
        } catch (RemoteException e) {
            logger().error.log("Failed to send data to the service", e);
        }
    }
}
