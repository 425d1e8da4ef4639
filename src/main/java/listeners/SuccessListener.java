package listeners;

/** Told a task's result when it succeeds (play-services Tasks' OnSuccessListener). */
public interface SuccessListener {
    /**
     * Receives the task's result untyped; the listener casts it itself.
     */
    void onSuccess(Object result);
}
