/*
 * Adapts OnEventListener callbacks onto a listener object, forwarding each event with its
 * arguments in the order they arrive. A RemoteException is turned into a warning log rather than
 * propagated.
 */
package app.items;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerAdapter implements r5.OnEventListener {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.w0_2 listener;

    public EventListenerAdapter(AppMeasurementDynamiteService adapterService, com.google.android.gms.internal.measurement.w0_2 listener) {
        this.service = adapterService;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long eventVersion, Bundle eventInfo, String eventID, String eventType) {
        try {
            this.listener.y(eventVersion, eventInfo, eventID, eventType);
        } catch (RemoteException e) {
            // If the service holds no context, the exception is dropped without logging and the
            // callback returns normally.
            MeasurementContext app = this.service.b;
            if (app != null) {
                final LogLevelController logger = app.logger;
                MeasurementContext.checkInitialized(logger);
                logger.warning.log("Event listener threw exception", e);
            }
        }
    }
}
