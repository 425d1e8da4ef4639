/*
 * Holds the state of a spelling screen: the selected level, a load phase, the list of word cards,
 * the current word's index, the current word card and the generated letters. copy builds a new
 * state, taking a field from the source when its mask bit is set. The getters expose the fields to
 * the spelling screen, and getEvent turns FIRST_LOAD into null.
 */
package app.quiz;

import java.util.ArrayList;

import util.Checks;

import words.WordCard;

public final /* data */ class WordUiState {
    public final WordCard actualWord;
    public final ArrayList generatedLetters;
    public final LoadPhase loadingState;
    public final ArrayList spellList;
    public final int wordNumber;
    public final int selectedLevel;

    /**
     * Parameters follow the field order used by the copy mask: level, phase, word list, word
     * number, word, letters.
     */
    public WordUiState(int i, LoadPhase loadPhase, ArrayList arrayList, int i2, WordCard wordAttempt, ArrayList list) {
        this.selectedLevel = i;
        this.loadingState = loadPhase;
        this.spellList = arrayList;
        this.wordNumber = i2;
        this.actualWord = wordAttempt;
        this.generatedLetters = list;
    }

    /**
     * Mask bits: 1 selectedLevel, 2 loadingState, 4 spellList, 8 wordNumber, 16 actualWord, 32
     * generatedLetters. For example, mask 55 (63 minus 8) copies every field from the source
     * except wordNumber, which comes from i2.
     */
    public static WordUiState copy(WordUiState wordUiState, int i, LoadPhase loadPhase, ArrayList arrayList, int i2, WordCard wordAttempt, ArrayList list, int i3) {
        int i4 = (i3 & 1) != 0 ? wordUiState.selectedLevel : i;
        LoadPhase loadPhase2 = loadPhase;
        if ((i3 & 2) != 0) {
            loadPhase2 = wordUiState.loadingState;
        }
        ArrayList arrayList2 = arrayList;
        if ((i3 & 4) != 0) {
            arrayList2 = wordUiState.spellList;
        }
        int i5 = i2;
        if ((i3 & 8) != 0) {
            i5 = wordUiState.wordNumber;
        }
        WordCard wordAttempt2 = wordAttempt;
        if ((i3 & 16) != 0) {
            wordAttempt2 = wordUiState.actualWord;
        }
        ArrayList list2 = list;
        if ((i3 & 32) != 0) {
            list2 = wordUiState.generatedLetters;
        }
        wordUiState.getClass();
        // The four reference fields are checked after defaulting, so a null argument passes when
        // its bit takes the source value. The two ints need no check.
        Checks.checkNotNullParameter("loadingState", loadPhase2);
        Checks.checkNotNullParameter("spellList", arrayList2);
        Checks.checkNotNullParameter("actualWord", wordAttempt2);
        Checks.checkNotNullParameter("generatedLetters", list2);
        return new WordUiState(i4, loadPhase2, arrayList2, i5, wordAttempt2, list2);
    }

    // The names the spelling screen reads the state by.
    public final ArrayList<WordCard> getWords() {
        return spellList;
    }

    public final int getQuestionIndex() {
        return wordNumber;
    }

    public final WordCard getWord() {
        return actualWord;
    }

    /**
     * Raw ArrayList returned as ArrayList<String> with an unchecked conversion, so the elements
     * are not type-checked.
     */
    public final ArrayList<String> getLetters() {
        return generatedLetters;
    }

    public final int getLevel() {
        return selectedLevel;
    }

    public final LoadPhase getLoadPhase() {
        return loadingState;
    }

    /** What brought the word, or null for the first word of a round. */
    public final LoadPhase getEvent() {
        // For example, FIRST_LOAD yields null, and any other phase is returned as is.
        return loadingState == LoadPhase.FIRST_LOAD ? null : loadingState;
    }

    public final boolean equals(Object obj) {
        // An identical reference skips every field test and falls through to true.
        if (this != obj) {
            if (!(obj instanceof WordUiState)) {
                return false;
            }
            WordUiState other = (WordUiState) obj;
            if (this.selectedLevel != other.selectedLevel) {
                return false;
            }
            // Load phases are compared by reference.
            if (this.loadingState != other.loadingState) {
                return false;
            }
            if (!Checks.areEqual(this.spellList, other.spellList)) {
                return false;
            }
            if (this.wordNumber != other.wordNumber) {
                return false;
            }
            if (!Checks.areEqual(this.actualWord, other.actualWord)) {
                return false;
            }
            if (!Checks.areEqual(this.generatedLetters, other.generatedLetters)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int selectedLevelHash = Integer.hashCode(this.selectedLevel);
        int loadingStateHash = this.loadingState.hashCode();
        int spellListHash = this.spellList.hashCode();
        int wordNumber = this.wordNumber;
        // Chains level, phase, list, number, word and letters with multiplier 31 in equals order.
        // Every reference field must be non-null, since each hashCode is called directly.
        return this.generatedLetters.hashCode() + ((this.actualWord.hashCode() + ((Integer.hashCode(wordNumber) + ((spellListHash + ((loadingStateHash + (selectedLevelHash * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(selectedLevel=");
        sb.append(this.selectedLevel);
        sb.append(", loadingState=");
        sb.append(this.loadingState);
        sb.append(", spellList=");
        sb.append(this.spellList);
        sb.append(", wordNumber=");
        sb.append(this.wordNumber);
        sb.append(", actualWord=");
        sb.append(this.actualWord);
        sb.append(", generatedLetters=");
        sb.append(this.generatedLetters);
        sb.append(")");
        return sb.toString();
    }
}
