package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link d8_2}.
 */
public final class b8_2 {
    public static final b8_2 z = new b8_2();

    private final d8_2 flags = new d8_2();

    public Object get() {
        return flags;
    }
}
