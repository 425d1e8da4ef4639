package model;

/**
 * The five vowel signs of the Ixnevo game, in the order of the sign cards and of the word decks
 * ({@code signs.NikudSign} is this enum).
 */
public enum NikudSign {
    /**
     * Order matters: the sign cards and word decks line up with this declaration order.
     */
    KAMATS,
    HIRIK,
    SEGOL,
    HOLAM,
    SHURUK
}
