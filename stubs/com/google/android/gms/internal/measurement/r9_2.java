package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link t9_2}.
 */
public final class r9_2 {
    public static final r9_2 z = new r9_2();

    private final t9_2 flags = new t9_2();

    public Object get() {
        return flags;
    }
}
