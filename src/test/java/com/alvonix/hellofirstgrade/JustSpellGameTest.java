/*
 * Robolectric tests of the JustSpell level screen and spelling game, driven through MainActivity,
 * with helpers that IxnevoGameTest also uses. idle runs the main looper for a given time so that
 * delayed posts fire, stars opens the preferences that hold each level's high score, and played
 * reads SoundPlayer's private sound pool by reflection to ask whether an effect's raw resource was
 * played. openLevel goes from the menu to a level card, spell taps the options for given letters,
 * and spellRound spells each current answer and then waits for the next word. The tests cover a
 * free level-one round, a premium round that saves stars, Back on the end screen, and the beach
 * level's speech.
 */
package com.alvonix.hellofirstgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.SoundPool;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alvonix.hellofirstgrade.premium.JustSpellPremiumFragment;
import com.android.vending.billing.InAppBillingService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.billing.PlayStoreDevice;
import effects.SoundEffect;
import util.SoundPlayer;

/** The JustSpell level screen and the spelling game, from the menu. */
@RunWith(RobolectricTestRunner.class)
public class JustSpellGameTest {
    /**
     * The four level cards in screen order; the last one is the special beach level.
     */
    static final int[] LEVEL_CARDS = {R.id.card_view_level1, R.id.card_view_level2, R.id.card_view_level3,
            R.id.card_view_special};

