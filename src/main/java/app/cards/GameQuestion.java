package app.cards;

import java.util.ArrayList;
import java.util.Objects;

import core.ItemEntry;

/**
 * One picture card of the vowel-sign game: the picture, the four syllable choices (each a pair of
 * the syllable shown and the text spoken), the syllable the word starts with, and the whole word.
 * Callers also name the choices {@code choices} and the word {@code text}.
 */
public final class GameQuestion {
    public final int imageRes;
    public final ArrayList<ItemEntry> answers;
    public final String correctAnswer;
    public final String displayText;
    public final ArrayList<ItemEntry> choices;
    public final String text;

    public GameQuestion(int imageRes, ArrayList<ItemEntry> answers, String correctAnswer, String displayText) {
        this.imageRes = imageRes;
        this.answers = answers;
        this.correctAnswer = correctAnswer;
        this.displayText = displayText;
        // The aliases share the same list and string as the primary fields, so a change made to
        // the answers list shows through choices too.
        this.choices = answers;
        this.text = displayText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameQuestion)) {
            return false;
        }
        GameQuestion other = (GameQuestion) obj;
        // Assumes answers, correctAnswer and displayText are not null. The aliases always equal
        // their primaries, so comparing only the four constructor values is enough.
        return imageRes == other.imageRes && answers.equals(other.answers)
                && correctAnswer.equals(other.correctAnswer) && displayText.equals(other.displayText);
    }

    @Override
    public int hashCode() {
        // The list is hashed by content, so changing it after the card is put in a hash set or map
        // loses the card there.
        return Objects.hash(imageRes, answers, correctAnswer, displayText);
    }

    @Override
    public String toString() {
        return "GameQuestion(imageRes=" + imageRes + ", answers=" + answers + ", correctAnswer=" + correctAnswer
                + ", displayText=" + displayText + ")";
    }
}
