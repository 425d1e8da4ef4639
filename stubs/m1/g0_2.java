package m1;

import android.content.Context;

/** Stand-in for what the builder {@link r_2} builds (not identified): it keeps the builder's context. */
public final class g0_2 {
    public final Context context;

    public g0_2(r_2 builder) {
        this.context = builder.context;
    }
}
