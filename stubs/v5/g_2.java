/*
 * Completes once; later completions return false, and listeners taken under the lock run after it
 * on the completing thread.
 */
package v5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for play-services-tasks' Task implementation and TaskCompletionSource (not served here):
 * the first result or exception set completes it.
 */
public final class g_2<T> extends p<T> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public static <T> g_2<T> forResult(T value) {
        g_2<T> task = new g_2<>();
        task.c(value);
        return task;
    }

    /** Completes with the value unless already complete; true when this call completed it. */
    public boolean c(T value) {
        return finish(value, null);
    }

    public boolean setException(Exception error) {
        return finish(null, error);
    }

    private boolean finish(T value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean i() {
        return complete && exception == null;
    }

    @Override
    public synchronized Exception f() {
        return exception;
    }

    @Override
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Plain RuntimeException here, where Play services throws RuntimeExecutionException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    /**
     * Runs the listener on the calling or completing thread; Play services runs listeners added
     * without an executor on the main thread.
     */
    @Override
    public void addOnCompleteListener(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    /** onSuccessTask: after a success the continuation runs on the executor; a failure passes on. */
    public <R> p<R> j(Executor executor, SuccessContinuation<T, R> continuation) {
        g_2<R> next = new g_2<>();
        addOnCompleteListener(() -> {
            if (!i()) {
                next.setException(f());
                return;
            }
            executor.execute(() -> {
                try {
                    p<R> following = continuation.then(result);
                    following.addOnCompleteListener(() -> {
                        if (following.i()) {
                            next.c(following.getResult());
                        } else {
                            next.setException(following.f());
                        }
                    });
                } catch (Exception e) {
                    next.setException(e);
                }
            });
        });
        return next;
    }
}
