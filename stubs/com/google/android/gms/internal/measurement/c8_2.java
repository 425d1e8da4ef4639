package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a play-services-measurement flag set (not served here): each static field is one flag
 * with its default value.
 */
public final class c8_2 {
    public static final MeasurementFlag A = new MeasurementFlag("measurement.c8_2.A", "");
    public static final MeasurementFlag B = new MeasurementFlag("measurement.c8_2.B", "");
    public static final MeasurementFlag C = new MeasurementFlag("measurement.c8_2.C", "");
    public static final MeasurementFlag i = new MeasurementFlag("measurement.c8_2.i", "");
    public static final MeasurementFlag E = new MeasurementFlag("measurement.c8_2.E", 100L);
    public static final MeasurementFlag F = new MeasurementFlag("measurement.c8_2.F", 1000L);
    public static final MeasurementFlag J = new MeasurementFlag("measurement.c8_2.J", 500L);
    public static final MeasurementFlag L = new MeasurementFlag("measurement.c8_2.L", 25L);
    public static final MeasurementFlag P = new MeasurementFlag("measurement.c8_2.P", 10L);
    public static final MeasurementFlag S = new MeasurementFlag("measurement.c8_2.S", 15L);
    public static final MeasurementFlag T = new MeasurementFlag("measurement.c8_2.T", 50L);
    public static final MeasurementFlag W = new MeasurementFlag("measurement.c8_2.W", 86400000L);
    public static final MeasurementFlag n = new MeasurementFlag("measurement.c8_2.n", 1L);
    public static final MeasurementFlag r = new MeasurementFlag("measurement.c8_2.r", 3600000L);
    public static final MeasurementFlag s = new MeasurementFlag("measurement.c8_2.s", 60000L);
    public static final MeasurementFlag x = new MeasurementFlag("measurement.c8_2.x", 1000L);
}
