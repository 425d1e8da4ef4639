package model;

/**
 * One picture card: a Hebrew word and its drawable. The same card serves the Hariza pairs
 * (model.BasketItem) and the basket games' catalog (basket.BasketItem, x9.BasketItem).
 */
public final class BasketItem {
    public final String word;
    public final int imageRes;

    public BasketItem(String word, int imageRes) {
        this.word = word;
        this.imageRes = imageRes;
    }

    /** The drawable, as the Kotlin drag listener reads it (imageResId). */
    public int getImageResId() {
        return imageRes;
    }
}
