/*
 * Carries one conditional user property and writes it to a Parcel as numbered fields under one
 * object header, for setConditionalUserProperty on the measurement service interface.
 */
package app.items;

import android.os.Parcel;

import parcelables.ParcelableBase;
import util.ParcelUtils;

/** A conditional user property on its way to the measurement service. */
public final class UserPropertyEvent extends ParcelableBase {
    public final String appId;
    public final String origin;
    public final String name;
    public final String value;
    public final long creationTimestamp;
    public final boolean active;

    public UserPropertyEvent(String appId, String origin, String name, String value, long creationTimestamp, boolean active) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtils.beginHeader(parcel, ParcelUtils.OBJECT_HEADER);
        // The ids 2 to 7 are fixed field numbers; changing or reordering them changes the parcel's
        // written form.
        ParcelUtils.writeString(parcel, 2, appId);
        ParcelUtils.writeString(parcel, 3, origin);
        ParcelUtils.writeString(parcel, 4, name);
        ParcelUtils.writeString(parcel, 5, value);
        ParcelUtils.writeLong(parcel, 6, creationTimestamp);
        // Every field is written unconditionally here, unlike EventPayload, which skips a null
        // params.
        ParcelUtils.writeBoolean(parcel, 7, active);
        // The header value from beginHeader is passed back here to close the object section after
        // the last field.
        ParcelUtils.finishHeader(parcel, header);
    }
}
