package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag set (not served here): each static field is one flag
 * with its default value.
 */
public final class u8_2 implements r8_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.u8_2.a", Boolean.FALSE);
    public static final MeasurementFlag b = new MeasurementFlag("measurement.u8_2.b", Boolean.FALSE);
    public static final MeasurementFlag c = new MeasurementFlag("measurement.u8_2.c", Boolean.FALSE);
}
