package scheduling;

import java.util.concurrent.Executor;

import persistence.DataTransport;
import synchronization.ExecutionGuard;

/** Schedules the stored upload contexts at start (DataTransport's WorkInitializer): what it works with. */
public final class BatchUploader {
    /**
     * The executor, event store, scheduler and guard are what scheduling the stored upload
     * contexts needs.
     */
    public BatchUploader(Executor executor, DataTransport eventStore, UploadWorker scheduler, ExecutionGuard guard) {
    }
}
