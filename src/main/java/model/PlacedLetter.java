package model;

import com.google.android.material.button.MaterialButton;

/**
 * An option button the child emptied by moving its letter into an answer, with the letter it
 * held, so a wrong answer can give it back ({@code letters.LetterUndoEntry} is this class).
 */
public final class PlacedLetter {
    /**
     * The button itself is kept so its letter can be put back on it after a wrong answer.
     */
    public final MaterialButton view;
    public final String text;

    public PlacedLetter(MaterialButton view, String text) {
        this.view = view;
        this.text = text;
    }
}
