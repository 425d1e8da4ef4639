package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag set (not served here): each static field is one flag
 * with its default value.
 */
public final class s9_2 implements p9_2 {
    public static final MeasurementFlag b = new MeasurementFlag("measurement.s9_2.b", Boolean.FALSE);
}
