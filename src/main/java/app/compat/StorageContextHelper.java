package app.compat;

import android.content.Context;
import android.os.Build;

/** Firebase common's direct-boot-safe context: device-protected storage from API 24 on. */
public final class StorageContextHelper {
    private StorageContextHelper() {
    }

    public static Context resolve(Context context) {
        // Device-protected storage exists only from API 24; older devices keep the given context
        // unchanged.
        if (Build.VERSION.SDK_INT < 24) {
            return context;
        }
        return context.createDeviceProtectedStorageContext();
    }
}
