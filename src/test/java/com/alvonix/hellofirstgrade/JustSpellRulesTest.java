/*
 * JUnit tests of JustSpellViewModel with no screen attached, built on a WordRepository and a null
 * second argument. One test checks buildLetterChoices for every word returned by createItemList;
 * the others check the state that setRoundConfig and nextWord publish in uiState. Levels map to
 * slices of that word list: level 2 uses words 10 to 19 and level 4 uses words 30 to 38.
 */
package com.alvonix.hellofirstgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alvonix.hellofirstgrade.viewmodels.JustSpellViewModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.items.WordRepository;
import app.quiz.LoadPhase;
import app.quiz.WordUiState;
import words.WordCard;

/** JustSpell's rules in the view model: the letters offered, and the words of each level's round. */
public class JustSpellRulesTest {
    /**
     * JUnit creates a new test instance for each test method, so the round set by one test does
     * not carry over into another.
     */
    private final JustSpellViewModel model = new JustSpellViewModel(new WordRepository(), null);
    private final List<WordCard> words = WordRepository.createItemList();

    @Test
    public void sevenChoicesHoldTheWordAndDistinctAllowedLetters() {
        for (WordCard word : words) {
            // Ten calls per word, and every assertion must hold on each call.
            for (int round = 0; round < 10; round++) {
                List<String> choices = model.buildLetterChoices(word);
                assertEquals(7, choices.size());
                List<String> padding = new ArrayList<>(choices);
                for (char letter : word.letterAnswer.toCharArray()) {
                    // remove drops one occurrence per answer letter, so a repeated letter must
                    // appear that many times among the choices; what is left is the padding.
                    assertTrue(word.letterAnswer, padding.remove(String.valueOf(letter)));
                }
                // No padding letter may repeat: the list and its set have the same size.
                assertEquals(padding.size(), new HashSet<>(padding).size());
                for (String letter : padding) {
                    assertFalse(word.letterAnswer.contains(letter));
                    assertFalse(word.excludedLetters.contains(letter));
                    assertTrue(model.hebrewLetters.contains(letter));
                }
            }
        }
    }

    @Test
    public void aRoundSpellsItsLevelsWordsOneAfterAnother() {
        model.setRoundConfig(2, false);
        WordUiState state = model.uiState.getValue();
        assertEquals(2, state.selectedLevel);
        assertEquals(LoadPhase.FIRST_LOAD, state.loadingState);
        // Level 2 starts at index 10, so its round is words 10 to 19 and currentIndex begins at
        // 10.
        assertEquals(words.subList(10, 20), state.getWords());
        assertEquals(10, model.currentIndex);
        // A non-premium round starts with isReady false; the level-4 test passes true for premium
        // and gets isReady true.
        assertFalse(model.isReady);
        assertEquals(words.get(10), state.actualWord);
        assertTrue(state.generatedLetters.containsAll(chars(words.get(10).letterAnswer)));

        model.nextWord();
        state = model.uiState.getValue();
        // One nextWord moves wordNumber from 0 to 1 and switches the phase to NEXT_WORD.
        assertEquals(1, state.wordNumber);
        assertEquals(LoadPhase.NEXT_WORD, state.loadingState);
        assertEquals(words.get(11), state.actualWord);
        assertTrue(state.generatedLetters.containsAll(chars(words.get(11).letterAnswer)));
        for (WordCard word : state.getWords()) {
            assertNotNull(word.wordSoundRes);
        }
    }

    @Test
    public void theBeachLevelHasTheSpokenWordsAndPremiumMakesTheRoundReady() {
        model.setRoundConfig(4, true);
        WordUiState state = model.uiState.getValue();
        // The beach level holds nine words, 30 to 38, where the other levels hold ten.
        assertEquals(words.subList(30, 39), state.getWords());
        assertEquals(9, model.currentIndex);
        assertTrue(model.isReady);
        for (WordCard word : state.getWords()) {
            // Beach words have no sound resource; JustSpellGameTest shows that they are spoken
            // through text to speech.
            assertNull(word.wordSoundRes);
        }
        assertEquals("\u05db\u05bc\u05b7\u05e4\u05b0\u05db\u05bc\u05b7\u05e4\u05bc\u05b4\u05d9\u05dd", state.getWords().get(6).wordExplanation);
    }

    /**
     * Splits a word into one-char strings, in the same form as the generated letters, so
     * containsAll can compare them.
     */
    private static List<String> chars(String word) {
        List<String> letters = new ArrayList<>();
        for (char letter : word.toCharArray()) {
            letters.add(String.valueOf(letter));
        }
        return letters;
    }
}
