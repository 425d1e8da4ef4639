package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag holder (not served here): its static {@code z}
 * supplies the flag set {@link xa_2}.
 */
public final class va_2 {
    public static final va_2 z = new va_2();

    private final xa_2 flags = new xa_2();

    public Object get() {
        return flags;
    }
}
