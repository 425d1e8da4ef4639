package model;

/**
 * One picture card: its drawable (the Hebrew word it is made with is not read). The same card serves the Hariza pairs
 * (model.BasketItem) and the basket games' catalog (basket.BasketItem, x9.BasketItem).
 */
public final class BasketItem {
    /**
     * Read through both this field and getImageResId, so the two always give the same drawable.
     */
    public final int imageRes;

    public BasketItem(String word, int imageRes) {
        this.imageRes = imageRes;
    }

    /** The drawable, as the Kotlin drag listener reads it (imageResId). */
    public int getImageResId() {
        return imageRes;
    }
}
