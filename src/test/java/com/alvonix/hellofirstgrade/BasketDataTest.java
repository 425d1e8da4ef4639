/*
 * Checks the basket games' static data. The item catalog must hold one entry per BasketItemType
 * with no picture repeated. The letter lists for the start and end games must give five pictures
 * per round, distinct within a round, with the letter pictures distinct across rounds. It also
 * ties the games' integer resources to those lists.
 */
package com.alvonix.hellofirstgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.items.ItemCatalog;
import app.items.LetterListFactory;
import basket.BasketItemType;
import model.BasketItem;
import x9.BasketLetter;

/** The basket games' letters and items: five different pictures a round, and the rounds' counts. */
@RunWith(RobolectricTestRunner.class)
public class BasketDataTest {

    /**
     * letterPictures spans all rounds, while pictures is rebuilt for each round. An item picture
     * may therefore recur in other rounds, but never twice within one round.
     */
    static void checkRounds(List<BasketLetter> rounds) {
        Set<Integer> letterPictures = new HashSet<>();
        for (BasketLetter round : rounds) {
            assertEquals(5, round.items.size());
            assertTrue(letterPictures.add(round.imageRes));
            Set<Integer> pictures = new HashSet<>();
            for (BasketItem item : round.items) {
                assertTrue("one picture once per round", pictures.add(item.imageRes));
            }
        }
    }

    @Test
    public void catalogHasEveryPictureOnce() {
        Map<BasketItemType, BasketItem> map = ItemCatalog.buildItemMap();
        // Since the keys are BasketItemType values, a map size equal to the enum count means every
        // type has an entry.
        assertEquals(BasketItemType.values().length, map.size());
        Set<Integer> drawables = new HashSet<>();
        for (BasketItem item : map.values()) {
            assertTrue(drawables.add(item.imageRes));
        }
    }

    @Test
    public void startRoundsAndTheirCounts() {
        List<BasketLetter> rounds = new LetterListFactory().create();
        checkRounds(rounds);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // With N rounds the premium game's last question is N - 1, so questions count from zero.
        // The basic game's last question, 1, therefore allows two rounds.
        assertEquals(rounds.size() - 1, res.getInteger(R.integer.LetterStartToBasket_last_question_premium));
        assertEquals(1, res.getInteger(R.integer.LetterStartToBasket_last_question_basic));
        // A basket size of 3 matches the three right pictures per round that playRound in
        // BasketGamesTest drops.
        assertEquals(3, res.getInteger(R.integer.LetterStartToBasket_basket_size));
    }

    @Test
    public void endRoundsAndTheirCounts() {
        List<BasketLetter> rounds = new LetterListFactory().createEnd();
        checkRounds(rounds);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(rounds.size() - 1, res.getInteger(R.integer.LetterEndToBasket_last_question));
        assertEquals(3, res.getInteger(R.integer.LetterEndToBasket_basket_size));
    }
}
