package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of {@code fragment_hariza_premium}; the fragment looks the views up and builds it
 * ({@code binding.HarizaBinding} is this class). The root frame is also {@code frameLayout}. The
 * result coroutine, the task and the drag listener name some views by their role; those names
 * are the same views as the id names.
 */
public final class HarizaBinding {
    public final FloatingActionButton backButton;
    public final ShapeableImageView downImage1;
    public final ShapeableImageView downImage2;
    public final ShapeableImageView downImage3;
    public final FrameLayout frameLayout;
    public final ImageView happySmile;
    public final FloatingActionButton instructionButton;
    public final ShapeableImageView leftAnswer;
    public final TextView levelTitle;
    public final ShapeableImageView rightAnswer;
    public final ImageView sadSmile;
    public final ShapeableImageView upImage1;
    public final ShapeableImageView upImage2;
    public final ShapeableImageView upImage3;

    // The same views under the names the result coroutine, the task and the drag listener use.
    public final ShapeableImageView firstSlot;
    public final ShapeableImageView secondSlot;
    public final ShapeableImageView leftMascot;
    public final ShapeableImageView rightMascot;
    public final ImageView successIcon;
    public final ImageView badMatchView;
    public final ImageView titleText;
    public final TextView cardsContainer;
    public final FloatingActionButton startButton;
    public final TextView hintView;
    public final FloatingActionButton leftCharacter;
    public final TextView finishView;
    public final LottieAnimationView celebrationView;

    /**
     * The argument order follows the ids. Many arguments share a type, so swapping two compiles
     * and binds the wrong view; every alias below moves with it.
     */
    public HarizaBinding(FrameLayout rootView, FloatingActionButton backButton, ShapeableImageView downImage1,
            ShapeableImageView downImage2, ShapeableImageView downImage3, LottieAnimationView endAnimation1,
            TextView finishGameScoreDetailsTv, TextView finishGameTv, FrameLayout frameLayout, ImageView happySmile,
            FloatingActionButton instructionButton, ImageView layoutImage, ShapeableImageView leftAnswer,
            TextView levelTitle, ShapeableImageView rightAnswer, ImageView sadSmile, ShapeableImageView upImage1,
            ShapeableImageView upImage2, ShapeableImageView upImage3) {
        this.backButton = backButton;
        this.downImage1 = downImage1;
        this.downImage2 = downImage2;
        this.downImage3 = downImage3;
        this.frameLayout = frameLayout;
        this.happySmile = happySmile;
        this.instructionButton = instructionButton;
        this.leftAnswer = leftAnswer;
        this.levelTitle = levelTitle;
        this.rightAnswer = rightAnswer;
        this.sadSmile = sadSmile;
        this.upImage1 = upImage1;
        this.upImage2 = upImage2;
        this.upImage3 = upImage3;
        // firstSlot and leftMascot are leftAnswer; secondSlot and rightMascot are rightAnswer.
        // Changing one assignment changes what every role sharing it sees.
        this.firstSlot = leftAnswer;
        this.secondSlot = rightAnswer;
        this.leftMascot = leftAnswer;
        this.rightMascot = rightAnswer;
        this.successIcon = happySmile;
        this.badMatchView = sadSmile;
        // titleText is the layoutImage ImageView and cardsContainer is the levelTitle TextView,
        // whatever the role names suggest.
        this.titleText = layoutImage;
        this.cardsContainer = levelTitle;
        this.startButton = instructionButton;
        // hintView and finishView are the score-details and finish texts, which have no id-named
        // field.
        this.hintView = finishGameScoreDetailsTv;
        // leftCharacter is the back button and startButton the instruction button, so a listener
        // set through either replaces that button's listener.
        this.leftCharacter = backButton;
        this.finishView = finishGameTv;
        // celebrationView is endAnimation1, the only handle on that Lottie view.
        this.celebrationView = endAnimation1;
    }

}
