package viewmodel.support;

/** Extras with nothing in them. */
public final class EmptyExtras extends CreationExtras {
    /**
     * While its map stays empty, every get returns null.
     */
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }
}
