package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code emptyList()} as the compiled code reads it. */
public final class LoadState {
    /**
     * One shared read-only list; adding to it throws UnsupportedOperationException.
     */
    public static final List EMPTY = CollectionsKt.emptyList();

    private LoadState() {
    }
}
