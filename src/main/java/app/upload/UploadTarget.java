package app.upload;

/** Something uploads are scheduled on (DataTransport's Scheduler). */
public interface UploadTarget {
}
