package parcelables;

import android.os.Parcelable;

/**
 * Base of the measurement parcels (play-services' AbstractSafeParcelable, which the code also names
 * {@code e5.a_2}): each subclass writes its fields in the layout of {@link util.ParcelUtils}.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        // Zero declares no special contents such as file descriptors; final, so no subclass can
        // change it.
        return 0;
    }
}
