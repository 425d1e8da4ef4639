package v7;

/** Stand-in for an R8-shrunk Kotlin check() helper: throws when the condition is false. */
public final class n1_2 {
    private n1_2() {
    }

    public static void n(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Check failed.");
        }
    }
}
