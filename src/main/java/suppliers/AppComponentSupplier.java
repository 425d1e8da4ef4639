/*
 * Gives Hilt the application's singleton component, built from the Application this supplier
 * holds.
 */
package suppliers;

import android.app.Application;

import app.di.SingletonComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Builds the application's singleton component for Hilt's ApplicationComponentManager. */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Application application;

    public AppComponentSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Each call builds a new SingletonComponent; this class does not cache it.
        return new SingletonComponent(application);
    }
}
