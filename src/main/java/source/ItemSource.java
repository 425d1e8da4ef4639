package source;

import java.util.List;

import results.Result;

/** A source of animation keyframes (Lottie's AnimatableValue): its keyframes and the animation made of them. */
public interface ItemSource {
    boolean isSingleItem();

    List getItems();

    /**
     * Builds the animation from the keyframes getItems returns, for example a SingleItemResult or
     * a MultiItemResult.
     */
    Result resolveContent();
}
