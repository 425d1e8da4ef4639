package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's shaded Guava RegularImmutableList: a FrozenList backed by an array. */
public final class RegularFrozenList<E> extends FrozenList<E> {
    /** The empty list. */
    public static final FrozenList EMPTY = new RegularFrozenList<>(new Object[0]);

    private final Object[] elements;

    RegularFrozenList(Object[] elements) {
        this.elements = elements;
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
