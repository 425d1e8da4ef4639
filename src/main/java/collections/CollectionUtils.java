package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import util.ArrayUtils;

/** Kotlin's collection copies as the compiled code calls them; each returns a new list. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** {@code toList()}: a copy, as an ArrayList the caller may change. */
    public static <T> ArrayList<T> toList(Iterable<? extends T> elements) {
        // Same body as toArrayList; the two differ only in the Kotlin call they stand for.
        return ArrayUtils.toArrayList(elements);
    }

    /** {@code toCollection(ArrayList())}: a copy as an ArrayList. */
    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> elements) {
        return ArrayUtils.toArrayList(elements);
    }

    /** {@code take(n)}: a new list of the first n elements (all of them when there are fewer). */
    public static <T> List<T> take(Iterable<? extends T> elements, int n) {
        // A negative n throws IllegalArgumentException; an n of zero gives an empty list.
        return CollectionsKt.take(elements, n);
    }

    /** {@code toMutableList()}: a copy the caller may change. */
    public static <T> List<T> toMutableList(Iterable<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }
}
