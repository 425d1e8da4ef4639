package com.google.android.gms.internal.play_billing;

import java.util.Collection;

/** The same FrozenList (shaded Guava ImmutableList) under the letter name BillingClickHandler uses; v is copyOf. */
public final class e_2<E> extends FrozenList<E> {
    private final Object[] elements;

    private e_2(Object[] elements) {
        this.elements = elements;
    }

    /** An unchangeable copy of the elements, in order; null elements are refused. */
    public static <E> e_2<E> v(Collection<? extends E> elements) {
        Object[] array = elements.toArray();
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new e_2<>(array);
    }

    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
