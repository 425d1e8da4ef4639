/*
 * Builds the letter lists for the two basket games from two fixed tables. Each table row holds a
 * letter's picture, its sound and five item types. build turns each row into a BasketLetter,
 * looking the item types up in the map that ItemCatalog.buildItemMap() returns. create reads the
 * start table and createEnd reads the end table. Each call builds a new map and a new list, so
 * callers never share one result.
 */
package app.items;

import static basket.BasketItemType.*;

import com.alvonix.hellofirstgrade.R;

import java.util.ArrayList;
import java.util.Map;

import basket.BasketItemType;
import model.BasketItem;
import x9.BasketLetter;

/**
 * The letters of the basket games, with their pictures taken from ItemCatalog.buildItemMap().
 * Each letter has five items: the first three are words that start (create) or end (createEnd)
 * with the letter, the last two are words that do not.
 */
public final class LetterListFactory {

    /**
     * Each row's layout is fixed: index 0 is the letter's drawable, index 1 its sound, and indexes
     * 2 to 6 are the item types. build relies on this order, so a reordered or shorter row changes
     * the picture, the sound or the item count. This table has 16 rows.
     */
    private static final Object[][] START_LETTERS = {
            {R.drawable.letter_alef, R.raw.letter_alef, BIKES, PINEAPPLE, WALLET, FORK, DUCK},
            {R.drawable.letter_bet, R.raw.letter_bet, SCREW, BOTTLE, BALLON, SHOE, MOON},
            {R.drawable.letter_gimel, R.raw.letter_gimel, CARROT, SOCKS, GUITAR, BIKES, TAP},
            {R.drawable.letter_dalet, R.raw.letter_dalet, BEAR, DOOR, BUCKET, MONKEY, CASTLE},
            {R.drawable.letter_het, R.raw.letter_het, DONKEY, CAT, ARROW, TREE, ICE},
            {R.drawable.letter_yod, R.raw.letter_yod, HAND, BOY, MOON, ERASER, DICE},
            {R.drawable.letter_lamed, R.raw.letter_lamed, HEART, CLOWN, LEMON, SNAKE, ICECREAM},
            {R.drawable.letter_mem, R.raw.letter_mem, FORK, SCREWDRIVER, UMBRELLA, PIGEON, CAT},
            {R.drawable.letter_nun, R.raw.letter_nun, SHOE, CANDLE, SNAKE, CROWN, LAPTOP},
            {R.drawable.letter_samekh, R.raw.letter_samekh, POT, HORSE, BOOK, BRUSH, DOOR},
            {R.drawable.letter_pe, R.raw.letter_pe, FLASHLIGHT, FLOWER, PEPPER, FLAG, PINEAPPLE},
            {R.drawable.letter_tsadi, R.raw.letter_tsadi, PLATE, BIRD, FROG, DICE, ARROW},
            {R.drawable.letter_qof, R.raw.letter_qof, MONKEY, RHINO, RAINBOW, FORK, FOX},
            {R.drawable.letter_resh, R.raw.letter_resh, TRAFFIC_LIGHT, LEG, POMEGRANATE, DONKEY, SHARPENER},
            {R.drawable.letter_shin, R.raw.letter_shin, GARLIC, SUN, CLOCK, GRAPES, TAP},
            {R.drawable.letter_tav, R.raw.letter_tav, DRUM, STRAWBERRY, ORANGE, MONKEY, CASTLE},
    };

    /**
     * Same layout as START_LETTERS, also 16 rows. Final-form rows pair the final drawable with the
     * base letter's sound; for example, letter_final_mem goes with R.raw.letter_mem, because only
     * the drawable differs.
     */
    private static final Object[][] END_LETTERS = {
            {R.drawable.letter_bet, R.raw.letter_bet, BEAR, SOCKS, LAPTOP, FORK, SNAKE},
            {R.drawable.letter_gimel, R.raw.letter_gimel, FORK, SCREW, SCREWDRIVER, BEAR, FLOWER},
            {R.drawable.letter_dalet, R.raw.letter_dalet, HAND, BOY, SHARPENER, GRAPES, ORANGE},
            {R.drawable.letter_he, R.raw.letter_he, UMBRELLA, GUITAR, BANANA, MONKEY, POMEGRANATE},
            {R.drawable.letter_zayin, R.raw.letter_zayin, DUCK, ORANGE, TAP, SUN, ROPE},
            {R.drawable.letter_het, R.raw.letter_het, FLOWER, KEY, MOON, WALLET, DICE},
            {R.drawable.letter_lamed, R.raw.letter_lamed, SHOE, CAT, LEG, TIGER, SCREWDRIVER},
            {R.drawable.letter_final_mem, R.raw.letter_mem, GARLIC, GRAPES, BIKES, MOON, CARROT},
            {R.drawable.letter_final_nun, R.raw.letter_nun, BALLON, CLOWN, CLOCK, PIGEON, BIKES},
            {R.drawable.letter_samekh, R.raw.letter_samekh, HORSE, PINEAPPLE, FLASHLIGHT, MUSHROOM, DOOR},
            {R.drawable.letter_final_pe, R.raw.letter_pe, DRUM, MONKEY, RHINO, RAINBOW, FLASHLIGHT},
            {R.drawable.letter_final_tsadi, R.raw.letter_tsadi, TREE, PACIFIER, ARROW, PARROT, CAR},
            {R.drawable.letter_qof, R.raw.letter_qof, WALLET, ERASER, BOTTLE, FROG, CLOCK},
            {R.drawable.letter_resh, R.raw.letter_resh, CARROT, DONKEY, TRAFFIC_LIGHT, BIKES, PIGEON},
            {R.drawable.letter_shin, R.raw.letter_shin, SUN, SNAKE, FIRE, LAPTOP, CAMEL},
            {R.drawable.letter_tav, R.raw.letter_tav, DOOR, STRAWBERRY, PLATE, PINEAPPLE, SNAIL},
    };

    /** The letter-start game's letters, in alphabet order. */
    public ArrayList<BasketLetter> create() {
        return build(START_LETTERS);
    }

    /** The letter-end game's letters (final forms where the word ends in one), in alphabet order. */
    public ArrayList<BasketLetter> createEnd() {
        return build(END_LETTERS);
    }

    private static ArrayList<BasketLetter> build(Object[][] rows) {
        // A type that is absent from the catalog yields null from Map.get, and that null goes into
        // the letter's item list as it is.
        Map<BasketItemType, BasketItem> catalog = ItemCatalog.buildItemMap();
        ArrayList<BasketLetter> letters = new ArrayList<>();
        for (Object[] row : rows) {
            ArrayList<BasketItem> items = new ArrayList<>();
            // The loop starts at 2 so that the drawable and the sound are skipped. For the alef
            // row it adds the items for BIKES, PINEAPPLE, WALLET, FORK and DUCK, in that order.
            for (int i = 2; i < row.length; i++) {
                items.add(catalog.get((BasketItemType) row[i]));
            }
            // row[0] and row[1] hold boxed R ints, so the Integer casts succeed; any other value
            // type there would throw ClassCastException.
            letters.add(new BasketLetter((Integer) row[0], (Integer) row[1], items));
        }
        return letters;
    }
}
