package results;

import java.util.List;

/** A keyframe animation built from keyframes. */
public abstract class Result {
    /**
     * Protected, so only the single- and multi-value subclasses build a Result.
     */
    protected Result(List keyframes) {
    }
}
