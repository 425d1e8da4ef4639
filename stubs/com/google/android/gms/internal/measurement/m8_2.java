package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link o8_2}.
 */
public final class m8_2 {
    public static final m8_2 z = new m8_2();

    private final o8_2 flags = new o8_2();

    public Object get() {
        return flags;
    }
}
