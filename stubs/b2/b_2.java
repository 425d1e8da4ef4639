package b2;

/**
 * Stand-in for play-services DynamiteModule.VersionPolicy.SelectionResult (not served here): the
 * local version {@code a}, the remote version {@code b} and the choice {@code c} (-1 local,
 * 1 remote, 0 none).
 */
public final class b_2 {
    public int a;
    public int b;
    public int c;

    /** The kind is the merged-class kind the shrunk code passes; this class has one kind. */
    public b_2(int kind) {
    }
}
