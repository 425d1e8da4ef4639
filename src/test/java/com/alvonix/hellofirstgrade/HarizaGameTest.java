/*
 * Plays the Hariza rhyme-pairs game through its drag and drop listeners. Each deal shows three
 * cards on top and their rhyming partners shuffled below. drag moves one card into the left or
 * right answer slot, and two cards placed in the slots are judged as a match or not. down finds a
 * card by comparing picture ids from the view model's current questions with downCards, and
 * matchDeal plays all three pairs of a deal. The tests cover the free game's first deal with a bad
 * match, the dealing of the next three pairs, and a purchased game of ten deals.
 */
package com.alvonix.hellofirstgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import com.alvonix.hellofirstgrade.premium.HarizaPremiumFragment;
import com.google.android.material.imageview.ShapeableImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.quiz.AnswerResult;
import core.ItemEntry;
import effects.SoundEffect;
import model.BasketItem;

/** The Hariza rhyme-pairs game, from the menu. */
@RunWith(RobolectricTestRunner.class)
public class HarizaGameTest {

    /**
     * Opens the game from the menu, first asserting that navigation reached the Hariza
     * destination, then returns the fragment shown by the nav host.
     */
    static HarizaPremiumFragment open(MainActivity activity) {
        AppStartTest.click(activity, R.id.hariza_game_button);
        assertEquals(R.id.harizaPremiumFragment, AppStartTest.currentDestination(activity));
        return (HarizaPremiumFragment) AppStartTest.navHost(activity).getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    /**
     * The card's tag rides as the clip text and the card itself as local state. Only a drop
     * carries the clip data, as on the platform, where other drag actions report none.
     */
    static DragEvent event(int action, View card) {
        ClipData clip = ClipData.newPlainText("", (String) card.getTag());
        return DragEvent.obtain(action, 0, 0, 0, 0, 0, card, clip.getDescription(),
                action == DragEvent.ACTION_DROP ? clip : null, null, null, false);
    }

    /** The child drags the card from its row and lets go of it over the slot. */
    static void drag(HarizaPremiumFragment game, ShapeableImageView card, ShapeableImageView slot) {
        // A start event on the frame hides the lifted card. The slot then receives its own start
        // before the drop, and the drop must be handled. The end event goes back to the frame, and
        // idle(0) runs whatever was posted for now without moving the clock.
        assertTrue(game.dragListener.onDrag(game.binding.frameLayout, event(DragEvent.ACTION_DRAG_STARTED, card)));
        assertEquals(View.INVISIBLE, card.getVisibility());
        game.dropListener.onDrag(slot, event(DragEvent.ACTION_DRAG_STARTED, card));
        assertTrue(game.dropListener.onDrag(slot, event(DragEvent.ACTION_DROP, card)));
        game.dragListener.onDrag(game.binding.frameLayout, event(DragEvent.ACTION_DRAG_ENDED, card));
        BasketGamesTest.idle(0);
    }

    /**
     * The top row in index order, which follows the order of the current questions.
     */
    static ShapeableImageView[] up(HarizaPremiumFragment game) {
        return new ShapeableImageView[] {game.binding.upImage1, game.binding.upImage2, game.binding.upImage3};
    }

    /** The down-row card showing the rhyming partner of up card i (or, if wrong, another one). */
    static ShapeableImageView down(HarizaPremiumFragment game, int i, boolean partner) {
        // The partner picture is the second item of entry i in the current questions. The loop
        // returns the first down card whose picture equals it (partner true) or differs from it
        // (partner false). The false case gives the first non-partner, not a chosen one.
        AnswerResult state = game.viewModel.getValue().uiState.getValue();
        int partnerImage = ((BasketItem) ((ItemEntry) state.currentQuestions.get(i)).second).imageRes;
        ShapeableImageView[] row = {game.binding.downImage1, game.binding.downImage2, game.binding.downImage3};
        for (int k = 0; k < 3; k++) {
            if ((game.downCards.get(k).imageRes == partnerImage) == partner) {
                return row[k];
            }
        }
        // Reached only when no down card fits the request.
        throw new AssertionError();
    }

    /** Plays the current deal's three pairs, the second one with its cards in the other slots. */
    static void matchDeal(HarizaPremiumFragment game) {
        for (int i = 0; i < 3; i++) {
            // The second pair goes in reversed: the up card in the right slot and its partner in
            // the left. This shows that slot order does not matter for a match.
            boolean swap = i == 1;
            ShapeableImageView partner = down(game, i, true);
            drag(game, up(game)[i], swap ? game.binding.rightAnswer : game.binding.leftAnswer);
            drag(game, partner, swap ? game.binding.leftAnswer : game.binding.rightAnswer);
            // For the first two pairs the happy smile shows within 500 ms and is gone after
            // another 1200 ms, and the matched partner is hidden. The third pair ends the deal, so
            // the callers check what follows it.
            if (i < 2) {
                BasketGamesTest.idle(500);
                assertEquals(View.VISIBLE, game.binding.happySmile.getVisibility());
                BasketGamesTest.idle(1200);
                assertEquals(View.GONE, game.binding.happySmile.getVisibility());
                assertEquals(View.INVISIBLE, partner.getVisibility());
            }
        }
    }

    /**
     * Maps cards to their picture ids so that rows can be compared with expected drawables.
     */
    static List<Integer> images(List<BasketItem> cards) {
        List<Integer> out = new ArrayList<>();
        for (BasketItem card : cards) {
            out.add(card.imageRes);
        }
        return out;
    }

    /**
     * The free game is a single deal of three pairs, ending on the billing screen.
     */
    @Test
    public void freeGameDealsThreePairsChecksThemAndEndsOnTheBillingScreen() throws Exception {
        MainActivity activity = AppStartTest.launch();
        HarizaPremiumFragment game = open(activity);
        assertFalse(game.isPremium);
        assertEquals("1/10", game.binding.levelTitle.getText().toString());
        // The first three pairs in order on top, their partners shuffled below.
        assertEquals(Arrays.asList(R.drawable.ic_sword, R.drawable.tiger, R.drawable.ic_castle), images(game.upCards));
        // The down cards are compared as sets because their order is shuffled.
        assertEquals(new HashSet<>(Arrays.asList(R.drawable.socks, R.drawable.ic_nail, R.drawable.ic_boat)),
                new HashSet<>(images(game.downCards)));

        // A pair that does not rhyme: BAD_MATCH, the sad smile, and the cards come back.
        ShapeableImageView other = down(game, 0, false);
        // A bad match: picking the first card plays PICK_CARD, and pairing it with a non-partner
        // plays BAD_MATCH and shows the sad smile. After 500 ms both cards are visible in their
        // rows again, the smile is gone and the selection is empty.
        drag(game, game.binding.upImage1, game.binding.leftAnswer);
        assertTrue(SeriesLetterGameTest.played(game.soundPlayer, SoundEffect.PICK_CARD));
        drag(game, other, game.binding.rightAnswer);
        assertTrue(SeriesLetterGameTest.played(game.soundPlayer, SoundEffect.BAD_MATCH));
        assertEquals(View.VISIBLE, game.binding.sadSmile.getVisibility());
        BasketGamesTest.idle(500);
        assertEquals(View.VISIBLE, game.binding.upImage1.getVisibility());
        assertEquals(View.VISIBLE, other.getVisibility());
        assertEquals(View.GONE, game.binding.sadSmile.getVisibility());
        assertTrue(game.selectedCards.isEmpty());

        // The three rhyming pairs: GOOD_MATCH for each, then the end of the free game.
        matchDeal(game);
        // After the three matches the free game ends: gameFinished is set, the finish and
        // celebration views show and CLAP plays. Five seconds later the game is on the billing
        // screen.
        assertTrue(SeriesLetterGameTest.played(game.soundPlayer, SoundEffect.GOOD_MATCH));
        assertTrue(game.viewModel.getValue().uiState.getValue().gameFinished);
        assertEquals(View.VISIBLE, game.binding.finishView.getVisibility());
        assertEquals(View.VISIBLE, game.binding.celebrationView.getVisibility());
        assertTrue(SeriesLetterGameTest.played(game.soundPlayer, SoundEffect.CLAP));
        BasketGamesTest.idle(5000);
        assertEquals(R.id.billingFragment, AppStartTest.currentDestination(activity));
    }

    @Test
    public void threeMatchesDealTheNextThreePairs() {
        MainActivity activity = AppStartTest.launch();
        HarizaPremiumFragment game = open(activity);
        AnswerResult state = game.viewModel.getValue().uiState.getValue();
        List<ItemEntry<BasketItem, BasketItem>> next = Arrays.asList(
                new ItemEntry<>(new BasketItem("a", R.drawable.apple), new BasketItem("b", R.drawable.bee)),
                new ItemEntry<>(new BasketItem("c", R.drawable.fish), new BasketItem("d", R.drawable.home)),
                new ItemEntry<>(new BasketItem("e", R.drawable.phone), new BasketItem("f", R.drawable.thoots)));
        // Appending three pairs to the live question list gives the game a second deal to move to
        // after the first three matches.
        state.allGameQuestions.addAll(next);

        matchDeal(game);
        AnswerResult dealt = game.viewModel.getValue().uiState.getValue();
        // Right after the third match, setAnswered is true and currentQuestions already holds the
        // appended pairs. 1600 ms later the screen shows deal 2, with the new up cards in order,
        // their partners shuffled below and every up card visible again.
        assertTrue(dealt.setAnswered);
        assertEquals(next, dealt.currentQuestions);
        BasketGamesTest.idle(1600);
        assertEquals("2/10", game.binding.levelTitle.getText().toString());
        assertEquals(Arrays.asList(R.drawable.apple, R.drawable.fish, R.drawable.phone), images(game.upCards));
        assertEquals(new HashSet<>(Arrays.asList(R.drawable.bee, R.drawable.home, R.drawable.thoots)),
                new HashSet<>(images(game.downCards)));
        for (ShapeableImageView card : up(game)) {
            assertEquals(View.VISIBLE, card.getVisibility());
        }
    }

    @Test
    public void fullGamePlaysTenDealsThenGoesBack() {
        MainActivity activity = SeriesLetterGameTest.launchPurchased();
        HarizaPremiumFragment game = open(activity);
        assertTrue(game.isPremium);
        // The purchased game holds 30 questions, three pairs for each of its ten deals.
        assertEquals(30, game.viewModel.getValue().uiState.getValue().allGameQuestions.size());
        // Each deal shows "deal/10", plays its three matches, then waits 1700 ms for the next
        // deal. After the tenth deal the finish view shows, and 6.5 seconds later the game returns
        // to the menu.
        for (int deal = 1; deal <= 10; deal++) {
            assertEquals(deal + "/10", game.binding.levelTitle.getText().toString());
            matchDeal(game);
            BasketGamesTest.idle(1700);
        }
        assertEquals(View.VISIBLE, game.binding.finishView.getVisibility());
        BasketGamesTest.idle(6500);
        assertEquals(R.id.mainFragment, AppStartTest.currentDestination(activity));
    }
}
