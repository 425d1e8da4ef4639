package collections;

import java.util.Collection;

/** Kotlin's {@code collectionSizeOrDefault(10)} as the compiled code calls it (list capacities). */
public final class IterablesKt {
    private IterablesKt() {
    }

    public static int sizeOrDefault(Iterable<?> elements) {
        // A non-Collection iterable can't report its size without iterating, so 10 is used as the
        // guess.
        return elements instanceof Collection ? ((Collection<?>) elements).size() : 10;
    }

    public static int sizeOf(Iterable<?> elements) {
        return sizeOrDefault(elements);
    }
}
