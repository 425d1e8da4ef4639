/*
 * Snapshot of app settings, copied once at construction from an optional metadata object, together
 * with the application context and an install time.
 */
package app.items;

import android.content.Context;
import android.os.BaseBundle;

import util.ParcelUtils;

public final class AppMetadata {
    public boolean enabled;
    public final Context context;
    public final Long installTime;
    public com.google.android.gms.internal.measurement.c1_2 rawMetadata;
    public String appId;
    public String appInstanceId;
    public String appVersion;
    public long appStartTime;
    public String gmpAppId;
    public Boolean defaultEnabled;

    public AppMetadata(Context context, com.google.android.gms.internal.measurement.c1_2 metadata, Long installTime) {
        // Defaults to true and keeps that value when metadata is null; otherwise the metadata's
        // value overwrites it below.
        this.enabled = true;
        ParcelUtils.checkNotNull(context);
        // The application context is stored rather than the caller's context, and both go through
        // checkNotNull first.
        Context applicationContext = context.getApplicationContext();
        ParcelUtils.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.installTime = installTime;
        if (metadata != null) {
            this.rawMetadata = metadata;
            this.appId = metadata.D;
            this.appInstanceId = metadata.C;
            this.appVersion = metadata.B;
            this.enabled = metadata.A;
            this.appStartTime = metadata.z;
            this.gmpAppId = metadata.F;
            BaseBundle bundle = metadata.E;
            // defaultEnabled stays null when there is no metadata or no bundle. When a bundle
            // lacks the key, getBoolean yields true.
            if (bundle != null) {
                this.defaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
