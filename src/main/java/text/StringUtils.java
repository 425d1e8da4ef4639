package text;

/** Kotlin's string template {@code "$prefix$number"} as the compiled code calls it. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String format(String prefix, int number) {
        // Plain concatenation: format("level", 3) gives "level3", with no separator or padding.
        return prefix + number;
    }
}
