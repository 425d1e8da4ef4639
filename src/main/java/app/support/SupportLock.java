package app.support;

/** The lock object that guards Firebase common's data-collection configuration. */
public final class SupportLock {
    /**
     * One shared instance; every guarded block must synchronize on this same object.
     */
    public static final Object LOCK = new Object();

    private SupportLock() {
    }
}
