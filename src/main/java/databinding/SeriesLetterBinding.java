/*
 * Holds the series-letter screen's views, all passed into the constructor; nothing is inflated or
 * looked up here. The constructor first stores each view under its id name, then sets role-named
 * aliases that point at the same objects. layoutImage, smileImg, endAnimation1 and finishGameTv
 * are kept only under role names. There are five answer buttons but six option buttons, so
 * letter6Option has no matching answer slot.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of {@code fragment_series_letter_premium}; the fragment looks the views up and
 * builds it ({@code binding.SeriesLetterBinding} is this class). The click listener and the task
 * name some views by their role; those names are the same views as the id names.
 */
public final class SeriesLetterBinding {
    public final FloatingActionButton backButton;
    public final ImageView bird2Img;
    public final ImageView bucketImg;
    public final ImageView cloudImg;
    public final FloatingActionButton helpButton;
    public final FloatingActionButton instructionButton;
    public final MaterialButton letter1Answer;
    public final MaterialButton letter1Option;
    public final MaterialButton letter2Answer;
    public final MaterialButton letter2Option;
    public final MaterialButton letter3Answer;
    public final MaterialButton letter3Option;
    public final MaterialButton letter4Answer;
    public final MaterialButton letter4Option;
    public final MaterialButton letter5Answer;
    public final MaterialButton letter5Option;
    public final MaterialButton letter6Option;
    /**
     * A plain androidx CardView, unlike the MaterialCardView of the spelling screen's binding.
     */
    public final CardView letterButtonsCardView;
    public final TextView levelTitle;
    public final LinearLayout resultButtonsLayout;
    public final ImageView shovelImg;
    public final ImageView sunglassesImg;

    // The same views under the names the click listener and the task use.
    public final FloatingActionButton hintButton;
    /**
     * The help button again, the same object as helpButton and hintButton.
     */
    public final FloatingActionButton optionsContainer;
    public final CardView answersArea;
    public final LinearLayout headerView;
    public final TextView taskTitle;
    public final ImageView backgroundImage;
    public final ImageView smileView;
    /**
     * Holds smileImg, as smileView does, so both names reach one image.
     */
    public final ImageView answerContainer;
    public final ImageView topDecoration;
    public final ImageView decorationView;
    public final ImageView sideDecoration;
    public final ImageView bottomDecoration;
    /**
     * The end animation view; finishImage is the TextView finishGameTv, despite the word image in
     * its name.
     */
    public final LottieAnimationView finishBackground;
    public final TextView finishImage;

    /**
     * Parameters follow the alphabetical order of the ids. Many share a type, so only the caller's
     * argument order decides which view each field gets, and a swap compiles without error.
     */
    public SeriesLetterBinding(FrameLayout rootView, FloatingActionButton backButton, ImageView bird2Img,
            ImageView bucketImg, ImageView cloudImg, LottieAnimationView endAnimation1, TextView finishGameTv,
            FloatingActionButton helpButton, FloatingActionButton instructionButton, ImageView layoutImage,
            MaterialButton letter1Answer, MaterialButton letter1Option, MaterialButton letter2Answer,
            MaterialButton letter2Option, MaterialButton letter3Answer, MaterialButton letter3Option,
            MaterialButton letter4Answer, MaterialButton letter4Option, MaterialButton letter5Answer,
            MaterialButton letter5Option, MaterialButton letter6Option, CardView letterButtonsCardView,
            TextView levelTitle, LinearLayout resultButtonsLayout, ImageView shovelImg, ImageView smileImg,
            ImageView sunglassesImg) {
        this.backButton = backButton;
        this.bird2Img = bird2Img;
        this.bucketImg = bucketImg;
        this.cloudImg = cloudImg;
        this.helpButton = helpButton;
        this.instructionButton = instructionButton;
        this.letter1Answer = letter1Answer;
        this.letter1Option = letter1Option;
        this.letter2Answer = letter2Answer;
        this.letter2Option = letter2Option;
        this.letter3Answer = letter3Answer;
        this.letter3Option = letter3Option;
        this.letter4Answer = letter4Answer;
        this.letter4Option = letter4Option;
        this.letter5Answer = letter5Answer;
        this.letter5Option = letter5Option;
        this.letter6Option = letter6Option;
        this.letterButtonsCardView = letterButtonsCardView;
        this.levelTitle = levelTitle;
        this.resultButtonsLayout = resultButtonsLayout;
        this.shovelImg = shovelImg;
        this.sunglassesImg = sunglassesImg;
        // Aliases come after the id-named fields and reuse the same parameters, so each alias is
        // identical to its source view.
        this.hintButton = helpButton;
        this.optionsContainer = helpButton;
        this.answersArea = letterButtonsCardView;
        this.headerView = resultButtonsLayout;
        this.taskTitle = levelTitle;
        // layoutImage is stored only through this alias.
        this.backgroundImage = layoutImage;
        this.smileView = smileImg;
        this.answerContainer = smileImg;
        this.topDecoration = cloudImg;
        this.decorationView = bird2Img;
        this.sideDecoration = sunglassesImg;
        this.bottomDecoration = bucketImg;
        // endAnimation1 and finishGameTv are reachable only through these two aliases.
        this.finishBackground = endAnimation1;
        this.finishImage = finishGameTv;
    }

}
