package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag set (not served here): each static field is one flag
 * with its default value.
 */
public final class b9_2 {
    public static final MeasurementFlag c = new MeasurementFlag("measurement.b9_2.c", Boolean.FALSE);
}
