package text;

import kotlin.text.StringsKt;

/** Kotlin's {@code CharSequence.contains(other)} as the compiled code calls it (case-sensitive). */
public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    public static boolean contains(String text, CharSequence other) {
        // false means case-sensitive: "Abc" does not contain "a".
        return StringsKt.contains(text, other, false);
    }
}
