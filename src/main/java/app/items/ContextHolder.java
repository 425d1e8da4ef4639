package app.items;

import android.content.Context;

import base.HostedComponent;

/** A measurement component that works with the host's application context. */
public abstract class ContextHolder extends HostedComponent {
    protected ContextHolder(Object host) {
        super(host);
    }

    public abstract boolean isFallbackAllowed();

    public final void checkInitialized() {
        requireInitialized();
    }

    public final Context getContext() {
        // The host must be a MeasurementContext; any other host throws ClassCastException here.
        return ((MeasurementContext) host).context;
    }
}
