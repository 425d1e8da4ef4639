package model;

/**
 * A letter the child must put in the series-letter game, with the answer-button position it
 * belongs at ({@code letters.LetterSlot} is this class). The screen reads the position as
 * {@code index}, its click listener as {@code position}.
 */
public final class LetterSlot {
    public final String letter;
    public final int index;
    public final int position;

    public LetterSlot(String letter, int index) {
        this.letter = letter;
        this.index = index;
        // position always equals index; both names exist so either reader gets the same button
        // position.
        this.position = index;
    }
}
