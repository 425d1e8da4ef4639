package app.items;

import java.util.ArrayList;

import r5.z_2;
import words.WordCard;

/**
 * The spelling game's word repository, which Hilt gives to JustSpellViewModel. Its word list is the
 * one r5.z_2.createWordCards() builds.
 */
public final class WordRepository {
    public WordRepository() {
    }

    public static ArrayList<WordCard> createItemList() {
        // Static and stateless: calls through any instance give z_2's list.
        return z_2.createWordCards();
    }
}
