package app.quiz;

/** How the spelling game's current word came: the first word of a round, or a following one. */
public enum LoadPhase {
    /**
     * A word is either the first of its round or a following one.
     */
    FIRST_LOAD,
    NEXT_WORD
}
