package l3;

import com.airbnb.lottie.value.Keyframe;

/**
 * Stand-in for Lottie's keyframes wrapper as the R8-shrunk app names it (Lottie's own
 * BaseKeyframeAnimation.KeyframesWrapper is private): the keyframe set an animation reads from.
 */
public interface c_2 {
    boolean isEmpty();

    /** The current keyframe. */
    Keyframe<?> g();

    /** Start progress. */
    float e();

    /** End progress. */
    float c();

    /** Whether the current keyframe changed for this progress. */
    boolean d(float progress);

    /** Whether the interpolated value is cached for this progress. */
    boolean h(float progress);
}
