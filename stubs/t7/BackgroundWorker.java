package t7;

import java.util.concurrent.Executor;

/** Stand-in for Crashlytics' background worker (not served here): the executor it runs on. */
public final class BackgroundWorker {
    public final Executor y;

    public BackgroundWorker(Executor executor) {
        this.y = executor;
    }
}
