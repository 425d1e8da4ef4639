/*
 * Keeps the deferred deep link and the time it was stored in the app's private measurement
 * preferences file. Each accessor reads or writes one key of that shared SharedPreferences object.
 */
package app.items;

import android.content.Context;
import android.content.SharedPreferences;

import base.HostedComponent;

/** The measurement preferences: the last deferred deep link and when it was stored. */
public final class StoredSession extends HostedComponent {
    private final SharedPreferences prefs;
    public final StringPref deepLink;
    public final LongPref deepLinkTimestamp;

    public StoredSession(Context context) {
        super(null);
        prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        deepLink = new StringPref("deferred_deep_link");
        deepLinkTimestamp = new LongPref("deferred_deep_link_timestamp");
    }

    public final class StringPref {
        private final String key;

        StringPref(String key) {
            this.key = key;
        }

        public void set(String value) {
            // apply writes asynchronously and does not report a failure, so a read right after it
            // may still come from memory.
            prefs.edit().putString(key, value).apply();
        }
    }

    public final class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        /**
         * The getter returns 0 when nothing was ever stored, so callers cannot tell 0 from an
         * unset value.
         */
        public long get() {
            return prefs.getLong(key, 0L);
        }

        public void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }
}
