package m8;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Firebase's FirebaseInstallations (not served here): the installation id is made on
 * this device once per instance; an auth token needs the Firebase backend, which this build has
 * not, so asking for one fails.
 */
public final class c_2 implements d_2 {
    /**
     * Hex and new for each instance; a Firebase installation id is 22 URL-safe base64 characters,
     * kept across runs.
     */
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    /** getToken. */
    public v5.p<InstallationToken> d() {
        v5.g_2<InstallationToken> task = new v5.g_2<>();
        task.setException(new IOException("No Firebase Installations backend in this build"));
        return task;
    }

    /** getId. */
    public v5.p<String> c() {
        return v5.g_2.forResult(id);
    }
}
