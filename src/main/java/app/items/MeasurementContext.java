/*
 * Builds the measurement components in a fixed order and wires each one to this host. Each
 * component's host is set before its initialize runs. The host reads the manifest once for the
 * deactivation flag. isDataCollectionEnabled combines that flag with the stored default. The
 * getters for the dispatcher and the service connector throw IllegalStateException unless the
 * component exists and reports itself initialized.
 */
package app.items;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

import base.HostedComponent;

/**
 * The measurement host: it creates, attaches and initializes the components, and holds the
 * data-collection state they read.
 */
public final class MeasurementContext {
    public final Context context;
    public final TaskQueue taskQueue;
    public final LogLevelController logger;
    public final StoredSession storedSession;
    public final MeasurementLimits limits;
    public final SessionStore sessionStore;
    public final UserPropertyStore userPropertyStore;
    public final EventStore eventStore;
    public final DeviceHelper deviceHelper;
    private final Dispatcher dispatcher;
    private final ServiceConnectionManager serviceConnector;
    /** The default set through setDefaultDataCollection; null while never set. */
    public Boolean defaultDataCollection;
    public String gmpAppId;
    /** Components built on this host, and how many of them finished initializing. */
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    private final boolean deactivated;

    public MeasurementContext(Context context, String gmpAppId) {
        // Only the application context is kept. The manifest lookup and StoredSession's
        // preferences both go through it.
        this.context = context.getApplicationContext();
        this.gmpAppId = gmpAppId;
        // The flag is read once, here; isDisabled returns this stored value, so a later change to
        // the manifest metadata is not seen by this instance.
        this.deactivated = readManifestFlag(this.context, "firebase_analytics_collection_deactivated");
        // MeasurementLimits is not a HostedComponent, so it is built directly and is not attached.
        this.limits = new MeasurementLimits();
        // Components are attached one at a time in this order. While one initializes, the fields
        // assigned after it are still null.
        this.taskQueue = attach(new TaskQueue());
        this.logger = attach(new LogLevelController());
        this.storedSession = attach(new StoredSession(this.context));
        this.sessionStore = attach(new SessionStore());
        this.userPropertyStore = attach(new UserPropertyStore());
        this.eventStore = attach(new EventStore());
        this.deviceHelper = attach(new DeviceHelper());
        this.dispatcher = attach(new Dispatcher());
        this.serviceConnector = attach(new ServiceConnectionManager());
    }

    private <T extends HostedComponent> T attach(T component) {
        // The host is set before initialize so that initialize can already reach the host.
        component.host = this;
        component.initialize();
        return component;
    }

    private static boolean readManifestFlag(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A missing metadata bundle, or a key that is absent, reads as false.
            return metaData != null && metaData.getBoolean(key, false);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, measurement stays enabled rather than the constructor
            // failing.
            return false;
        }
    }

    /** Measurement switched off in the manifest. */
    public boolean isDisabled() {
        return deactivated;
    }

    /** Collection runs unless switched off or the stored default says no. */
    public boolean isDataCollectionEnabled() {
        // Example: not deactivated and default null gives true; not deactivated and default false
        // gives false; deactivated gives false whatever the default is.
        return !isDisabled() && (defaultDataCollection == null || defaultDataCollection);
    }

    public Dispatcher getDispatcher() {
        checkComponentInitialized(dispatcher);
        return dispatcher;
    }

    public ServiceConnectionManager getServiceConnector() {
        checkComponentInitialized(serviceConnector);
        return serviceConnector;
    }

    public static void checkInitialized(HostedComponent component) {
        checkComponent(component);
        // checkComponent runs first, so a null component fails with "Component not created" before
        // its initialized state is asked.
        if (!component.isInitialized()) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void checkComponentInitialized(HostedComponent component) {
        checkInitialized(component);
    }

    public static void checkStoreInitialized(HostedComponent component) {
        checkInitialized(component);
    }

    public static void checkComponent(HostedComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
