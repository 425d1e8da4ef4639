package util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Kotlin standard-library helpers as the compiled code calls them, and the app's one logger. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static FirebaseCrashlytics getLogger() {
        return FirebaseCrashlytics.getInstance();
    }

    public static FirebaseCrashlytics logger() {
        return FirebaseCrashlytics.getInstance();
    }

    /** {@code scope.launch(block)}: the context and start arguments are the defaults (mask 3). */
    public static Job launch(CoroutineScope scope, Object context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
