/*
 * Base for components hosted by a MeasurementContext. Each accessor casts the inherited host to
 * MeasurementContext and returns one of its shared parts, and most accessors first check that the
 * part is initialized. Components are built with a null host, so a host must be attached before
 * any method here is called.
 */
package app.items;

import base.HostedComponent;

public abstract class AppComponent extends HostedComponent {
    /**
     * Passes null as the host, so until a host is attached every method below throws
     * NullPointerException when it uses the cast host.
     */
    protected AppComponent() {
        super(null);
    }

    /**
     * Final so subclasses keep the check: it requires the host's task queue to be initialized and
     * the caller to be running on that queue's thread.
     */
    @Override
    public final void requireInitialized() {
        MeasurementContext app = (MeasurementContext)this.host;
        MeasurementContext.checkInitialized(app.taskQueue);
        app.taskQueue.assertOnThread();
    }

    /**
     * Unlike the store getters below, this one does no initialization check here and leaves it to
     * the host's own getter.
     */
    public final Dispatcher getDispatcher() {
        return ((MeasurementContext)this.host).getDispatcher();
    }

    public final SessionStore getEventStore() {
        MeasurementContext app = (MeasurementContext)this.host;
        MeasurementContext.checkComponentInitialized(app.sessionStore);
        return app.sessionStore;
    }

    public final UserPropertyStore getUserStore() {
        MeasurementContext app = (MeasurementContext)this.host;
        MeasurementContext.checkComponentInitialized(app.userPropertyStore);
        return app.userPropertyStore;
    }

    public final EventStore getPropertyStore() {
        MeasurementContext app = (MeasurementContext)this.host;
        MeasurementContext.checkComponentInitialized(app.eventStore);
        return app.eventStore;
    }

    public final ServiceConnectionManager getServiceConnector() {
        return ((MeasurementContext)this.host).getServiceConnector();
    }

    public final DeviceHelper getDeviceInfo() {
        MeasurementContext app = (MeasurementContext)this.host;
        MeasurementContext.checkComponentInitialized(app.deviceHelper);
        return app.deviceHelper;
    }
}
