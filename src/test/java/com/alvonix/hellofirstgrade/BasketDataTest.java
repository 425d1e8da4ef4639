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

/** The basket games' letters and items: which words are right for each letter. */
@RunWith(RobolectricTestRunner.class)
public class BasketDataTest {

    /** The word's Hebrew letters, without vowel signs. */
    static String letters(String word) {
        StringBuilder out = new StringBuilder();
        for (char c : word.toCharArray()) {
            if (c >= '\u05d0' && c <= '\u05ea') {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** The last letter, with a final form read as its letter (ם as מ ...). */
    static char lastLetter(String word) {
        String plain = letters(word);
        char c = plain.charAt(plain.length() - 1);
        int f = "ךםןףץ".indexOf(c);
        return f < 0 ? c : "כמנפצ".charAt(f);
    }

    static void checkRounds(List<BasketLetter> rounds, boolean atStart) {
        Set<Integer> letterPictures = new HashSet<>();
        for (BasketLetter round : rounds) {
            assertEquals(5, round.items.size());
            assertTrue(letterPictures.add(round.imageRes));
            Set<Integer> pictures = new HashSet<>();
            for (BasketItem item : round.items) {
                assertTrue("one picture once per round", pictures.add(item.imageRes));
            }
            String first = letters(round.items.get(0).word);
            char key = atStart ? first.charAt(0) : lastLetter(first);
            for (int i = 0; i < 5; i++) {
                String word = round.items.get(i).word;
                char c = atStart ? letters(word).charAt(0) : lastLetter(word);
                assertEquals(word, i < 3, c == key);
            }
        }
    }

    @Test
    public void catalogHasEveryPictureOnce() {
        Map<BasketItemType, BasketItem> map = ItemCatalog.buildItemMap();
        assertEquals(BasketItemType.values().length, map.size());
        Set<Integer> drawables = new HashSet<>();
        for (BasketItem item : map.values()) {
            assertTrue(drawables.add(item.imageRes));
        }
        assertEquals("מזלג", letters(map.get(BasketItemType.FORK).word));
    }

    @Test
    public void startRoundsHaveThreeWordsStartingWithTheLetterAndTwoOthers() {
        List<BasketLetter> rounds = new LetterListFactory().create();
        checkRounds(rounds, true);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(rounds.size() - 1, res.getInteger(R.integer.LetterStartToBasket_last_question_premium));
        assertEquals(1, res.getInteger(R.integer.LetterStartToBasket_last_question_basic));
        assertEquals(3, res.getInteger(R.integer.LetterStartToBasket_basket_size));
    }

    @Test
    public void endRoundsHaveThreeWordsEndingWithTheLetterAndTwoOthers() {
        List<BasketLetter> rounds = new LetterListFactory().createEnd();
        checkRounds(rounds, false);
        // Words ending in a final form (שום, בלון ...) belong to its letter.
        boolean finalForm = false;
        for (BasketLetter round : rounds) {
            String w = letters(round.items.get(0).word);
            finalForm |= "ךםןףץ".indexOf(w.charAt(w.length() - 1)) >= 0;
        }
        assertTrue(finalForm);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(rounds.size() - 1, res.getInteger(R.integer.LetterEndToBasket_last_question));
        assertEquals(3, res.getInteger(R.integer.LetterEndToBasket_basket_size));
    }
}
