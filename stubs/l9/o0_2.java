package l9;

/** Stand-in for firebase-sessions' SessionGenerator, a component of the Firebase app. */
public final class o0_2 {
}
