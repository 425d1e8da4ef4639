package androidx.activity;

/**
 * Stand-in for the app's R8-outlined helpers that the shrinker placed in this package (it is not
 * part of the androidx.activity library): j joins its arguments; s is a leftover cast check.
 */
public final class h_2 {
    private h_2() {
    }

    public static String j(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The check R8 left for a cast to Play Billing's SkuDetails, which the app never makes (the class
     * was removed): only null passes.
     */
    public static void s(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName() + " is not a SkuDetails");
        }
    }
}
