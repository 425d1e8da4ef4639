/*
 * Carries one logged event (its name, parameters, origin and time) and writes it to a Parcel as
 * numbered fields inside one object header, so the measurement service interface can take it in
 * logEvent.
 */
package app.items;

import android.os.Parcel;

import parcelables.ParcelableBase;
import util.ParcelUtils;

/** A logged event on its way to the measurement service: name, parameters, origin and time. */
public final class EventPayload extends ParcelableBase {
    public final String name;
    public final BundleWrapper params;
    public final String origin;
    public final long timeMillis;

    public EventPayload(String name, BundleWrapper params, String origin, long timeMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timeMillis = timeMillis;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The int that beginHeader returns is handed back to finishHeader after the last field,
        // which closes this same section; the fields must be written between the two calls.
        int header = ParcelUtils.beginHeader(parcel, ParcelUtils.OBJECT_HEADER);
        ParcelUtils.writeString(parcel, 2, name);
        // The parameters go in their own section under id 3, and only when present: a null params
        // leaves no field 3 in the parcel, unlike the other fields, which are always written.
        if (params != null) {
            int start = ParcelUtils.beginHeader(parcel, 3);
            params.writeToParcel(parcel, flags);
            ParcelUtils.finishHeader(parcel, start);
        }
        ParcelUtils.writeString(parcel, 4, origin);
        ParcelUtils.writeLong(parcel, 5, timeMillis);
        ParcelUtils.finishHeader(parcel, header);
    }
}
