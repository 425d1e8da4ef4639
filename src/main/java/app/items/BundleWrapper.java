/*
 * Wraps an Android Bundle as a Parcelable and offers a few reads on it. When parcelled, it writes
 * a copy of the bundle as field 2 inside a header block, and it iterates through a separate
 * iterator object built from the wrapper.
 */
package app.items;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import creator.ParcelCreator;
import parcelables.ParcelableBase;
import util.ParcelUtils;

public final class BundleWrapper extends ParcelableBase implements Iterable {
    public static final Parcelable.Creator<BundleWrapper> CREATOR = new ParcelCreator(13);

    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator iterator() {
        return new androidx.datastore.preferences.protobuf.q1_2(this);
    }

    /**
     * Bundle.getDouble returns 0.0 when "value" is missing or holds another type, so this never
     * returns null and cannot tell an absent entry from a stored 0.0.
     */
    public final Double getValue() {
        return Double.valueOf(this.bundle.getDouble("value"));
    }

    /**
     * The new Bundle holds the same mappings, so adding or removing keys on the result leaves the
     * wrapped bundle's key set unchanged.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }

    public final String getString(String key) {
        return this.bundle.getString(key);
    }

    public final String toString() {
        return this.bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishHeader after every field is written.
        int header = ParcelUtils.beginHeader(parcel, 20293);
        ParcelUtils.writeBundle(parcel, 2, copyBundle());
        ParcelUtils.finishHeader(parcel, header);
    }
}
