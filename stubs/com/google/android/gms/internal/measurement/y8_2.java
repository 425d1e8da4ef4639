package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link a9_2}.
 */
public final class y8_2 {
    public static final y8_2 z = new y8_2();

    private final a9_2 flags = new a9_2();

    public Object get() {
        return flags;
    }
}
