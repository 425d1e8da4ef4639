/*
 * Robolectric tests that drive the vowel-sign selection screen and the Ixnevo card game through
 * the real MainActivity, starting from the menu button. The helpers find the game fragment through
 * the nav host and find the right or a wrong answer card by comparing each card's text with the
 * question's correct answer. answerAll plays whole rounds by clicking the right card and then
 * running the main looper past the delay before the next question. The free test checks that only
 * kamats can be chosen, the feedback for wrong and right cards, and that the end leads to the
 * purchase screen. The premium test records a purchase first, then checks that the questions are
 * split between the chosen signs' decks and that the end returns to the selection screen.
 */
package com.alvonix.hellofirstgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.alvonix.hellofirstgrade.mid.IxnevoSelectFragment;
import com.alvonix.hellofirstgrade.premium.IxnevoFragmentPremium;
import com.alvonix.hellofirstgrade.viewmodels.IxnevoViewModel;
import com.android.vending.billing.InAppBillingService;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.billing.PlayStoreDevice;
import app.cards.GameQuestion;
import app.quiz.IxnevoGameUiState;
import effects.SoundEffect;

/** The vowel-sign screen and the Ixnevo game, from the menu. */
@RunWith(RobolectricTestRunner.class)
public class IxnevoGameTest {
    /**
     * Parallel arrays: card() treats TEXTS[i] as the label of CARDS[i], so both must keep the same
     * order.
     */
    static final int[] CARDS = {R.id.card_answer_1, R.id.card_answer_2, R.id.card_answer_3, R.id.card_answer_4};
    static final int[] TEXTS = {R.id.char_answer_1, R.id.char_answer_2, R.id.char_answer_3, R.id.char_answer_4};

    static String spoken() {
        // Reads from the most recently created TextToSpeech, so once a screen builds its own
        // engine, this reports that engine's last text.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    static int stroke(MainActivity activity, int card) {
        // The stroke colour is how selection and right answers show: green_dark when chosen or
        // correct, white otherwise.
        return ((MaterialCardView) activity.findViewById(card)).getStrokeColor();
    }

