package content;

/** One animation keyframe; a static one holds a single value. */
public interface ItemContent {
    /**
     * Callers can check this before reading values, since a static keyframe has only one.
     */
    boolean isStatic();
}