    static void idle(long millis) {
        // Runs every task due within the given time, so delayed steps such as showing the next
        // word only happen when a test calls this.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    static SharedPreferences stars() {
        // The preference file is named by a string resource, and mode 0 is private.
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getString(R.string.just_spell_selected_level), 0);
    }

    static boolean played(SoundPlayer player, SoundEffect effect) throws Exception {
        // Depends on SoundPlayer's private field being named soundPool; if it is renamed, the
        // lookup throws NoSuchFieldException.
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(player)).wasResourcePlayed(effect.rawRes);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the level card, waits for the game and for its letters to pop in. */
    static JustSpellPremiumFragment openLevel(MainActivity activity, int card) {
        AppStartTest.click(activity, R.id.just_spell_game_button);
        assertEquals(R.id.justSpellSelectLevelFragment, AppStartTest.currentDestination(activity));
        activity.findViewById(card).performClick();
        // The first 500 ms lets navigation finish; the second lets the letter options appear.
        idle(500);
        assertEquals(R.id.justSpellPremiumFragment, AppStartTest.currentDestination(activity));
        idle(500);
        return (JustSpellPremiumFragment) AppStartTest.navHost(activity).getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    /** Taps, for each letter, an option that holds it. */
    static void spell(JustSpellPremiumFragment game, String letters) {
        for (char letter : letters.toCharArray()) {
            for (Button option : game.letterOptionsArray) {
                // Skipping unclickable options passes over letters already placed, so a word with
                // a repeated letter taps a second matching option instead of the same one again.
                if (option.isClickable() && option.getText().toString().equals(String.valueOf(letter))) {
                    option.performClick();
                    // Only one tap per letter; a letter with no free matching option is skipped
                    // without failing.
                    break;
                }
            }
        }
    }

    /** Spells every word of the round right. */
    static void spellRound(JustSpellPremiumFragment game, int words) {
        for (int word = 0; word < words; word++) {
            spell(game, game.answerText);
            // 1800 ms plus 500 ms equals the 2300 ms that the free test waits between a right word
            // and the next one.
            idle(1800);
            idle(500);
        }
    }

    @Test
    public void freeLevelOneChecksSpellingThenOffersTheFullVersion() throws Exception {
        // A level-2 score of 2 is stored before launch, so the level screen's rating bar is shown
        // to come from the preferences.
        stars().edit().putFloat(RuntimeEnvironment.getApplication().getString(R.string.saved_high_score_level2_key), 2f).apply();
        MainActivity activity = AppStartTest.launch();
        AppStartTest.click(activity, R.id.just_spell_game_button);
        for (int card : LEVEL_CARDS) {
            // In the free version every level card is dimmed to 0.5, level 1 included.
            assertEquals(0.5f, activity.findViewById(card).getAlpha(), 0.01f);
        }
        assertEquals(0f, ((RatingBar) activity.findViewById(R.id.rating_level1_stars)).getRating(), 0.01f);
        assertEquals(2f, ((RatingBar) activity.findViewById(R.id.rating_level2_stars)).getRating(), 0.01f);
        // Going back to the menu lets openLevel click the menu's JustSpell button again.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        JustSpellPremiumFragment game = openLevel(activity, R.id.card_view_level1);
        assertEquals("שמש", game.answerText);
        assertEquals("1/10", text(activity, R.id.level_title));
        assertEquals(R.drawable.sun, shadowOf(game.getBinding().wordImg.getBackground()).getCreatedFromResId());
        // The first word has three letters, so the third slot shows an empty placeholder and the
        // fourth slot is hidden.
        assertEquals("_", text(activity, R.id.letter3_answer));
        assertEquals(View.GONE, activity.findViewById(R.id.letter4_answer).getVisibility());
        assertTrue(FirebaseCrashlytics.getInstance().messages.contains("JustSpellPremiumFragment_onViewCreated"));

        // An empty slot gives nothing back; a placed letter goes back to its option.
        activity.findViewById(R.id.letter1_answer).performClick();
        spell(game, "ש");
        assertEquals("ש", text(activity, R.id.letter1_answer));
        activity.findViewById(R.id.letter1_answer).performClick();
        assertEquals("_", text(activity, R.id.letter1_answer));
        // Taking a placed letter back out plays DELETE.
        assertTrue(played(game.soundPlayer, SoundEffect.DELETE));

        // A wrong word: sad smile, the slots empty again and the letters come back.
        StringBuilder wrong = new StringBuilder();
        for (Button option : game.letterOptionsArray) {
            // Collects three options whose letters are not in the answer. A word of three letters
            // offers seven choices, at most three of them answer letters, so at least four remain
            // and the wrong word always fills all three slots, which triggers the check.
            if (wrong.length() < 3 && !game.answerText.contains(option.getText())) {
                wrong.append(option.getText());
            }
        }
        spell(game, wrong.toString());
        assertEquals(R.drawable.sad_smile, shadowOf(game.getBinding().smileView.getBackground()).getCreatedFromResId());
        assertEquals("_", text(activity, R.id.letter1_answer));
        // A wrong word resets answeredCount to 0 instead of counting the attempt.
        assertEquals(0, game.answeredCount);
        // The sad smile is hidden again after a delay; 1200 ms covers it.
        idle(1200);
        assertEquals(View.INVISIBLE, game.getBinding().smileView.getVisibility());

        // The right word: happy smile, FEEDBACK, then the next word.
        spell(game, "שמש");
        assertEquals(R.drawable.happy_smile, shadowOf(game.getBinding().smileView.getBackground()).getCreatedFromResId());
        assertTrue(played(game.soundPlayer, SoundEffect.FEEDBACK));
        idle(2300);
        assertEquals("ירח", game.answerText);
        assertEquals("2/10", text(activity, R.id.level_title));

        // The round's end: no stars for a free round, CLAP, then the purchase screen.
        spellRound(game, 9);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.finish_game_tv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.word_img).getVisibility());
        assertTrue(played(game.soundPlayer, SoundEffect.CLAP));
        // A free round writes no level-1 high score at all, not even zero.
        assertFalse(stars().contains(activity.getString(R.string.saved_high_score_level1_key)));
        // The free round's move to the purchase screen is delayed; 4500 ms covers it.
        idle(4500);
        assertEquals(R.id.billingFragment, AppStartTest.currentDestination(activity));
    }

    @Test
    public void premiumRoundSavesAStarAndGoesBackToTheLevels() {
        String level3 = RuntimeEnvironment.getApplication().getString(R.string.saved_high_score_level3_key);
        // A stored score of 2 for level 3 lets the test show that a round worth 3 stars overwrites
        // it with the higher value.
        stars().edit().putFloat(level3, 2f).apply();
        InAppBillingService store = PlayStoreDevice.install();
        store.recordPurchase(InAppBillingService.PRODUCT_ID);
        MainActivity activity = AppStartTest.launch();
        View purchaseButton = activity.findViewById(R.id.purchase_button);
        PlayStoreDevice.waitUntil(() -> purchaseButton.getVisibility() == View.GONE);

        JustSpellPremiumFragment game = openLevel(activity, R.id.card_view_level3);
        assertEquals("1/10", text(activity, R.id.level_title));
        spellRound(game, 10);
        assertEquals(3f, stars().getFloat(level3, 0f), 0.01f);
        // The end text is built from the start_earned_text format with 3 stars.
        assertEquals(activity.getString(R.string.start_earned_text, 3), text(activity, R.id.stars_collected_tv));
        assertEquals(3f, ((RatingBar) activity.findViewById(R.id.rating_level_stars)).getRating(), 0.01f);
        idle(6500);
        // An untimed idle runs whatever the navigation posted, so the level screen is fully drawn
        // before its views are read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.justSpellSelectLevelFragment, AppStartTest.currentDestination(activity));
        // In premium, the level cards are shown at full alpha.
        assertEquals(1f, activity.findViewById(R.id.card_view_level3).getAlpha(), 0.01f);
        assertEquals(3f, ((RatingBar) activity.findViewById(R.id.rating_level3_stars)).getRating(), 0.01f);
    }

    @Test
    public void backOnTheEndScreenLeavesTheGameOnce() {
        MainActivity activity = AppStartTest.launch();
        // Back on the end screen: the screen is left once, and the delayed move does not follow.
        spellRound(openLevel(activity, R.id.card_view_level1), 10);
        activity.onBackPressed();
        // Advancing past the 4500 ms end delay after Back checks that the delayed navigation does
        // not run as well, so the level screen stays the destination.
        idle(4500);
        assertEquals(R.id.justSpellSelectLevelFragment, AppStartTest.currentDestination(activity));
    }

    @Test
    public void beachLevelSpeaksItsWords() {
        MainActivity activity = AppStartTest.launch();
        JustSpellPremiumFragment game = openLevel(activity, R.id.card_view_special);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.boat_img).getVisibility());
        assertEquals("צדף", game.answerText);
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("צדף", speech.getLastSpokenText());
        // QUEUE_FLUSH means each new word replaces anything still waiting to be spoken.
        assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());
    }
}
