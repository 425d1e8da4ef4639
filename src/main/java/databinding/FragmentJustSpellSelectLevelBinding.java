/*
 * Holds the views of the level-select screen: a back button, three level cards and their star
 * ratings, a special card, the title and the background image. The constructor keeps every view
 * passed to it except rootLayout, and it takes layoutTag without storing it.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of {@code fragment_just_spell_select_level}; JustSpellSelectLevelFragment looks the
 * views up and builds it. The last argument is the layout's tag in the merged binding class (4).
 */
public final class FragmentJustSpellSelectLevelBinding {
    /**
     * The screen's root frame; the rootLayout argument is not kept in a field of its own.
     */
    public final FrameLayout root;
    public final FloatingActionButton backButton;
    public final MaterialCardView cardViewLevel1;
    public final MaterialCardView cardViewLevel2;
    public final MaterialCardView cardViewLevel3;
    public final MaterialCardView cardViewSpecial;
    public final TextView levelTitle;
    public final ImageView layoutImage;
    public final RatingBar ratingLevel1Stars;
    public final RatingBar ratingLevel2Stars;
    public final RatingBar ratingLevel3Stars;

    /**
     * Callers pass views by position, so the two FrameLayouts and the eleven other views must come
     * in this exact order. Swapping root and rootLayout still compiles, but it changes which frame
     * root holds.
     */
    public FragmentJustSpellSelectLevelBinding(FrameLayout root, FloatingActionButton backButton,
            MaterialCardView cardViewLevel1, MaterialCardView cardViewLevel2, MaterialCardView cardViewLevel3,
            MaterialCardView cardViewSpecial, FrameLayout rootLayout, TextView levelTitle, ImageView layoutImage,
            RatingBar ratingLevel1Stars, RatingBar ratingLevel2Stars, RatingBar ratingLevel3Stars, int layoutTag) {
        // Each argument is stored unchanged, with no null checks, so a missing view shows up only
        // when a field is used.
        this.root = root;
        this.backButton = backButton;
        this.cardViewLevel1 = cardViewLevel1;
        this.cardViewLevel2 = cardViewLevel2;
        this.cardViewLevel3 = cardViewLevel3;
        this.cardViewSpecial = cardViewSpecial;
        this.levelTitle = levelTitle;
        this.layoutImage = layoutImage;
        this.ratingLevel1Stars = ratingLevel1Stars;
        this.ratingLevel2Stars = ratingLevel2Stars;
        this.ratingLevel3Stars = ratingLevel3Stars;
    }
}
