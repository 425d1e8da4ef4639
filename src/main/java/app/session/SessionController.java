package app.session;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Writes a session's log lines in order on its own background worker. */
public final class SessionController {
    /**
     * One thread, so log lines run in submission order; it is not shut down in this class.
     */
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
}
