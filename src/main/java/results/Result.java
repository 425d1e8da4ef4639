package results;

import java.util.List;

/** A keyframe animation built from keyframes. */
public abstract class Result {
    public final List keyframes;

    protected Result(List keyframes) {
        this.keyframes = keyframes;
    }
}
