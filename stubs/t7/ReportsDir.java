package t7;

import java.io.File;

/** Stand-in for Crashlytics' files root (not served here). */
public final class ReportsDir {
    public final File b;

    public ReportsDir(File root) {
        this.b = root;
    }
}
