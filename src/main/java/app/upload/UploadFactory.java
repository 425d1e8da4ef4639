/*
 * Dagger Factory whose providerId decides what get builds, with the same four providers read as
 * different types depending on the id. Each get call resolves all four providers and builds a new
 * object.
 */
package app.upload;

import android.content.Context;

import java.util.concurrent.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

import persistence.DataTransport;
import scheduling.BatchUploader;
import scheduling.ConfigSource;
import scheduling.UploadService;
import scheduling.UploadWorker;
import synchronization.ExecutionGuard;
import time.ClockSource;

public final class UploadFactory implements Factory {
    /**
     * 0 builds an UploadService; any other value builds a BatchUploader.
     */
    public final int providerId;
    /**
     * Cast to Context when providerId is 0 and to Executor otherwise, so a provider of the wrong
     * type fails with ClassCastException inside get.
     */
    public final Provider contextProvider;
    public final Provider executorProvider;
    public final Provider configProvider;
    public final Provider dataProvider;

    public UploadFactory(Provider contextProvider, Provider executorProvider, Factory configProvider, Provider dataProvider, int value) {
        this.providerId = value;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        // For example, providerId 1 reads an executor, a transport, a worker and a guard from the
        // four providers in field order and passes them to BatchUploader.
        switch (this.providerId) {
            case 0: {
                Context context = (Context) this.contextProvider.get();
                DataTransport transport = (DataTransport) this.executorProvider.get();
                ConfigSource config = (ConfigSource) this.configProvider.get();
                // the clock is resolved but not passed on
                ClockSource clock = (ClockSource) this.dataProvider.get();
                return new UploadService(context, transport, config);
            }
            default: {
                Executor executor = (Executor) this.contextProvider.get();
                DataTransport transport = (DataTransport) this.executorProvider.get();
                UploadWorker worker = (UploadWorker) this.configProvider.get();
                ExecutionGuard guard = (ExecutionGuard) this.dataProvider.get();
                return new BatchUploader(executor, transport, worker, guard);
            }
        }
    }
}
