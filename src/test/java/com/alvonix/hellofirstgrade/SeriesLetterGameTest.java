/*
 * Robolectric tests of the series-letter game opened from the menu's ABC button. The static
 * helpers open the game, find option buttons by their text and tap them, and read Robolectric
 * shadows to tell which sound a SoundPool played and which drawable a view was made from. The free
 * game's three fixed questions run to the finish and then the billing screen. The generated
 * full-game questions are checked by resetting the fragment's fields and calling
 * setupPremiumQuestion directly. A bought game plays all fifteen questions and returns to the
 * menu. Each BasketGamesTest.idle call gives the game's delayed steps the stated milliseconds.
 */
package com.alvonix.hellofirstgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.view.View;

import com.alvonix.hellofirstgrade.billing.BillingFragment;
import com.alvonix.hellofirstgrade.premium.SeriesLetterPremiumFragment;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.billing.PlayStoreDevice;
import com.android.vending.billing.InAppBillingService;
import effects.SoundEffect;
import model.LetterSlot;
import util.SoundPlayer;

/** The series-letter (ABC) game, from the menu. */
@RunWith(RobolectricTestRunner.class)
public class SeriesLetterGameTest {

    /**
     * Asserts the destination before the cast, so a wrong screen fails with the destination ids
     * rather than a ClassCastException.
     */
    static SeriesLetterPremiumFragment open(MainActivity activity) {
        AppStartTest.click(activity, R.id.abc_game_button);
        assertEquals(R.id.seriesLetterPremiumFragment, AppStartTest.currentDestination(activity));
        SeriesLetterPremiumFragment game = (SeriesLetterPremiumFragment)
                AppStartTest.navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        // The options pop in over 300 ms and take taps from 500 ms.
        BasketGamesTest.idle(600);
        return game;
    }

    /** Whether the game's sound player has played the effect (the player's own SoundPool). */
    static boolean played(SoundPlayer player, SoundEffect effect) throws Exception {
        // Reads the private field by name, so renaming soundPool in SoundPlayer makes every played
        // check throw NoSuchFieldException.
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        // Matches by the effect's raw resource id, and a play anywhere earlier on this pool also
        // counts, so the check does not prove the latest tap made the sound.
        return shadowOf((SoundPool) pool.get(player)).wasResourcePlayed(effect.rawRes);
    }

