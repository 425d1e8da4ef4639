package k5;

import android.content.Context;

/** Stand-in for play-services DynamiteModule.VersionPolicy.IVersions (not served here). */
public interface b_2 {
    /** The local version of the module. */
    int e(Context context, String moduleId);

    /** The remote version of the module, optionally forcing a staging check. */
    int m(Context context, String moduleId, boolean forceStaging);
}
