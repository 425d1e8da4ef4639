package r5;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import parcelables.ParcelableBase;
import util.ParcelUtils;

/**
 * Parcelable user attribute holding a name, a timestamp, a source and at most one value, kept as a
 * Long, a Double or a String.
 */
public final class y3_2 extends ParcelableBase {

    public static final Parcelable.Creator<y3_2> CREATOR = new ParcelCreator(17);
    public final int y;
    public final String z;
    public final long A;
    public final Long B;
    public final String C;
    public final String D;
    public final Double E;

    public y3_2(z3_2 attribute) {
        this(attribute.c, attribute.b, attribute.d, attribute.e);
    }

    /**
     * Returns the set value, trying the Long, then the Double, then the String; null when none is
     * set.
     */
    public final Object l() {
        Long longValue = this.B;
        if (longValue != null) {
            return longValue;
        }
        Object value = this.E;
        if (value != null) {
            return value;
        }
        value = this.C;
        if (value != null) {
            return value;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Header and the closing S call bracket every field write, so both must stay paired around
        // the whole body.
        int header = ParcelUtils.beginHeader(parcel, 20293);
        ParcelUtils.writeInt(parcel, 1, this.y);
        ParcelUtils.writeString(parcel, 2, this.z);
        ParcelUtils.writeLong(parcel, 3, this.A);
        // The Long and Double fields are written only when present, so a reader sees them as
        // absent rather than as zero.
        Long longValue = this.B;
        if (longValue != null) {
            // Field 4 header with an 8-byte payload
            parcel.writeInt(524292);
            parcel.writeLong(longValue.longValue());
        }
        // Field 5 is never written; the version 1 float value is read into the double field
        // instead.
        ParcelUtils.writeString(parcel, 6, this.C);
        ParcelUtils.writeString(parcel, 7, this.D);
        Double doubleValue = this.E;
        if (doubleValue != null) {
            // Field 8 header with an 8-byte payload
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        ParcelUtils.finishHeader(parcel, header);
    }

    /**
     * Builds a version 2 attribute; the name must pass the i check and any value type other than
     * Long, String or Double throws.
     */
    public y3_2(String name, String source, long time, Object value) {
        ParcelUtils.checkNotEmpty(name);
        this.y = 2;
        this.z = name;
        this.A = time;
        this.D = source;
        if (value == null) {
            this.B = null;
            this.E = null;
            this.C = null;
        } else if (value instanceof Long) {
            this.B = (Long) value;
            this.E = null;
            this.C = null;
        } else if (value instanceof String) {
            this.B = null;
            this.E = null;
            this.C = (String) value;
        } else if (value instanceof Double) {
            this.B = null;
            this.E = (Double) value;
            this.C = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * Constructor that takes every serialized field; for version 1 the float argument replaces any
     * double passed in.
     */
    public y3_2(int version, String name, long time, Long longValue, Float floatValue, String stringValue, String source, Double doubleValue) {
        this.y = version;
        this.z = name;
        this.A = time;
        this.B = longValue;
        // Version 1 carries the number as a float instead of a double
        if (version == 1) {
            if (floatValue != null) {
                // A float of 1.5 becomes the double 1.5, so callers always read numbers through
                // the double field.
                doubleValue = Double.valueOf(floatValue.doubleValue());
            } else {
                doubleValue = null;
            }
        }
        this.E = doubleValue;
        this.C = stringValue;
        this.D = source;
    }
}
