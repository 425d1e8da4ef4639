package x3;

/**
 * Stand-in for androidx ProfileInstaller's DiagnosticsCallback as the R8-shrunk app names it (the
 * constant diagnostic code was folded away, so {@link #k()} takes no argument).
 */
public interface b_2 {
    /** A diagnostic was reported. */
    void k();

    /** An install result with its code and optional data. */
    void o(int resultCode, Object data);
}
