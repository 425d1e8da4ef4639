package x7;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Crashlytics' FileStore (not served here): its three report folders. */
public final class b_2 {
    public final File d;
    public final File e;
    public final File f;

    public b_2(File sessions, File reports, File priorityReports) {
        this.d = sessions;
        this.e = reports;
        this.f = priorityReports;
    }

    /** A listing as a list; a missing listing is empty. */
    public static List<File> s(File[] files) {
        return files == null ? new ArrayList<>() : Arrays.asList(files);
    }
}
