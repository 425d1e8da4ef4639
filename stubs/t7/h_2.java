package t7;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for Crashlytics' app-exception marker filter (not served here): files named ".ae...". */
public final class h_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
