package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link ea_2}.
 */
public final class ca_2 {
    public static final ca_2 z = new ca_2();

    private final ea_2 flags = new ea_2();

    public Object get() {
        return flags;
    }
}
