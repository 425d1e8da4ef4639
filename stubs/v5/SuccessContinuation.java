package v5;

/** Stand-in for play-services-tasks' SuccessContinuation (not served here): the next task after a success. */
public interface SuccessContinuation<T, R> {
    p<R> then(T result) throws Exception;
}
