package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag set (not served here): each static field is one flag
 * with its default value.
 */
public final class a9_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.a9_2.a", Boolean.FALSE);
}
