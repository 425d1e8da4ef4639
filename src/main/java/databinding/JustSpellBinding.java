/*
 * Holds direct references to the spelling screen's views, each found once by id under the root
 * passed to the constructor, so callers read fields instead of repeating lookups. The constructor
 * takes a root that is already inflated and does no inflating itself. Every field is final and set
 * once, so a binding describes one view tree and a new tree needs a new binding. overlayView gets
 * no lookup of its own: it holds the same object as smileView.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.alvonix.hellofirstgrade.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of {@code fragment_just_spell_premium}, the spelling game's screen, under the name the
 * game's Java helpers use; {@code FragmentJustSpellPremiumBinding}, the fragment's name for it,
 * inflates it. {@code overlayView} is the smile view.
 */
public class JustSpellBinding {
    public final ConstraintLayout root;
    /**
     * Seven answer slots, numbered 1 to 7 to match the ids letter1_answer to letter7_answer.
     */
    public final MaterialButton letter1Answer;
    public final MaterialButton letter2Answer;
    public final MaterialButton letter3Answer;
    public final MaterialButton letter4Answer;
    public final MaterialButton letter5Answer;
    public final MaterialButton letter6Answer;
    public final MaterialButton letter7Answer;
    /**
     * Seven option buttons for letter1_option to letter7_option; they pair with the answer slots
     * only by their numbers.
     */
    public final MaterialButton letter1Option;
    public final MaterialButton letter2Option;
    public final MaterialButton letter3Option;
    public final MaterialButton letter4Option;
    public final MaterialButton letter5Option;
    public final MaterialButton letter6Option;
    public final MaterialButton letter7Option;
    /**
     * The word picture is an ImageButton, so unlike the other images it is a button and can take
     * clicks.
     */
    public final ImageButton wordImg;
    public final ImageView layoutImage;
    /**
     * Decorative images of the screen.
     */
    public final ImageView boatImg;
    public final ImageView blueBallImg;
    public final ImageView yellowStarImg;
    public final ImageView scrabImg;
    public final ImageView redStarImg;
    public final ImageView bird2Img;
    public final ImageView cloudImg;
    public final FloatingActionButton backButton;
    public final FloatingActionButton helpButton;
    public final FloatingActionButton instructionButton;
    public final LinearLayout resultButtonsLayout;
    public final MaterialCardView letterButtonsCardView;
    public final TextView levelTitle;
    public final LottieAnimationView endAnimation1;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * views it lists can be hidden in one call.
     */
    public final Group groupToHide;
    public final TextView starsCollectedTv;
    /**
     * RatingBar for the stars of the level; starsCollectedTv is its text counterpart.
     */
    public final RatingBar ratingLevelStars;
    public final TextView finishGameTv;
    public final ImageView smileView;
    public final ImageView rewardView;
    public final ImageView lightningView;
    /**
     * Set to the smileView object, so a change made through either field reaches the same view.
     */
    public final ImageView overlayView;

    /**
     * findViewById searches root and all its descendants. An id missing from the layout leaves its
     * field null instead of throwing, so removing a view from the layout only fails later, when
     * that field is first used.
     */
    protected JustSpellBinding(ConstraintLayout root) {
        this.root = root;
        letter1Answer = root.findViewById(R.id.letter1_answer);
        letter2Answer = root.findViewById(R.id.letter2_answer);
        letter3Answer = root.findViewById(R.id.letter3_answer);
        letter4Answer = root.findViewById(R.id.letter4_answer);
        letter5Answer = root.findViewById(R.id.letter5_answer);
        letter6Answer = root.findViewById(R.id.letter6_answer);
        letter7Answer = root.findViewById(R.id.letter7_answer);
        letter1Option = root.findViewById(R.id.letter1_option);
        letter2Option = root.findViewById(R.id.letter2_option);
        letter3Option = root.findViewById(R.id.letter3_option);
        letter4Option = root.findViewById(R.id.letter4_option);
        letter5Option = root.findViewById(R.id.letter5_option);
        letter6Option = root.findViewById(R.id.letter6_option);
        letter7Option = root.findViewById(R.id.letter7_option);
        wordImg = root.findViewById(R.id.word_img);
        layoutImage = root.findViewById(R.id.layout_image);
        boatImg = root.findViewById(R.id.boat_img);
        blueBallImg = root.findViewById(R.id.blue_ball_img);
        yellowStarImg = root.findViewById(R.id.yellow_star_img);
        scrabImg = root.findViewById(R.id.scrab_img);
        redStarImg = root.findViewById(R.id.red_star_img);
        bird2Img = root.findViewById(R.id.bird2_img);
        cloudImg = root.findViewById(R.id.cloud_img);
        backButton = root.findViewById(R.id.back_button);
        helpButton = root.findViewById(R.id.help_button);
        instructionButton = root.findViewById(R.id.instruction_button);
        resultButtonsLayout = root.findViewById(R.id.result_buttons_layout);
        letterButtonsCardView = root.findViewById(R.id.letter_buttons_card_view);
        levelTitle = root.findViewById(R.id.level_title);
        endAnimation1 = root.findViewById(R.id.end_animation_1);
        groupToHide = root.findViewById(R.id.group_to_hide);
        starsCollectedTv = root.findViewById(R.id.stars_collected_tv);
        ratingLevelStars = root.findViewById(R.id.rating_level_stars);
        finishGameTv = root.findViewById(R.id.finish_game_tv);
        smileView = root.findViewById(R.id.smile_view);
        rewardView = root.findViewById(R.id.reward_view);
        lightningView = root.findViewById(R.id.lightning_view);
        // Must follow the smileView lookup; Java's definite-assignment rule rejects reading the
        // blank final smileView before it is assigned.
        overlayView = smileView;
    }
}
