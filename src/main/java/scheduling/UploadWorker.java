package scheduling;

/** What schedules upload work (DataTransport's WorkScheduler).; the code passes it by type only. */
public interface UploadWorker {
}
