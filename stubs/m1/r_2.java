package m1;

import android.content.Context;

/**
 * Stand-in for an R8-shrunk library builder (not identified) made from a context; {@code r} says
 * it has been built, since it builds once.
 */
public final class r_2 {
    public final Context context;
    public boolean r;

    public r_2(Context context) {
        this.context = context.getApplicationContext();
    }
}
