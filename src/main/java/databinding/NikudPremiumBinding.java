/*
 * Binds the fragment_ixnevo_premium views from references the caller hands in; it does no lookup
 * of its own. The constructor passes most of them to IxnevoPremiumBinding in that class's
 * parameter order. It then keeps its own final fields for the answer image, the four answer cards
 * with their letters, the back and instruction buttons and the title. backButton and
 * instructionButton are kept only here. answerText, the three end animations, finishGameTv and
 * uiViews go only to the superclass.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.IxnevoPremiumBinding;

/**
 * View binding of {@code fragment_ixnevo_premium}; IxnevoFragmentPremium looks the views up and
 * builds it. As an {@link IxnevoPremiumBinding} it gives the same views under the names the click
 * handler and the state collector use.
 */
public final class NikudPremiumBinding extends IxnevoPremiumBinding {
    public final ShapeableImageView answerImage;
    public final FloatingActionButton backButton;
    /**
     * Card n and charAnswer n (n = 1 to 4) are paired only by their shared number.
     */
    public final MaterialCardView cardAnswer1;
    public final MaterialCardView cardAnswer2;
    public final MaterialCardView cardAnswer3;
    public final MaterialCardView cardAnswer4;
    public final TextView charAnswer1;
    public final TextView charAnswer2;
    public final TextView charAnswer3;
    public final TextView charAnswer4;
    public final FloatingActionButton instructionButton;
    public final TextView levelTitle;

    public NikudPremiumBinding(FrameLayout root, ShapeableImageView answerImage, TextView answerText,
            FloatingActionButton backButton, MaterialCardView cardAnswer1, MaterialCardView cardAnswer2,
            MaterialCardView cardAnswer3, MaterialCardView cardAnswer4, TextView charAnswer1, TextView charAnswer2,
            TextView charAnswer3, TextView charAnswer4, LottieAnimationView endAnimation1,
            LottieAnimationView endAnimation2, LottieAnimationView endAnimation3, TextView finishGameTv,
            FloatingActionButton instructionButton, TextView levelTitle, Group uiViews) {
        // This argument order differs from the constructor's own parameter order, where answerText
        // and uiViews come first. It must match the superclass constructor. Many arguments share a
        // type, so a swapped pair still compiles and quietly binds the wrong view.
        super(answerText, uiViews, endAnimation1, endAnimation2, endAnimation3, finishGameTv, answerImage, cardAnswer1,
                cardAnswer2, cardAnswer3, cardAnswer4, charAnswer1, charAnswer2, charAnswer3, charAnswer4, levelTitle);
        // These are the same objects already given to super, kept again under this class's names,
        // so either name reaches one view.
        this.answerImage = answerImage;
        this.backButton = backButton;
        this.cardAnswer1 = cardAnswer1;
        this.cardAnswer2 = cardAnswer2;
        this.cardAnswer3 = cardAnswer3;
        this.cardAnswer4 = cardAnswer4;
        this.charAnswer1 = charAnswer1;
        this.charAnswer2 = charAnswer2;
        this.charAnswer3 = charAnswer3;
        this.charAnswer4 = charAnswer4;
        this.instructionButton = instructionButton;
        this.levelTitle = levelTitle;
    }
}
