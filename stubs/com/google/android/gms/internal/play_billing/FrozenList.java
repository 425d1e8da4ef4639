package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Stand-in for Play Billing's shaded Guava ImmutableList: a list that cannot be changed after it is
 * made. The other name the code uses for it, e_2 (with v for copyOf), points here.
 */
public abstract class FrozenList<E> extends AbstractList<E> implements RandomAccess {
    /** The iterator of the empty list. */
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator(new FrozenList<Object>() {
        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
        }

        @Override
        public int size() {
            return 0;
        }
    }, 0);

    FrozenList() {
    }

    /** An unchangeable copy of the elements, in order; null elements are refused. */
    public static <E> FrozenList<E> copyOf(Collection<? extends E> elements) {
        Object[] array = elements.toArray();
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array.length == 0 ? (FrozenList<E>) RegularFrozenList.EMPTY : new RegularFrozenList<>(array);
    }

    @Override
    public FrozenListIterator<E> listIterator(int index) {
        // No range check on index here, unlike Guava's ImmutableList, which throws
        // IndexOutOfBoundsException outside 0 to size.
        return new FrozenListIterator<>(this, index);
    }
}
