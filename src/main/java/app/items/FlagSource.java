package app.items;

/**
 * The measurement flag supplier: {@link #a()} reads one flag's value. The code also names it
 * {@code app.items.d0_2} and {@code r5.d0_2}; those point here.
 */
public interface FlagSource {
    /**
     * The value comes back untyped; the caller casts it to what it expects.
     */
    Object a();
}
