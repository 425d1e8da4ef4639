package d5;

/** Stand-in for the play-services Clock type that the measurement accessors return (not served here). */
public interface l_2 {
}
