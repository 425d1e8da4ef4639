/*
 * Decides whether data collection is on by default for one named instance. A value stored in that
 * instance's private preferences wins. Otherwise the manifest meta-data entry with the same key is
 * used. If neither exists, the flag is true.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import app.compat.StorageContextHelper;
import app.support.SupportLock;

public final class DataCollectionDefaultFlag {

    public final boolean enabled;

    public DataCollectionDefaultFlag(Context context, String instanceName) {
        Object lock = SupportLock.LOCK;
        Context storageContext = StorageContextHelper.resolve(context);
        // Each instance name gets its own preferences file, so instances keep separate settings.
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + instanceName, Context.MODE_PRIVATE);
        Boolean valueOf = null;
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            // The default passed here is never used, because contains() was checked first.
            valueOf = Boolean.valueOf(sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true));
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 requests meta-data; without it applicationInfo.metaData would not
                    // be filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                            valueOf = Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled"));
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // Still null when there is no package manager, no application info, no meta-data key, or
        // the package lookup threw NameNotFoundException.
        if (valueOf == null) {
            valueOf = Boolean.TRUE;
        }
        enabled = valueOf.booleanValue();
    }
}
