package listeners;

/** Told a task's exception when it fails (play-services Tasks' OnFailureListener). */
public interface FailureListener {
    /**
     * Receives the exception the task failed with, to report or recover.
     */
    void onFailure(Exception exception);
}
