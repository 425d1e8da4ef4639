package letters;

import android.widget.Button;

/**
 * A letter the child placed in the spelling game: the option button it came from and the letter,
 * so that the button can get it back ({@code models.LetterSlot} is this class, whose callers name the
 * button {@code letterButton}).
 */
public final class LetterSlot2 {
    public final Button view;
    public final String text;
    public final Button letterButton;

    public LetterSlot2(Button view, String text) {
        this.view = view;
        this.text = text;
        this.letterButton = view;
    }
}
