package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag set (not served here): each static field is one flag
 * with its default value.
 */
public final class la_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.la_2.a", Boolean.FALSE);
}
