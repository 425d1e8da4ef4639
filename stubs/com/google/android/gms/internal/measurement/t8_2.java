package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link v8_2}.
 */
public final class t8_2 {
    public static final t8_2 z = new t8_2();

    private final v8_2 flags = new v8_2();

    public Object get() {
        return flags;
    }
}
