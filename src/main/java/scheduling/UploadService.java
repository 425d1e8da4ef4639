package scheduling;

import android.content.Context;

import persistence.DataTransport;

/** The job-scheduler based upload scheduler (DataTransport's JobInfoScheduler): what it schedules with. */
public final class UploadService implements UploadWorker {
    /**
     * Takes the context, the event store and the scheduling config that jobs are scheduled with.
     */
    public UploadService(Context context, DataTransport eventStore, ConfigSource config) {
    }
}
