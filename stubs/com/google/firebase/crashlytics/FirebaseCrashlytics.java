package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Crashlytics (Firebase is not served here). It is the app's one breadcrumb and
 * analytics logger: each message goes to Logcat and to an in-memory list.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /**
     * This list grows without limit; Crashlytics caps its own log at 64 KB.
     */
    public final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("FirebaseCrashlytics", message);
        messages.add(message);
    }

    public void logEvent(String event) {
        log(event);
    }

    public void logScreen(String screen) {
        log(screen);
    }
}
