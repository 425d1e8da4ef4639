/*
 * Holds a keyed value with its timestamp, an optional flag and an extra time, plus a mutable
 * handled marker that always starts false.
 */
package app.items;

public final class SessionRecord {

    public final String key;

    public final String value;

    public final long timestamp;

    public final long extraTime;

    public boolean handled;

    public final boolean flag;

    public SessionRecord(String key, String value, long timestamp) {
        // The short form sets flag to false and extraTime to 0.
        this(key, value, timestamp, false, 0L);
    }

    public SessionRecord(String key, String value, long timestamp, boolean flag, long extraTime) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.handled = false;
        this.flag = flag;
        this.extraTime = extraTime;
    }
}
