package words;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A word of the spelling game: the letters to spell, its picture, its recorded sound (null for the
 * beach words, which text-to-speech reads), the letters never offered as distractors, and an
 * optional voweled text for text-to-speech. {@code models.Word}, {@code model.WordAttempt} and
 * {@code app.words.WordAttempt} are this class. Callers also name the letters {@code word} and
 * {@code text}.
 */
public final class WordCard {
    public final String letterAnswer;
    public final int imgRes;
    public final Integer wordSoundRes;
    public final ArrayList<String> excludedLetters;
    public final String wordExplanation;
    public final String word;
    public final String text;

    /**
     * Cards made this way have no voweled text.
     */
    public WordCard(String letterAnswer, int imgRes, Integer wordSoundRes, ArrayList<String> excludedLetters) {
        this(letterAnswer, imgRes, wordSoundRes, excludedLetters, null);
    }

    public WordCard(String letterAnswer, int imgRes, Integer wordSoundRes, ArrayList<String> excludedLetters,
            String wordExplanation) {
        this.letterAnswer = letterAnswer;
        this.imgRes = imgRes;
        this.wordSoundRes = wordSoundRes;
        this.excludedLetters = excludedLetters;
        this.wordExplanation = wordExplanation;
        // word and text always equal letterAnswer.
        this.word = letterAnswer;
        this.text = letterAnswer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordCard)) {
            return false;
        }
        WordCard other = (WordCard) obj;
        // word and text are left out because they copy letterAnswer. letterAnswer and
        // excludedLetters must be non-null, or equals throws. The letter lists compare by content
        // and order.
        return letterAnswer.equals(other.letterAnswer) && imgRes == other.imgRes
                && Objects.equals(wordSoundRes, other.wordSoundRes) && excludedLetters.equals(other.excludedLetters)
                && Objects.equals(wordExplanation, other.wordExplanation);
    }

    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, so equal cards hash alike.
        return Objects.hash(letterAnswer, imgRes, wordSoundRes, excludedLetters, wordExplanation);
    }

    @Override
    public String toString() {
        return "WordCard(letterAnswer=" + letterAnswer + ", imgRes=" + imgRes + ", wordSoundRes=" + wordSoundRes
                + ", excludedLetters=" + excludedLetters + ", wordExplanation=" + wordExplanation + ")";
    }
}
