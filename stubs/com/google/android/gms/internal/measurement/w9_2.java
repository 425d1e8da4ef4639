package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link y9_2}.
 */
public final class w9_2 {
    public static final w9_2 z = new w9_2();

    private final y9_2 flags = new y9_2();

    public Object get() {
        return flags;
    }
}
