package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link c8_2}.
 */
public final class a8_2 {
    public static final a8_2 z = new a8_2();

    private final c8_2 flags = new c8_2();

    public Object get() {
        return flags;
    }
}
