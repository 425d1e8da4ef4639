package app.items;

/**
 * Stand-in for Crashlytics' CurrentTimeProvider (its obfuscated name here): the source of the
 * current time that settings are computed against. The code reads nothing from it but its class.
 */
public interface TimeSource {
}
