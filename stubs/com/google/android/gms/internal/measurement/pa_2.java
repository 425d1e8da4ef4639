package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link ra_2}.
 */
public final class pa_2 {
    public static final pa_2 z = new pa_2();

    private final ra_2 flags = new ra_2();

    public Object get() {
        return flags;
    }
}