    static IxnevoFragmentPremium game(MainActivity activity) {
        // Checking the destination first makes a failed navigation fail on the id, not later on
        // the cast.
        assertEquals(R.id.ixnevoFragmentPremium, AppStartTest.currentDestination(activity));
        return (IxnevoFragmentPremium) AppStartTest.navHost(activity).getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    /** The card holding the question's syllable (right) or another one. */
    static int card(MainActivity activity, IxnevoFragmentPremium game, boolean right) {
        for (int i = 0; i < 4; i++) {
            String syllable = ((TextView) activity.findViewById(TEXTS[i])).getText().toString();
            // Comparing with == right makes one loop serve both cases. For example, with the
            // correct syllable on the third card, right=true returns CARDS[2] and right=false
            // returns CARDS[0], the first card that does not match.
            if (syllable.equals(game.gameQuestion.correctAnswer) == right) {
                return CARDS[i];
            }
        }
        // Reached only when no card fits the request, for example when no card shows the correct
        // answer.
        throw new AssertionError();
    }

    /** Answers every question right, from the one shown. */
    static void answerAll(MainActivity activity, IxnevoFragmentPremium game, int questions) {
        for (int q = 0; q < questions; q++) {
            activity.findViewById(card(activity, game, true)).performClick();
            // 2200 ms is the same wait that moves the game from question 1 to question 2 in the
            // free test, so each pass moves on by one question.
            JustSpellGameTest.idle(2200);
        }
    }

    @Test
    public void freeSignChoiceAndGameEndOnThePurchaseScreen() throws Exception {
        MainActivity activity = AppStartTest.launch();
        AppStartTest.click(activity, R.id.ixnevo_game_button);
        assertEquals(R.id.ixnevoSelectFragment, AppStartTest.currentDestination(activity));
        // The speech engine reports that it is ready: the instruction is spoken in Hebrew.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow engine never calls onInit by itself, so the test fires the listener with
        // SUCCESS to run the screen's ready path.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(activity.getString(R.string.ixnevo_speak_instruction), spoken());
        assertEquals("he", speech.getCurrentLanguage().getLanguage());
        View next = activity.findViewById(R.id.next_button);
        assertFalse(next.isEnabled());
        // An alpha of 0.3 marks a locked sign in the free version; the premium test expects 1 for
        // the same option.
        assertEquals(0.3f, activity.findViewById(R.id.hirik_option).getAlpha(), 0.01f);

        // Free: only kamats can be chosen; the others say "full version only".
        AppStartTest.click(activity, R.id.hirik_option);
        assertEquals(activity.getString(R.string.toast_message_only_on_full_version), ShadowToast.getTextOfLatestToast());
        assertFalse(next.isEnabled());
        AppStartTest.click(activity, R.id.kamats_option);
        assertEquals("קָמָץ", spoken());
        assertEquals(activity.getColor(R.color.green_dark), stroke(activity, R.id.kamats_option));
        assertTrue(next.isEnabled());
        // A second click on the chosen option deselects it, which leaves no sign chosen, so Next
        // turns off again; the next click selects it once more.
        AppStartTest.click(activity, R.id.kamats_option);
        assertFalse(next.isEnabled());
        assertEquals(activity.getColor(R.color.white), stroke(activity, R.id.kamats_option));
        AppStartTest.click(activity, R.id.kamats_option);
        AppStartTest.click(activity, R.id.next_button);
        // The logged message carries the number of chosen signs, here one.
        assertTrue(FirebaseCrashlytics.getInstance().messages.contains("selected_signs_list_1"));

        // Ten kamats cards; the deck of the activity stays whole for the next game.
        IxnevoFragmentPremium game = game(activity);
        IxnevoViewModel model = (IxnevoViewModel) game.viewModel.getValue();
        IxnevoGameUiState state = (IxnevoGameUiState) model.progressFlow.getValue();
        assertEquals(10, state.questionsList.size());
        // Ten questions all drawn from a ten-card deck means the round uses every card, and the
        // deck still holding ten shows that drawing did not remove cards from the repository.
        assertTrue(model.repository.everydayObjects.containsAll(state.questionsList));
        assertEquals(10, model.repository.everydayObjects.size());
        assertEquals("1/10", ((TextView) activity.findViewById(R.id.level_title)).getText().toString());

        // A wrong card: after 600 ms BAD_ANSWER, a red cross and the card disabled.
        int wrong = card(activity, game, false);
        activity.findViewById(wrong).performClick();
        // The wrong-answer feedback is posted with a delay, so the looper is advanced 600 ms
        // before it is checked.
        JustSpellGameTest.idle(600);
        // The cross replaces the text of the card's first child view.
        assertEquals("❌", ((TextView) ((MaterialCardView) activity.findViewById(wrong)).getChildAt(0)).getText().toString());
        assertFalse(activity.findViewById(wrong).isEnabled());
        assertTrue(JustSpellGameTest.played(game.soundPlayer, SoundEffect.BAD_ANSWER));

        // The right card: GOOD_ANSWER, the word shown and spoken, green, then question 2.
        GameQuestion first = game.gameQuestion;
        int right = card(activity, game, true);
        activity.findViewById(right).performClick();
        assertTrue(JustSpellGameTest.played(game.soundPlayer, SoundEffect.GOOD_ANSWER));
        assertEquals(first.displayText, ((TextView) activity.findViewById(R.id.answer_text)).getText().toString());
        assertEquals(first.displayText, spoken());
        assertEquals(activity.getColor(R.color.green_dark), stroke(activity, right));
        // After a right answer the next question appears only after the delay, and the title then
        // reads 2/10.
        JustSpellGameTest.idle(2200);
        assertEquals("2/10", ((TextView) activity.findViewById(R.id.level_title)).getText().toString());

        // Nine more right answers finish the ten-question round and show the end screen.
        answerAll(activity, game, 9);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.finish_game_tv).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.end_animation_3).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.answer_image).getVisibility());
        assertTrue(JustSpellGameTest.played(game.soundPlayer, SoundEffect.CLAP));
        // The move to the purchase screen is delayed; 5000 ms covers it in the free version.
        JustSpellGameTest.idle(5000);
        assertEquals(R.id.billingFragment, AppStartTest.currentDestination(activity));
    }

    @Test
    public void premiumQuestionsComeFromTheChosenSignsAndTheEndGoesBack() {
        // The purchase is recorded before launch; waiting until the purchase button is hidden
        // ensures the premium state has reached the UI before the game opens.
        InAppBillingService store = PlayStoreDevice.install();
        store.recordPurchase(InAppBillingService.PRODUCT_ID);
        MainActivity activity = AppStartTest.launch();
        View purchaseButton = activity.findViewById(R.id.purchase_button);
        PlayStoreDevice.waitUntil(() -> purchaseButton.getVisibility() == View.GONE);
        AppStartTest.click(activity, R.id.ixnevo_game_button);
        // With premium, the hirik option is shown at full alpha and can be chosen.
        assertEquals(1f, activity.findViewById(R.id.hirik_option).getAlpha(), 0.01f);
        AppStartTest.click(activity, R.id.hirik_option);
        AppStartTest.click(activity, R.id.holam_option);
        AppStartTest.click(activity, R.id.next_button);

        IxnevoFragmentPremium game = game(activity);
        IxnevoViewModel model = (IxnevoViewModel) game.viewModel.getValue();
        List<GameQuestion> questions = ((IxnevoGameUiState) model.progressFlow.getValue()).questionsList;
        int hirik = 0;
        int holam = 0;
        for (GameQuestion question : questions) {
            // mixedObjects is the hirik deck and toysAndVehicles the holam deck, by the deck order
            // in IxnevoRulesTest; two chosen signs and ten questions give five of each.
            hirik += model.repository.mixedObjects.contains(question) ? 1 : 0;
            holam += model.repository.toysAndVehicles.contains(question) ? 1 : 0;
        }
        assertEquals(5, hirik);
        assertEquals(5, holam);
        assertTrue(FirebaseCrashlytics.getInstance().messages.contains("Game_Ixnevo_Signs_List_2"));

        answerAll(activity, game, 10);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.finish_game_tv).getVisibility());
        // The premium end waits longer before navigating; 6500 ms covers it.
        JustSpellGameTest.idle(6500);
        assertEquals(R.id.ixnevoSelectFragment, AppStartTest.currentDestination(activity));
        // The sign screen's view is made again and its speech engine still speaks.
        IxnevoSelectFragment select = (IxnevoSelectFragment) AppStartTest.navHost(activity)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        AppStartTest.click(activity, R.id.kamats_option);
        // The engine must survive the view being destroyed and recreated, otherwise the kamats
        // click would speak nothing.
        assertFalse(shadowOf(select.textToSpeech).isShutdown());
        assertEquals("קָמָץ", shadowOf(select.textToSpeech).getLastSpokenText());
    }
}
