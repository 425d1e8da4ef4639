package r5;

import util.ParcelUtils;

/**
 * Value holder for one attribute; the first and third strings and the value are checked on
 * construction, the second may be null.
 */
public final class z3_2 {

    public final String a;
    public final String b;
    public final String c;
    public final long d;
    public final Object e;

    public z3_2(String first, String second, String third, long time, Object value) {
        ParcelUtils.checkNotEmpty(first);
        ParcelUtils.checkNotEmpty(third);
        ParcelUtils.checkNotNull(value);
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = time;
        this.e = value;
    }
}
