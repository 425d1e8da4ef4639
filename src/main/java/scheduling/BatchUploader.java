package scheduling;

import java.util.concurrent.Executor;

import persistence.DataTransport;
import synchronization.ExecutionGuard;

/** Schedules the stored upload contexts at start (DataTransport's WorkInitializer): what it works with. */
public final class BatchUploader {
    public final Executor executor;
    public final DataTransport eventStore;
    public final UploadWorker scheduler;
    public final ExecutionGuard guard;

    public BatchUploader(Executor executor, DataTransport eventStore, UploadWorker scheduler, ExecutionGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
