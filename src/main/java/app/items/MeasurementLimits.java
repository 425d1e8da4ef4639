package app.items;

import com.google.android.gms.internal.measurement.MeasurementFlag;

/** Measurement limits: each setting is a flag read as a number of milliseconds. */
public final class MeasurementLimits {
    /** How long a stored deep link stays current: 30 minutes. */
    public static final MeasurementFlag SESSION_TIMEOUT = new MeasurementFlag("measurement.session_timeout", 1800000L);

    /** The flag's value; no per-app override is stored here, so the app id does not change it. */
    public long getSettingValue(String appId, MeasurementFlag flag) {
        // The cast requires the flag to hold a Long; another type throws ClassCastException.
        return ((Long) flag.a()).longValue();
    }
}
