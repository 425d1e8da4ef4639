package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link b9_2}.
 */
public final class z8_2 {
    public static final z8_2 z = new z8_2();

    private final b9_2 flags = new b9_2();

    public Object get() {
        return flags;
    }
}
