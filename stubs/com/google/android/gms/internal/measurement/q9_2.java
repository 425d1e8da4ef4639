package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link s9_2}.
 */
public final class q9_2 {
    public static final q9_2 z = new q9_2();

    private final s9_2 flags = new s9_2();

    public Object get() {
        return flags;
    }
}
