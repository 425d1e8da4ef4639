/*
 * Carries a named user attribute through an Android Parcel and keeps its value in one of three
 * nullable slots: Long, Double or String. One constructor takes a name, source, time and raw
 * value, sorts the value by its runtime type and sets version 2. The eight-argument constructor
 * takes every field directly, along with a version. writeToParcel puts fields 1 to 4 and 6 to 8
 * inside one header, and getValue reads the slots back in a fixed order.
 */
package r5;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import parcelables.ParcelableBase;
import util.ParcelUtils;

public final class UserAttributeParcel extends ParcelableBase {

    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCreator(17);
    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final String stringValue;
    public final String source;
    public final Double doubleValue;

    /**
     * Copies from a UserAttribute through the four-argument constructor, so the same name check
     * and the same type sorting apply.
     */
    public UserAttributeParcel(UserAttribute attribute) {
        this(attribute.name, attribute.source, attribute.timestamp, attribute.value);
    }

    /**
     * Returns the first non-null slot in Long, Double, String order. If the eight-argument
     * constructor sets more than one slot, the later ones are hidden. If all three are null, it
     * returns null.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Object value = this.doubleValue;
        if (value != null) {
            return value;
        }
        value = this.stringValue;
        if (value != null) {
            return value;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Header and the closing finishHeader call bracket every field write, so both must stay paired around
        // the whole body.
        int header = ParcelUtils.beginHeader(parcel, 20293);
        ParcelUtils.writeInt(parcel, 1, this.version);
        ParcelUtils.writeString(parcel, 2, this.name);
        ParcelUtils.writeLong(parcel, 3, this.timestamp);
        // The Long and Double slots are written only when non-null, each with a hand-built header,
        // so a null number leaves its field out of the parcel. Number 5 is never written.
        Long longValue = this.longValue;
        if (longValue != null) {
            // Field 4 header with an 8-byte payload
            parcel.writeInt(524292);
            parcel.writeLong(longValue.longValue());
        }
        ParcelUtils.writeString(parcel, 6, this.stringValue);
        ParcelUtils.writeString(parcel, 7, this.source);
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            // Field 8 header with an 8-byte payload
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        ParcelUtils.finishHeader(parcel, header);
    }

    /**
     * Builds a version 2 attribute; the name must pass checkNotEmpty and any value type other than
     * Long, String or Double throws.
     */
    public UserAttributeParcel(String name, String source, long time, Object value) {
        ParcelUtils.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = time;
        this.source = source;
        // A null value is allowed and leaves all three slots null, so getValue later returns null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public UserAttributeParcel(int version, String name, long time, Long longValue, Float floatValue, String stringValue, String source, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = time;
        this.longValue = longValue;
        // Version 1 carries the number as a float instead of a double
        if (version == 1) {
            if (floatValue != null) {
                doubleValue = Double.valueOf(floatValue.doubleValue());
            } else {
                doubleValue = null;
            }
        }
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
        this.source = source;
    }
}
