package scheduling;

import android.content.Context;

import persistence.DataTransport;

/** The job-scheduler based upload scheduler (DataTransport's JobInfoScheduler): what it schedules with. */
public final class UploadService implements UploadWorker {
    public final Context context;
    public final DataTransport eventStore;
    public final ConfigSource config;

    public UploadService(Context context, DataTransport eventStore, ConfigSource config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
