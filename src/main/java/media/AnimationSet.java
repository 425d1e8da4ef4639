package media;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alvonix.hellofirstgrade.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The animations the game screens play, loaded from {@code res/anim}. The one class behind every
 * name the screens use ({@code game.GameAnimations}, {@code effects.GameAnimations},
 * {@code game/effects/anim/w9.AnimationSet}, {@code anim.AnimationProvider}). Methods load a new
 * animation on each call; the {@code Lazy} fields load theirs once and share it.
 */
public class AnimationSet {
    private final Context context;

    /**
     * Each Lazy loads its animation on the first getValue() and returns that same instance
     * afterwards. Every view started with it shares its state.
     */
    public final Lazy<Animation> wobbleAnimation = lazy(R.anim.wobble);
    public final Lazy<Animation> shakeAnimation = lazy(R.anim.shake);
    public final Lazy<Animation> bounceAnimation = lazy(R.anim.bounce);
    /**
     * Same resource as bounceAnimation but a separate Lazy, so it loads a separate instance.
     */
    public final Lazy<Animation> bucketAnimation = lazy(R.anim.bounce);
    public final Lazy<Animation> spinAnimation = lazy(R.anim.spin);
    public final Lazy<Animation> pulseAnimation = lazy(R.anim.pulse);
    public final Lazy<Animation> swayAnimation = lazy(R.anim.sway);
    public final Lazy<Animation> buttonAnimation = lazy(R.anim.pop_in);
    /**
     * buttonAnimation, nextButtonAnimation and answerAnimation all load pop_in, each into its own
     * shared instance.
     */
    public final Lazy<Animation> nextButtonAnimation = lazy(R.anim.pop_in);
    public final Lazy<Animation> titleAnimation = lazy(R.anim.slide_in_top);
    public final Lazy<Animation> upImageAnimation = lazy(R.anim.card_up);
    public final Lazy<Animation> downImageAnimation = lazy(R.anim.card_down);
    public final Lazy<Animation> answerAnimation = lazy(R.anim.pop_in);
    public final Lazy<Animation> rewardAnimation = lazy(R.anim.fade_in);
    public final Lazy<Animation> dropAnimation = lazy(R.anim.drop);

    public AnimationSet(Context context) {
        this.context = context;
    }

    private Lazy<Animation> lazy(int animRes) {
        // LazyKt.lazy defaults to synchronized mode, so concurrent first reads still load only
        // once.
        return LazyKt.lazy(() -> load(animRes));
    }

    private Animation load(int animRes) {
        // Throws Resources.NotFoundException if the id is not an animation resource.
        return AnimationUtils.loadAnimation(context, animRes);
    }

    /** Entrance of a button: grows from nothing with a slight overshoot. */
    public Animation popAnimation() {
        // Every method returns a new instance. Starting or cancelling it affects no other view.
        return load(R.anim.pop_in);
    }

    /**
     * Same name as the buttonAnimation field. The method gives a fresh instance; the field gives
     * the shared one.
     */
    public Animation buttonAnimation() {
        return load(R.anim.pop_in);
    }

    public Animation backButtonAnimation() {
        return load(R.anim.pop_in);
    }

    public Animation getAnimation() {
        return load(R.anim.pop_in);
    }

    public Animation bounceIn() {
        return load(R.anim.pop_in);
    }

    public Animation pulse() {
        return load(R.anim.pulse);
    }

    /** Entrance of a title: slides down from above and fades in. */
    public Animation slideIn() {
        return load(R.anim.slide_in_top);
    }

    public Animation titleAnimation() {
        return load(R.anim.slide_in_top);
    }

    /** A tapped view grows and shrinks back once. */
    public Animation tapPulse() {
        return load(R.anim.tap_pulse);
    }

    public Animation clickAnimation() {
        return load(R.anim.tap_pulse);
    }

    public Animation shake() {
        return load(R.anim.shake);
    }

    /** The end of a game: the finish text or picture fades in. */
    public Animation finishAnimation() {
        return load(R.anim.fade_in);
    }

    public Animation build() {
        // Loads the same fade_in as finishAnimation.
        return load(R.anim.fade_in);
    }

    public Animation smileAnimation() {
        return load(R.anim.smile);
    }

    public Animation cardAnimation() {
        return load(R.anim.card_down);
    }

    public Animation wordImageAnimation() {
        return load(R.anim.pop_in);
    }

    // Decorations of the JustSpell screen (read from Kotlin as properties).
    public Animation getBirdAnimation() {
        // getBirdAnimation and getBoatAnimation both load sway, as separate instances.
        return load(R.anim.sway);
    }

    public Animation getBoatAnimation() {
        return load(R.anim.sway);
    }

    public Animation getScrabAnimation() {
        return load(R.anim.spin);
    }

    public Animation getRedStarAnimation() {
        return load(R.anim.pulse);
    }

    public Animation getYellowStarAnimation() {
        return load(R.anim.pulse);
    }

    public Animation getBallAnimation() {
        return load(R.anim.bounce);
    }

    public Animation getResultButtonsAnimation() {
        return load(R.anim.wobble);
    }

    public Animation getLettersCardAnimation() {
        return load(R.anim.shake);
    }
}
