package x9;

import java.util.List;

import model.BasketItem;

/**
 * One round of a basket game: the letter's picture (shown on the basket), its sound, and five
 * items whose first three are the right answers and the last two the distractors.
 */
public final class BasketLetter {
    public final int imageRes;
    public final int soundResId;
    public final List<BasketItem> items;

    public BasketLetter(int imageRes, int soundResId, List<BasketItem> items) {
        this.imageRes = imageRes;
        this.soundResId = soundResId;
        // The list is kept as given. Roles come from position, so reordering it changes which
        // items count as right.
        this.items = items;
    }
}
