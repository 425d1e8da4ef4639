package runtime;

/** The transport runtime; its class name names the upload logger. */
public final class MeasurementConstants {
    /**
     * Private constructor: the class only names the logger and is never instantiated.
     */
    private MeasurementConstants() {
    }
}
