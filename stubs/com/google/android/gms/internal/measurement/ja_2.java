package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link la_2}.
 */
public final class ja_2 {
    public static final ja_2 z = new ja_2();

    private final la_2 flags = new la_2();

    public Object get() {
        return flags;
    }
}
