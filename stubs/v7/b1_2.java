package v7;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for an R8-merged helper class of the Kotlin standard library; the code calls it for
 * {@code arrayListOf(vararg elements)}.
 */
public final class b1_2 {
    private b1_2() {
    }

    public static <T> ArrayList<T> b(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
