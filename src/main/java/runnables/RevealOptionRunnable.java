package runnables;

import com.alvonix.hellofirstgrade.premium.SeriesLetterPremiumFragment;

import java.util.ArrayList;

/**
 * Posted once per option button while the options pop in (kind 6): the button at
 * {@code position} gets its letter from the shuffled option letters.
 */
public final class RevealOptionRunnable implements Runnable {
    public final SeriesLetterPremiumFragment fragment;
    public final int position;
    public final ArrayList<String> letters;

    public RevealOptionRunnable(SeriesLetterPremiumFragment fragment, int position, ArrayList<String> letters, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.letters = letters;
    }

    @Override
    public void run() {
        // position indexes both lists, so letters needs at least one entry per revealed button; a
        // shorter list throws IndexOutOfBoundsException.
        fragment.letterOptionButtons.get(position).setText(letters.get(position));
    }
}
