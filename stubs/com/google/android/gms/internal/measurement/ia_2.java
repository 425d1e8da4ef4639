package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link ka_2}.
 */
public final class ia_2 {
    public static final ia_2 z = new ia_2();

    private final ka_2 flags = new ka_2();

    public Object get() {
        return flags;
    }
}
