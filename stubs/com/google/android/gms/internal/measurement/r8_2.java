package com.google.android.gms.internal.measurement;

/** Stand-in for the play-services-measurement flag-set interface that u8_2 implements. */
public interface r8_2 {
}
