package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link j8_2}.
 */
public final class h8_2 {
    public static final h8_2 z = new h8_2();

    private final j8_2 flags = new j8_2();

    public Object get() {
        return flags;
    }
}
