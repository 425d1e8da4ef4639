/*
 * Holds the views of the two basket layouts, which share the same view ids, so one class binds
 * either layout. Each field is set once from the constructor argument of the same name and never
 * changes. The root and the layout number are taken but not kept, so this object gives no way back
 * to the root view.
 */
package s9;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The view binding of both basket layouts, fragment_letter_end_to_basket_premium (layout 0) and
 * fragment_letter_start_to_basket_premium (layout 1): the two have the same views.
 */
public final class LetterEndToBasketPremiumBinding {
    public final FloatingActionButton backButton;
    public final ConstraintLayout basketConstraintLayout;
    public final ImageView basketImg;
    public final ConstraintLayout constraintLayout;
    /**
     * The Lottie view in the layout, named for the end of the game.
     */
    public final LottieAnimationView endAnimation;
    public final TextView finishGameTv;
    /**
     * The layout's five ImageView children, numbered 1 to 5.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    /**
     * The layout's second floating button, beside backButton.
     */
    public final FloatingActionButton instructionButton;
    public final ImageView layoutImage;
    public final TextView levelTitle;

    /**
     * The argument order matches the field order, with root first and the layout number last;
     * passing views in a different order would bind them to the wrong fields.
     */
    public LetterEndToBasketPremiumBinding(FrameLayout root, FloatingActionButton backButton,
            ConstraintLayout basketConstraintLayout, ImageView basketImg, ConstraintLayout constraintLayout,
            LottieAnimationView endAnimation, TextView finishGameTv, ImageView imageView1, ImageView imageView2,
            ImageView imageView3, ImageView imageView4, ImageView imageView5,
            FloatingActionButton instructionButton, ImageView layoutImage, TextView levelTitle, int layout) {
        this.backButton = backButton;
        this.basketConstraintLayout = basketConstraintLayout;
        this.basketImg = basketImg;
        this.constraintLayout = constraintLayout;
        this.endAnimation = endAnimation;
        this.finishGameTv = finishGameTv;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.instructionButton = instructionButton;
        this.layoutImage = layoutImage;
        this.levelTitle = levelTitle;
    }
}
