package app.session;

import util.ArrayUtils;

/** One log line of a session, written to the app's one logger when the worker runs it. */
public final class LogTask implements Runnable {
    public final String message;

    /**
     * The controller and elapsed time are accepted but not kept; only the message is logged.
     */
    public LogTask(SessionController controller, long elapsedMillis, String message) {
        this.message = message;
    }

    @Override
    public void run() {
        ArrayUtils.getLogger().log(message);
    }
}
