package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link wa_2}.
 */
public final class ua_2 {
    public static final ua_2 z = new ua_2();

    private final wa_2 flags = new wa_2();

    public Object get() {
        return flags;
    }
}
