package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag set (not served here): each static field is one flag
 * with its default value.
 */
public final class ea_2 implements ba_2 {
    public static final MeasurementFlag a = new MeasurementFlag("measurement.ea_2.a", Boolean.FALSE);
    public static final MeasurementFlag b = new MeasurementFlag("measurement.ea_2.b", Boolean.FALSE);
    public static final MeasurementFlag c = new MeasurementFlag("measurement.ea_2.c", Boolean.FALSE);
    public static final MeasurementFlag d = new MeasurementFlag("measurement.ea_2.d", Boolean.FALSE);
    public static final MeasurementFlag e = new MeasurementFlag("measurement.ea_2.e", Boolean.FALSE);
    public static final MeasurementFlag f = new MeasurementFlag("measurement.ea_2.f", Boolean.FALSE);
    public static final MeasurementFlag g = new MeasurementFlag("measurement.ea_2.g", Boolean.FALSE);
    public static final MeasurementFlag h = new MeasurementFlag("measurement.ea_2.h", Boolean.FALSE);
}
