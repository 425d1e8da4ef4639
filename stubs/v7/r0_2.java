package v7;

/** Stand-in for an R8-shrunk holder (not identified) that carries a context in {@code a}. */
public final class r0_2 {
    public final Object a;

    public r0_2(Object context) {
        this.a = context;
    }
}
