package com.google.android.gms.measurement.internal;

import app.items.MeasurementContext;

/**
 * Stand-in for play-services-measurement-sdk's AppMeasurementDynamiteService (not served here): it
 * holds the measurement host once measurement has started, null before.
 */
public class AppMeasurementDynamiteService {
    public MeasurementContext b;
}
