package com.google.android.gms.internal.measurement;

/** Stand-in for the play-services-measurement flag-set interface that ea_2 implements. */
public interface ba_2 {
}