    static int drawableRes(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    static MaterialButton option(SeriesLetterPremiumFragment game, String letter) {
        // Picks the first button whose shown text equals the letter; this relies on the options
        // being distinct, as the generation test asserts.
        for (MaterialButton button : game.letterOptionButtons) {
            if (button.getText().toString().equals(letter)) {
                return button;
            }
        }
        // An AssertionError, not null, so a missing letter fails the test with the letter named.
        throw new AssertionError("no option " + letter);
    }

    static String text(View button) {
        // Answer slots come in as plain Views; anything other than a MaterialButton throws
        // ClassCastException here.
        return ((MaterialButton) button).getText().toString();
    }

    /** Taps the options holding the letters, in the order given. */
    static void answer(SeriesLetterPremiumFragment game, String... letters) {
        for (String letter : letters) {
            // Looks the button up again for each letter, because the answer slots and options can
            // change after each tap.
            option(game, letter).performClick();
        }
    }

    @Test
    public void freeGameChecksAnswersAndEndsOnTheBillingScreen() throws Exception {
        // Set up before launch; the closing comment relies on the store connecting while the game
        // runs.
        PlayStoreDevice.install();
        MainActivity activity = AppStartTest.launch();
        SeriesLetterPremiumFragment game = open(activity);
        // The free questions are fixed by position in this array: question 1 leaves abc[2] open,
        // question 2 leaves abc[9] and abc[10], question 3 leaves abc[15] and abc[17].
        String[] abc = game.abcLetters;
        assertFalse(game.isPremium);
        // The fragment logs its onViewCreated name to Crashlytics when its view is built.
        assertTrue(FirebaseCrashlytics.getInstance().messages.contains("SeriesLetterPremiumFragment_onViewCreated"));

        // Question 1: א ב _ ד, one gap.
        assertEquals("1/15", game.binding.levelTitle.getText().toString());
        // Question 1 has a single gap, so four slots show and the fifth stays hidden.
        assertEquals(Arrays.asList(abc[0], abc[1], "_", abc[3]), Arrays.asList(text(game.binding.letter1Answer),
                text(game.binding.letter2Answer), text(game.binding.letter3Answer), text(game.binding.letter4Answer)));
        assertEquals(View.GONE, game.binding.letter5Answer.getVisibility());

        // A wrong letter: sad smile, BAD_ANSWER, and after the shake the letter goes back.
        MaterialButton wrong = option(game, abc[2].equals(text(game.letterOptionButtons.get(0)))
                ? text(game.letterOptionButtons.get(1)) : text(game.letterOptionButtons.get(0)));
        // The wrong option is the first button unless that is abc[2], then the second; both cannot
        // be abc[2] because the options are distinct.
        String wrongLetter = text(wrong);
        wrong.performClick();
        // A wrong letter first fills the gap, then the gap is cleared again after the shake.
        assertEquals(wrongLetter, text(game.binding.letter3Answer));
        assertEquals(View.VISIBLE, game.binding.smileView.getVisibility());
        assertEquals(R.drawable.sad_smile, drawableRes(game.binding.smileView.getBackground()));
        assertTrue(played(game.soundPlayer, SoundEffect.BAD_ANSWER));
        BasketGamesTest.idle(1000);
        assertEquals("_", text(game.binding.letter3Answer));
        // The wrong option keeps its letter, so it can still be tapped later.
        assertEquals(wrongLetter, text(wrong));
        assertEquals(View.INVISIBLE, game.binding.smileView.getVisibility());

        // The right letter: happy smile, GOOD_ANSWER, then question 2.
        answer(game, abc[2]);
        assertEquals(R.drawable.happy_smile, drawableRes(game.binding.smileView.getBackground()));
        assertTrue(played(game.soundPlayer, SoundEffect.GOOD_ANSWER));
        // 1800 ms covers the pause before the next question is set up.
        BasketGamesTest.idle(1800);
        assertEquals("2/15", game.binding.levelTitle.getText().toString());
        // Question 2 has two gaps.
        assertEquals(2, game.letterCount);
        // Lets the new options become tappable before answering.
        BasketGamesTest.idle(600);
        answer(game, abc[9], abc[10]);
        BasketGamesTest.idle(1800);

        // Question 3, the last free one: the finish screen, CLAP, then the billing screen.
        assertEquals("3/15", game.binding.levelTitle.getText().toString());
        BasketGamesTest.idle(600);
        answer(game, abc[15], abc[17]);
        // After the last free question the finish image and background show and the help button is
        // removed.
        assertEquals(View.VISIBLE, game.binding.finishImage.getVisibility());
        assertEquals(View.VISIBLE, game.binding.finishBackground.getVisibility());
        assertEquals(View.GONE, game.binding.helpButton.getVisibility());
        assertTrue(played(game.soundPlayer, SoundEffect.CLAP));
        // After 4500 ms the free game leaves for the billing screen instead of the menu.
        BasketGamesTest.idle(4500);
        assertEquals(R.id.billingFragment, AppStartTest.currentDestination(activity));
        // The store connected while the child played, so the billing screen loads the product.
        PlayStoreDevice.waitUntil(() -> ((BillingFragment) AppStartTest.navHost(activity).getChildFragmentManager()
                .getPrimaryNavigationFragment()).isPurchaseSuccessful);
    }

    @Test
    public void hintHidesThreeWrongOptionsOnce() throws Exception {
        MainActivity activity = AppStartTest.launch();
        SeriesLetterPremiumFragment game = open(activity);
        // Question 1's only gap is abc[2], the letter the hint must keep.
        String target = game.abcLetters[2];
        game.binding.helpButton.performClick();
        assertTrue(played(game.soundPlayer, SoundEffect.ERASE));
        // The help button stops taking taps after one use, so the hint cannot run twice.
        assertFalse(game.binding.helpButton.isClickable());
        // Waits out the hint's delay before counting the hidden options.
        BasketGamesTest.idle(555);
        int hidden = 0;
        for (MaterialButton button : game.letterOptionButtons) {
            if (button.getVisibility() == View.INVISIBLE) {
                hidden++;
                assertFalse(text(button).equals(target));
            }
        }
        // Exactly three of the options are hidden and none of them is the answer.
        assertEquals(3, hidden);
        assertEquals(View.VISIBLE, option(game, target).getVisibility());
    }

    /**
     * The game is not bought here; the full-game generator is driven by hand through its fields.
     */
    @Test
    public void fullGameQuestionsAreRunsWithGapsAndSixDistinctOptions() {
        MainActivity activity = AppStartTest.launch();
        SeriesLetterPremiumFragment game = open(activity);
        List<String> abc = Arrays.asList(game.abcLetters);
        for (int question = 1; question <= 15; question++) {
            // As the task that moves to the next question leaves the state.
            game.answerSlots.clear();
            game.displayedLetters.clear();
            game.currentAnswerIndex = 0;
            for (MaterialButton button : game.letterAnswerButtons) {
                button.setVisibility(View.GONE);
            }
            game.currentQuestion = question;
            game.setupPremiumQuestion();
            BasketGamesTest.idle(600);

            // Questions 1 to 5 leave one gap and questions 6 to 15 leave two.
            assertEquals(question <= 5 ? 1 : 2, game.letterCount);
            assertEquals(game.letterCount, game.answerSlots.size());
            // If the first shown letter were not in the alphabet, indexOf gives -1 and get throws,
            // failing the test.
            int start = abc.indexOf(game.displayedLetters.get(0));
            for (int i = 0; i < game.displayedLetters.size(); i++) {
                // The shown letters form a consecutive run of the alphabet, e.g. a start of 4
                // means abc[4], abc[5], and so on.
                assertEquals(abc.get(start + i), game.displayedLetters.get(i));
            }
            Set<String> options = new HashSet<>();
            for (MaterialButton button : game.letterOptionButtons) {
                options.add(text(button));
            }
            // Six distinct option texts are required.
            assertEquals(6, options.size());
            for (LetterSlot slot : game.answerSlots) {
                assertEquals("_", text(game.letterAnswerButtons.get(slot.index)));
                // displayedLetters keeps the real letter at a gap while its button shows "_".
                assertEquals(slot.letter, game.displayedLetters.get(slot.index));
                assertTrue(options.contains(slot.letter));
            }
            if (question > 5) {
                int first = game.answerSlots.get(0).index;
                int second = game.answerSlots.get(1).index;
                // Questions 6 to 10 need adjacent gaps (indexes 1 and 2 pass); questions 11 to 15
                // need one gap at index 0 to 2 and the other at 3 or later (1 and 4 pass, 3 and 4
                // fail).
                assertTrue(question <= 10 ? second == first + 1 : first <= 2 && second >= 3);
            }
        }
        // No run is shown twice in one game.
        assertEquals(15, new HashSet<>(game.usedIndices).size());
        assertNotNull(game.binding);
    }

    /** With the full version bought: the app and the menu see the purchase. */
    static MainActivity launchPurchased() {
        // Records the purchase before launch so the app finds it at start.
        PlayStoreDevice.install().recordPurchase(InAppBillingService.PRODUCT_ID);
        MainActivity activity = AppStartTest.launch();
        View purchaseButton = activity.findViewById(R.id.purchase_button);
        // The menu hides its purchase button once it sees the purchase.
        PlayStoreDevice.waitUntil(() -> purchaseButton.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void fullGamePlaysFifteenQuestionsThenGoesBack() {
        MainActivity activity = launchPurchased();
        SeriesLetterPremiumFragment game = open(activity);
        // Crashlytics gets this game's name only in the bought version.
        assertTrue(game.isPremium);
        assertTrue(FirebaseCrashlytics.getInstance().messages.contains("Game_Series_Letter"));
        for (int question = 1; question <= 15; question++) {
            assertEquals(question + "/15", game.binding.levelTitle.getText().toString());
            // Taps from a copy of answerSlots, so the loop does not depend on that list staying
            // unchanged while the taps are handled.
            for (LetterSlot slot : new ArrayList<>(game.answerSlots)) {
                answer(game, slot.letter);
            }
            // 1800 ms for the move to the next question plus 600 ms before the options take taps.
            BasketGamesTest.idle(1800 + 600);
        }
        assertEquals(View.VISIBLE, game.binding.finishImage.getVisibility());
        // The bought game returns to the menu after 6500 ms instead of opening billing.
        BasketGamesTest.idle(6500);
        assertEquals(R.id.mainFragment, AppStartTest.currentDestination(activity));
    }
}
