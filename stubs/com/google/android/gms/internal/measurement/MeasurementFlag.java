package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag (not served here): a named configuration value with
 * its default, read with a().
 */
public final class MeasurementFlag {
    private final Object value;

    public MeasurementFlag(String name, Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
