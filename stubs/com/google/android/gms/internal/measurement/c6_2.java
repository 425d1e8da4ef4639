package com.google.android.gms.internal.measurement;

/** Stand-in for the protobuf-lite JavaType enum bundled in play-services-measurement (not served here). */
public enum c6_2 {
    VOID, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
