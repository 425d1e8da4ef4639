/*
 * Holds the parts an upload needs, all fixed at construction: an executor, upload config, worker,
 * transport and execution guard.
 */
package app.upload;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import runtime.MeasurementConstants;

import backends.UploadConfig;

import scheduling.UploadWorker;

import persistence.DataTransport;

import synchronization.ExecutionGuard;

public final class UploadComponent implements UploadTarget {
    /**
     * One logger shared by every instance, named after MeasurementConstants rather than this
     * class.
     */
    public static final Logger logger = Logger.getLogger(MeasurementConstants.class.getName());
    public final Executor executor;
    public final UploadConfig uploadConfig;
    public final UploadWorker uploader;
    public final DataTransport transport;
    public final ExecutionGuard guard;

    public UploadComponent(Executor executor, UploadConfig uploadConfig, UploadWorker uploader, DataTransport transport, ExecutionGuard guard) {
        this.executor = executor;
        this.uploadConfig = uploadConfig;
        this.uploader = uploader;
        this.transport = transport;
        this.guard = guard;
    }
}
