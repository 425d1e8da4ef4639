/*
 * JUnit tests, run without Robolectric, of WordCardDeck and IxnevoViewModel with no screen
 * attached. They check each deck's size and that every card's correct answer carries its sign's
 * mark, that drawing from a copy leaves a deck whole, how toggling signs and premium shape the
 * selection state, and how advanceProgress steps through the questions. Each result is read back
 * from the view model's signsFlow or progressFlow value right after the call.
 */
package com.alvonix.hellofirstgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alvonix.hellofirstgrade.viewmodels.IxnevoViewModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cards.GameQuestion;
import app.cards.WordCardDeck;
import app.quiz.IxnevoGameUiState;
import app.quiz.IxnevoSelectUiState;
import core.ItemEntry;
import model.NikudSign;
import model.SignOption;

/** The Ixnevo rules: the decks per vowel sign, the sign selection, and the game's progress. */
public class IxnevoRulesTest {

    @Test
    public void eachDeckHoldsOneVowelSoundAndEveryAnswerIsAmongItsCards() {
        WordCardDeck deck = new WordCardDeck();
        // kamats/patah, hirik, segol/tsere, holam, shuruk/kubutz: the order of NikudSign.
        List<List<GameQuestion>> decks = Arrays.asList(deck.everydayObjects, deck.mixedObjects,
                deck.miscellaneousObjects, deck.toysAndVehicles, deck.foodAndAnimals);
        // marks[i] holds the marks accepted for deck i; a card passes if its correct answer
        // contains any one of them.
        String[][] marks = {{"\u05b8", "\u05b7"}, {"\u05b4"}, {"\u05b6", "\u05b5"}, {"\u05b9", "\u05ba"},
                {"\u05bb", "\u05d5\u05bc"}};
        // The third deck, segol/tsere, holds 11 cards; every other deck holds 10.
        int[] sizes = {10, 10, 11, 10, 10};
        for (int sign = 0; sign < 5; sign++) {
            assertEquals(sizes[sign], decks.get(sign).size());
            for (GameQuestion card : decks.get(sign)) {
                assertEquals(4, card.answers.size());
                boolean found = false;
                for (ItemEntry answer : card.answers) {
                    // The correct answer must be the first field of one of the four choices, or
                    // the card could never be answered.
                    found |= answer.first.equals(card.correctAnswer);
                }
                // displayText is used as the failure message so that a failing card can be
                // identified.
                assertTrue(card.displayText, found);
                boolean vowel = false;
                for (String mark : marks[sign]) {
                    vowel |= card.correctAnswer.contains(mark);
                }
                assertTrue(card.correctAnswer, vowel);
            }
        }
    }

    @Test
    public void drawingFromACopyLeavesTheDeckWhole() {
        WordCardDeck deck = new WordCardDeck();
        ArrayList<GameQuestion> questions = new ArrayList<>();
        // Drawing from a copy: ten questions that contain all ten deck cards, with the deck still
        // at ten, show that every card was drawn and none was removed from the source.
        WordCardDeck.moveRandomItems(new ArrayList<>(deck.everydayObjects), 10, questions);
        assertEquals(10, questions.size());
        assertTrue(questions.containsAll(deck.everydayObjects));
        assertEquals(10, deck.everydayObjects.size());
    }

    @Test
    public void nextIsEnabledWhileASignIsChosenAndPremiumKeepsTheChoice() {
        IxnevoViewModel model = new IxnevoViewModel(new WordCardDeck());
        IxnevoSelectUiState state = select(model);
        // The options follow NikudSign's declaration order, so option index 0 is KAMATS and index
        // 3 is HOLAM.
        assertEquals(Arrays.asList(NikudSign.values()), signs(state));
        assertFalse(state.nextButtonEnabled);
        assertFalse(state.premiumAccount);

        model.toggleSign(NikudSign.HOLAM);
        model.toggleSign(NikudSign.KAMATS);
        // Next is enabled as soon as at least one sign is chosen.
        assertTrue(select(model).nextButtonEnabled);
        // Toggling HOLAM again removes it while KAMATS stays chosen, as the two following checks
        // show by index.
        model.toggleSign(NikudSign.HOLAM);
        assertTrue(select(model).getOptions().get(0).selected);
        assertFalse(select(model).getOptions().get(3).selected);
        // Turning premium on keeps the current selection and Next stays enabled.
        model.setPremiumAccount(true);
        assertTrue(select(model).premiumAccount);
        assertTrue(select(model).nextButtonEnabled);
        model.toggleSign(NikudSign.KAMATS);
        // With no sign chosen, Next is disabled whether or not the account is premium.
        assertFalse(select(model).nextButtonEnabled);
        assertTrue(select(model).premiumAccount);
    }

    @Test
    public void progressCountsQuestionsAndEndsAfterTheLast() {
        WordCardDeck deck = new WordCardDeck();
        IxnevoViewModel model = new IxnevoViewModel(deck);
        List<GameQuestion> questions = deck.mixedObjects.subList(0, 3);
        // A hand-built state at question 1 of 3 is written to progressState, while the checks read
        // progressFlow, so the test relies on the flow following progressState.
        model.progressState.setValue(new IxnevoGameUiState(questions, questions.get(0), 0, 2, "1/3", false));
        model.advanceProgress();
        IxnevoGameUiState state = progress(model);
        assertEquals(questions.get(1), state.currentGameQuestion);
        assertEquals("2/3", state.levelStringTitle);
        model.advanceProgress();
        assertEquals("3/3", progress(model).levelStringTitle);
        assertFalse(progress(model).gameOver);
        model.advanceProgress();
        // The third advance runs past the last question: gameOver turns true and the current
        // question stays the third one instead of moving on.
        assertTrue(progress(model).gameOver);
        assertEquals(questions.get(2), progress(model).currentGameQuestion);
    }

    private static IxnevoSelectUiState select(IxnevoViewModel model) {
        return (IxnevoSelectUiState) model.signsFlow.getValue();
    }

    private static IxnevoGameUiState progress(IxnevoViewModel model) {
        return (IxnevoGameUiState) model.progressFlow.getValue();
    }

    private static List<NikudSign> signs(IxnevoSelectUiState state) {
        List<NikudSign> signs = new ArrayList<>();
        for (SignOption option : state.getOptions()) {
            signs.add(option.sign);
        }
        return signs;
    }
}
