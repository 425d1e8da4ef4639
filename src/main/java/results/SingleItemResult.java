package results;

import java.util.List;

/** A keyframe animation that interpolates between its keyframes' start and end values. */
public final class SingleItemResult extends Result {
    /**
     * Only the keyframe list is needed, because each keyframe carries its own start and end
     * values.
     */
    public SingleItemResult(List keyframes) {
        super(keyframes);
    }
}
