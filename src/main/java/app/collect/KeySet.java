/*
 * A read-only set of strings that keeps the order of the names it was built from and merges
 * repeats.
 */
package app.collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** An immutable set of names. */
public final class KeySet extends AbstractSet<String> {
    private final Set<String> names;

    private KeySet(Set<String> names) {
        this.names = names;
    }

    /** The first {@code count} of the given names. */
    public static KeySet of(int count, String... names) {
        // Count must lie between 0 and names.length or subList throws; of(2, "a", "a", "b") gives
        // {a}.
        return new KeySet(new LinkedHashSet<>(Arrays.asList(names).subList(0, count)));
    }

    @Override
    public Iterator<String> iterator() {
        // The unmodifiable view makes removal through the iterator throw.
        return java.util.Collections.unmodifiableSet(names).iterator();
    }

    @Override
    public int size() {
        return names.size();
    }
}
