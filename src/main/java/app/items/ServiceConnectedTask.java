/*
 * Runnable posted once a service connection arrives. Under the connection holder's lock it clears
 * the connecting flag. When the manager is not connecting, it also installs the service, drains
 * queued work and signals the connection. Both modes perform the same steps and differ only in log
 * level and message.
 */
package app.items;

import util.ParcelUtils;

public final class ServiceConnectedTask implements Runnable {
    public final int mode;
    public final MeasurementService service;
    public final ConnectionHolder connectionHolder;

    public ServiceConnectedTask(ConnectionHolder connectionHolder, MeasurementService service, int mode) {
        this.mode = mode;
        this.service = service;
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Holding the holder's monitor keeps the flag change and the hand-off atomic with
                // respect to other code locking the same holder.
                synchronized (this.connectionHolder) {
                    this.connectionHolder.connecting = false;
                    if (!this.connectionHolder.manager.isConnecting()) {
                        connectionHolder.manager.logger().info.log("Connected to service");
                        ServiceConnectionManager manager = connectionHolder.manager;
                        MeasurementService connectedService = this.service;
                        // The manager's initialization check runs before anything is stored.
                        manager.requireInitialized();
                        ParcelUtils.checkNotNull(connectedService);
                        // The service is stored before drainQueue, so queued tasks that read
                        // manager.service find it set.
                        manager.service = connectedService;
                        manager.drainQueue();
                        manager.onServiceConnected();
                    }
                }
                break;
            default:
                synchronized (this.connectionHolder) {
                    this.connectionHolder.connecting = false;
                    if (!this.connectionHolder.manager.isConnecting()) {
                        connectionHolder.manager.logger().debug.log("Connected to remote service");
                        ServiceConnectionManager manager = connectionHolder.manager;
                        MeasurementService connectedService = this.service;
                        manager.requireInitialized();
                        ParcelUtils.checkNotNull(connectedService);
                        manager.service = connectedService;
                        manager.drainQueue();
                        manager.onServiceConnected();
                    }
                }
                break;
        }
    }
}
