package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for play-services-measurement's InitializationParams (not served here): start time,
 * enabled, app version, app instance id, app id, extras and GMP app id.
 */
public final class c1_2 {
    public final long z;
    public final boolean A;
    public final String B;
    public final String C;
    public final String D;
    public final Bundle E;
    public final String F;

    public c1_2(long startTime, boolean enabled, String appVersion, String appInstanceId, String appId, Bundle extras, String gmpAppId) {
        this.z = startTime;
        this.A = enabled;
        this.B = appVersion;
        this.C = appInstanceId;
        this.D = appId;
        this.E = extras;
        this.F = gmpAppId;
    }
}
