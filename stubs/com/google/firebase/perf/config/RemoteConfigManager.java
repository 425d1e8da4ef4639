package com.google.firebase.perf.config;

import util.ArrayUtils;

/**
 * Stand-in for Firebase Performance's RemoteConfigManager (Firebase is not served here): the
 * handlers of its fetch-and-activate, {@code a} for success (nothing to keep here) and {@code b}
 * for failure.
 */
public class RemoteConfigManager {
    public static void a(RemoteConfigManager manager, Boolean activated) {
    }

    /** A failed fetch is logged. */
    public static void b(RemoteConfigManager manager, Exception failure) {
        ArrayUtils.getLogger().log("Call to Remote Config failed: " + failure);
    }
}
