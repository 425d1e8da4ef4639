/*
 * Runs submitted tasks one after another on a single daemon thread. It can check that a call is
 * made on that thread.
 */
package app.items;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import base.HostedComponent;

/** The measurement worker: one thread that runs the host's tasks in order. */
public final class TaskQueue extends HostedComponent {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        // As a daemon thread, the worker does not keep the JVM alive.
        thread.setDaemon(true);
        // The thread factory records the worker, and the field is volatile so that other threads
        // see it.
        worker = thread;
        return thread;
    });

    public TaskQueue() {
        super(null);
    }

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }

    public void assertOnThread() {
        // Until the first task is submitted, worker is null, so this check throws on every thread.
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
