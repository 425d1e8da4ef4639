package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag set (not served here): each static field is one flag
 * with its default value.
 */
public final class ra_2 implements sa_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.ra_2.a", Boolean.FALSE);
    public static final MeasurementFlag b = new MeasurementFlag("measurement.ra_2.b", Boolean.FALSE);
}
