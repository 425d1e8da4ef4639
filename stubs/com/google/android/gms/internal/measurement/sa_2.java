package com.google.android.gms.internal.measurement;

/** Stand-in for the play-services-measurement flag-set interface that ra_2 implements. */
public interface sa_2 {
}
