package com.google.firebase.perf.config;

import util.ArrayUtils;

/**
 * Stand-in for Firebase Performance's RemoteConfigManager (Firebase is not served here): the result
 * of its last fetch-and-activate. {@code a} and {@code b} are its success and failure handlers.
 */
public class RemoteConfigManager {
    public Boolean lastActivated;
    public long lastFetchTimestampMillis;

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.lastActivated = activated;
        manager.lastFetchTimestampMillis = System.currentTimeMillis();
    }

    /** A failed fetch is logged and the fetch time reset, so the next call fetches again. */
    public static void b(RemoteConfigManager manager, Exception failure) {
        ArrayUtils.getLogger().log("Call to Remote Config failed: " + failure);
        manager.lastFetchTimestampMillis = 0;
    }
}
