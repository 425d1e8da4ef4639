package results;

import java.util.List;

/** A keyframe animation over keyframes that each hold one value; the count is the values per keyframe. */
public final class MultiItemResult extends Result {
    /**
     * valueCount states how many values each keyframe holds; only the keyframes go to Result.
     */
    public MultiItemResult(int valueCount, List keyframes) {
        super(keyframes);
    }
}
