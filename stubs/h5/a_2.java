package h5;

/** Stand-in for the measurement store type that the measurement accessors return (not served here). */
public interface a_2 {
}
