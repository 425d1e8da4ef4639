package com.google.android.gms.internal.measurement;

/** Stand-in for the play-services-measurement flag-set interface that s9_2 implements. */
public interface p9_2 {
}
