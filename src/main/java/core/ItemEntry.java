package core;

/**
 * A pair of two values (Kotlin's Pair as the compiled code reads it: fields first and second). The
 * one class behind core, tuples, app.pairs, entries and pair.ItemEntry.
 */
public final class ItemEntry<A, B> {
    public final A first;
    public final B second;

    /**
     * Either value may be null. equals is Object's, so two pairs holding equal values are not
     * equal.
     */
    public ItemEntry(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
