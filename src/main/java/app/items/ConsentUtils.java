package app.items;

/**
 * Reads a consent string "G1" followed by one character for ad storage and one for analytics
 * storage: '1' granted, '0' denied, anything else not set. Other strings set nothing.
 */
public final class ConsentUtils {
    private ConsentUtils() {
    }

    public static Consent parse(String consent) {
        // Shorter strings would make charAt(3) throw. For example, "G110" gives ad storage granted
        // and analytics storage denied.
        if (consent == null || consent.length() < 4 || !consent.startsWith("G1")) {
            return new Consent(null, null);
        }
        return new Consent(state(consent.charAt(2)), state(consent.charAt(3)));
    }

    private static Boolean state(char c) {
        return c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
    }
}
