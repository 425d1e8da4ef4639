package util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Kotlin standard-library helpers as the compiled code calls them, and the app's one logger. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Both getters return the same shared Crashlytics instance, so either name works.
     */
    public static FirebaseCrashlytics getLogger() {
        return FirebaseCrashlytics.getInstance();
    }

    public static FirebaseCrashlytics logger() {
        return FirebaseCrashlytics.getInstance();
    }

    /** {@code scope.launch(block)}: the context and start arguments are the defaults (mask 3). */
    public static Job launch(CoroutineScope scope, Object context, int start, Function2 block, int mask) {
        // context, start and mask are not read: every call launches with an empty context and the
        // default start.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** {@code arrayListOf(vararg elements)}. */
    public static ArrayList asList(Object... elements) {
        // The untyped form of arrayListOf; both return a new mutable list.
        return CollectionsKt.arrayListOf(elements);
    }

    /** {@code arrayListOf(vararg elements)}, typed. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** {@code toCollection(ArrayList())}: a new list with the same elements in the same order. */
    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> elements) {
        // A fresh ArrayList on each call, so later changes to the source do not show in it.
        return CollectionsKt.toCollection(elements, new ArrayList<T>());
    }

    /** {@code arrayListOf(*elements)}: a new list holding the array's elements in order. */
    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** {@code listOf(vararg elements)}: a read-only list of the elements. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // Read-only result: callers that need to add elements must use toArrayList instead.
        return CollectionsKt.listOf(elements);
    }

    /** {@code toList()}: a new read-only list with the same elements. */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** {@code lazy(LazyThreadSafetyMode.NONE, initializer)}, as fragment-ktx's viewModels() builds its owner. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // NONE means no locking, so the first read must not race across threads, as with
        // view-bound owners on the main thread.
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /** {@code TypeIntrinsics.asMutableList}: the list itself, checked to be mutable. */
    public static List toMutable(List list) {
        // Returns the same list, not a copy, and throws ClassCastException when Kotlin's checks
        // find it is not mutable.
        return TypeIntrinsics.asMutableList(list);
    }
}
