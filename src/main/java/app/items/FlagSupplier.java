package app.items;

/** The measurement flag supplier read through get() (ItemCatalog's flag role). */
public interface FlagSupplier {
    /**
     * The value comes back untyped; the caller casts it to what it expects.
     */
    Object get();
}
