package x7;

import java.io.File;
import java.util.List;

/** Stand-in for Crashlytics' report persistence (not served here): its file store. */
public final class a_2 {
    public final b_2 b;

    public a_2(b_2 store) {
        this.b = store;
    }

    /** Deletes each file, folders with their contents. */
    public static void a(List<File> files) {
        for (File file : files) {
            delete(file);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
