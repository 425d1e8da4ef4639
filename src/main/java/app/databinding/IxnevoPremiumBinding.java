/*
 * Holds the views of a four-choice game screen under the names that the screen's click handler and
 * state collector read. The constructor maps each view it is given onto one or more of these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of {@code fragment_ixnevo_premium} under the names the game's click handler and state
 * collector use; {@code databinding.NikudPremiumBinding} is the binding itself and names them by
 * their ids.
 */
public class IxnevoPremiumBinding {
    public final TextView questionText;
    public final TextView selectedAnswer;
    public final View gameContent;
    public final View successView1;
    public final View successView2;
    public final View successView3;
    public final View successView4;
    public final ImageView questionImage;
    /**
     * Cards and answer texts keep the numbering 1 to 4 in which they are passed, so card N pairs
     * with answerText N.
     */
    public final MaterialCardView answerCard1;
    public final MaterialCardView answerCard2;
    public final MaterialCardView answerCard3;
    public final MaterialCardView answerCard4;
    public final TextView answerText1;
    public final TextView answerText2;
    public final TextView answerText3;
    public final TextView answerText4;
    public final TextView titleText;

    /**
     * Several arguments share a type, so a swapped pair still compiles, and callers must pass the
     * views in exactly this order.
     */
    protected IxnevoPremiumBinding(TextView wordText, View gameContent, View successView1, View successView2,
            View successView3, View finishText, ImageView questionImage, MaterialCardView answerCard1,
            MaterialCardView answerCard2, MaterialCardView answerCard3, MaterialCardView answerCard4,
            TextView answerText1, TextView answerText2, TextView answerText3, TextView answerText4, TextView titleText) {
        // One word text view backs both questionText and selectedAnswer, so text set through
        // either field shows in the same view.
        this.questionText = wordText;
        this.selectedAnswer = wordText;
        this.gameContent = gameContent;
        this.successView1 = successView1;
        this.successView2 = successView2;
        this.successView3 = successView3;
        // The fourth success field holds the finish text view that is passed in.
        this.successView4 = finishText;
        this.questionImage = questionImage;
        this.answerCard1 = answerCard1;
        this.answerCard2 = answerCard2;
        this.answerCard3 = answerCard3;
        this.answerCard4 = answerCard4;
        this.answerText1 = answerText1;
        this.answerText2 = answerText2;
        this.answerText3 = answerText3;
        this.answerText4 = answerText4;
        this.titleText = titleText;
    }
}
