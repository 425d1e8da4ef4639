package m1;

/** Stand-in for what the builder {@link r_2} builds (not identified): nothing reads what it holds. */
public final class g0_2 {
    public g0_2(r_2 builder) {
    }
}
