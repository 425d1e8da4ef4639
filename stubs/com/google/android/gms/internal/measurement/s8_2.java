package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link u8_2}.
 */
public final class s8_2 {
    public static final s8_2 z = new s8_2();

    private final u8_2 flags = new u8_2();

    public Object get() {
        return flags;
    }
}
