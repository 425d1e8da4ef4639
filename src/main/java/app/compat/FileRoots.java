/*
 * Builds a map from root name to canonical directory for one provider authority by reading the XML
 * that its meta-data points to. Only files-path entries are taken, each resolved under the app's
 * files folder. isWithin is a plain string-prefix test for whether a path is a root or lies under
 * it.
 */
package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.util.HashMap;

/**
 * The roots that a FileProvider shares, read from its {@code android.support.FILE_PROVIDER_PATHS}
 * meta-data: each {@code <files-path name= path=>} names a folder under the app's files folder.
 */
public final class FileRoots {
    public final String authority;
    /**
     * Keys are the name attributes: a repeated name keeps the last root, and a missing name is
     * stored under a null key.
     */
    public final HashMap roots = new HashMap();

    private FileRoots(String authority) {
        this.authority = authority;
    }

    public static FileRoots forAuthority(Context context, String authority) {
        FileRoots fileRoots = new FileRoots(authority);
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        // resolveContentProvider gives null when no provider declares this authority.
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser parser = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
            if (parser == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            // Every parser event is visited until END_DOCUMENT, and tags other than files-path are
            // passed over.
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "files-path".equals(parser.getName())) {
                    String path = parser.getAttributeValue(null, "path");
                    // Without a path attribute the root is the files folder itself, while path
                    // "images" gives filesDir/images.
                    File root = path == null ? context.getFilesDir() : new File(context.getFilesDir(), path);
                    fileRoots.roots.put(parser.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (Exception e) {
            // This also catches and rewraps the missing-meta-data exception thrown inside the try,
            // along with any IOException from getCanonicalFile.
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return fileRoots;
    }

    /** True when the path is the root itself or lies below it. */
    public static boolean isWithin(String path, String rootPath) {
        // The added slash stops a sibling with a shared prefix from matching: with root
        // "/data/files", "/data/files2/x" fails and "/data/files/x" passes.
        String root = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return path.equals(rootPath) || path.startsWith(root);
    }
}
