package k5;

import android.content.Context;

/** Stand-in for play-services DynamiteModule.VersionPolicy (not served here). */
public interface c_2 {
    b2.b_2 l(Context context, String moduleId, b_2 versions);
}
