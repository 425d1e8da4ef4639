package app.items;

import android.util.Log;

import base.HostedComponent;
import util.ArrayUtils;

/**
 * The measurement log: one channel per level. A message at or above {@link #minLevel} goes to the
 * app's one logger with its values appended.
 */
public final class LogLevelController extends HostedComponent {
    /**
     * Below INFO is dropped by default, so debug and statusLog write nothing until minLevel is
     * lowered.
     */
    public int minLevel = Log.INFO;
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel statusLog = new Channel(Log.DEBUG);
    public final Channel alertLog = new Channel(Log.WARN);

    public LogLevelController() {
        // No host yet; MeasurementContext.attach sets it before initialize().
        super(null);
    }

    /** An app id as it may appear in a log: its first character, the rest masked. */
    public static Object sanitize(String value) {
        if (value == null) {
            return null;
        }
        // An empty id stays empty; "abc" becomes "a***".
        return value.isEmpty() ? "" : value.charAt(0) + "***";
    }

    public boolean isLoggable(int level) {
        return level >= minLevel;
    }

    public final class Channel {
        public final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            write(message);
        }

        public void log(String message, Object value) {
            write(message, value);
        }

        public void log(String message, Object first, Object second, Object third) {
            write(message, first, second, third);
        }

        public void logWithValue(String message, Object value) {
            write(message, value);
        }

        /** The message comes last here. */
        public void logWithValues(Object first, Object second, String message) {
            write(message, first, second);
        }

        private void write(String message, Object... values) {
            // Checked on every write, so lowering minLevel takes effect on existing channels at
            // once.
            if (!isLoggable(level)) {
                return;
            }
            StringBuilder text = new StringBuilder(message);
            String separator = ": ";
            for (Object value : values) {
                // Nulls are skipped and the first printed value still gets ": "; e.g. ("m", null,
                // 5) gives "m: 5".
                if (value != null) {
                    text.append(separator).append(value);
                    separator = ", ";
                }
            }
            ArrayUtils.getLogger().log(text.toString());
        }
    }
}
