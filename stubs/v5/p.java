package v5;

/**
 * Stand-in for play-services-tasks' Task (not served here): a result that completes once, with a
 * value or an exception; listeners run when it completes.
 */
public abstract class p<T> {
    public abstract boolean isComplete();

    /** Completed with a value. */
    public abstract boolean i();

    /** The exception it failed with, or null. */
    public abstract Exception f();

    public abstract T getResult();

    /** Runs the listener once the task completes (at once if it already has). */
    public abstract void addOnCompleteListener(Runnable listener);
}
