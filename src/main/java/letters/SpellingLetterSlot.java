package letters;

import android.widget.Button;

/**
 * A letter the child placed in the spelling game: the option button it came from and the letter,
 * so that the button can get it back (JustSpellPremiumFragment names it LetterSlot and reads the
 * button as {@code letterButton}).
 */
public final class SpellingLetterSlot {
    public final Button view;
    /**
     * A String, so it stays the placed letter even if the button's text changes later.
     */
    public final String text;
    public final Button letterButton;

    public SpellingLetterSlot(Button view, String text) {
        this.view = view;
        this.text = text;
        // letterButton and view are the same button under two names.
        this.letterButton = view;
    }
}
