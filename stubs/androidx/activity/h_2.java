package androidx.activity;

/**
 * Stand-in for the app's R8-outlined string-concatenation helper that the shrinker placed in this
 * package (it is not part of the androidx.activity library): each method joins its arguments.
 */
public final class h_2 {
    private h_2() {
    }

    public static String j(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
