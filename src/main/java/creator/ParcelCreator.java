/*
 * Turns parcels back into three measurement types, chosen by the kind fixed at construction.
 * createFromParcel and newArray both dispatch on that kind. Each reader walks one object: it reads
 * the object's end position, then reads field headers in a loop, maps each field id to a local
 * variable and skips ids it has no case for. Fields absent from the parcel keep their initial
 * values of zero, false or null. The collected values then go to the type's constructor in one
 * call.
 */
package creator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.items.BundleWrapper;
import app.items.ConditionalUserProperty;
import r5.UserAttributeParcel;
import util.ParcelUtils;

/**
 * The creator shared by the measurement parcels; the kind picks the parcel: 13 BundleWrapper, 16
 * ConditionalUserProperty, 17 UserAttributeParcel. Each reads back the fields its writeToParcel
 * wrote and skips fields it does not know.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Only 13, 16 and 17 produce objects; any other kind makes both methods throw.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // For example, a creator built with 17 reads a UserAttributeParcel, while one built with
        // 14 throws here.
        switch (kind) {
            case 13:
                return readBundleWrapper(parcel);
            case 16:
                return readConditionalUserProperty(parcel);
            case 17:
                return readUserAttribute(parcel);
            default:
                throw new IllegalStateException("No parcel of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The array's component type matches the kind's class, so a cast to that array type
        // succeeds.
        switch (kind) {
            case 13:
                return new BundleWrapper[size];
            case 16:
                return new ConditionalUserProperty[size];
            case 17:
                return new UserAttributeParcel[size];
            default:
                throw new IllegalStateException("No parcel of kind " + kind);
        }
    }

    private static BundleWrapper readBundleWrapper(Parcel parcel) {
        // The end position bounds the loop, so this reader never reads into data that follows the
        // object.
        int end = ParcelUtils.readObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only field id 2 carries data here; a parcel without it yields a wrapper holding a
            // null bundle.
            if (ParcelUtils.fieldId(header) == 2) {
                bundle = ParcelUtils.readBundle(parcel, header);
            } else {
                ParcelUtils.skipField(parcel, header);
            }
        }
        ParcelUtils.finishObject(parcel, end);
        return new BundleWrapper(bundle);
    }

    private static UserAttributeParcel readUserAttribute(Parcel parcel) {
        int end = ParcelUtils.readObjectHeader(parcel);
        // The primitive fields start at zero, while the optional ones are boxed and start at null,
        // so an absent value stays distinct from a stored zero.
        int version = 0;
        String name = null;
        long time = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String source = null;
        Double doubleValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Fields are matched by id, not by position, so their order in the parcel does not
            // matter; if an id appears twice, the later value wins.
            switch (ParcelUtils.fieldId(header)) {
                case 1: version = ParcelUtils.readInt(parcel, header); break;
                case 2: name = ParcelUtils.readString(parcel, header); break;
                case 3: time = ParcelUtils.readLong(parcel, header); break;
                case 4: longValue = ParcelUtils.readLongObject(parcel, header); break;
                case 5: floatValue = ParcelUtils.readFloatObject(parcel, header); break;
                case 6: stringValue = ParcelUtils.readString(parcel, header); break;
                case 7: source = ParcelUtils.readString(parcel, header); break;
                case 8: doubleValue = ParcelUtils.readDoubleObject(parcel, header); break;
                // Any id outside 1 to 8 is skipped, so a parcel carrying fields this reader has no
                // case for still loads.
                default: ParcelUtils.skipField(parcel, header); break;
            }
        }
        ParcelUtils.finishObject(parcel, end);
        // Arguments go in field-id order, 1 to 8.
        return new UserAttributeParcel(version, name, time, longValue, floatValue, stringValue, source, doubleValue);
    }

    private static ConditionalUserProperty readConditionalUserProperty(Parcel parcel) {
        int end = ParcelUtils.readObjectHeader(parcel);
        String name = null, origin = null, appId = null, triggerEventName = null, valueType = null;
        String timeoutName = null, expiredEventName = null, userId = null, appInstanceId2 = null;
        String deviceId = null, localeCode = null, eventVersion = null, sessionOrigin = null, sessionId = null;
        // Each primitive starts at its type's default, so an object written without a field reads
        // back as 0 or false for it.
        long triggerTimeout = 0, timeToLive = 0, creationTime = 0, triggerTime = 0, timeoutDuration = 0;
        long setTime = 0, lastEventTime = 0, sessionStart = 0;
        int priority = 0, eventCount = 0, sequenceNumber = 0;
        boolean isActive = false, isInternal = false, isTransient = false, isShared = false, isLimited = false;
        Boolean isDefaultValue = null;
        ArrayList<String> triggerEventList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // There is no case for ids 1, 17, 20 and 33; like any id above 36, they fall to the
            // default branch and are skipped.
            switch (ParcelUtils.fieldId(header)) {
                case 2: name = ParcelUtils.readString(parcel, header); break;
                case 3: origin = ParcelUtils.readString(parcel, header); break;
                case 4: appId = ParcelUtils.readString(parcel, header); break;
                case 5: triggerEventName = ParcelUtils.readString(parcel, header); break;
                case 6: triggerTimeout = ParcelUtils.readLong(parcel, header); break;
                case 7: timeToLive = ParcelUtils.readLong(parcel, header); break;
                case 8: valueType = ParcelUtils.readString(parcel, header); break;
                case 9: isActive = ParcelUtils.readBoolean(parcel, header); break;
                case 10: isInternal = ParcelUtils.readBoolean(parcel, header); break;
                case 11: creationTime = ParcelUtils.readLong(parcel, header); break;
                case 12: timeoutName = ParcelUtils.readString(parcel, header); break;
                case 13: triggerTime = ParcelUtils.readLong(parcel, header); break;
                case 14: timeoutDuration = ParcelUtils.readLong(parcel, header); break;
                case 15: priority = ParcelUtils.readInt(parcel, header); break;
                case 16: isTransient = ParcelUtils.readBoolean(parcel, header); break;
                case 18: isShared = ParcelUtils.readBoolean(parcel, header); break;
                case 19: expiredEventName = ParcelUtils.readString(parcel, header); break;
                // The only boxed flag: it stays null when field 21 is absent, while the other
                // flags default to false.
                case 21: isDefaultValue = ParcelUtils.readBooleanObject(parcel, header); break;
                case 22: setTime = ParcelUtils.readLong(parcel, header); break;
                // The list stays null, not empty, when field 23 is absent.
                case 23: triggerEventList = ParcelUtils.readStringList(parcel, header); break;
                case 24: userId = ParcelUtils.readString(parcel, header); break;
                case 25: appInstanceId2 = ParcelUtils.readString(parcel, header); break;
                case 26: deviceId = ParcelUtils.readString(parcel, header); break;
                case 27: localeCode = ParcelUtils.readString(parcel, header); break;
                case 28: isLimited = ParcelUtils.readBoolean(parcel, header); break;
                case 29: lastEventTime = ParcelUtils.readLong(parcel, header); break;
                case 30: eventCount = ParcelUtils.readInt(parcel, header); break;
                case 31: eventVersion = ParcelUtils.readString(parcel, header); break;
                case 32: sequenceNumber = ParcelUtils.readInt(parcel, header); break;
                case 34: sessionStart = ParcelUtils.readLong(parcel, header); break;
                case 35: sessionOrigin = ParcelUtils.readString(parcel, header); break;
                case 36: sessionId = ParcelUtils.readString(parcel, header); break;
                default: ParcelUtils.skipField(parcel, header); break;
            }
        }
        ParcelUtils.finishObject(parcel, end);
        // Arguments are passed in ascending field-id order, from field 2 to field 36; a new field
        // belongs at its id's place in this list.
        return new ConditionalUserProperty(name, origin, appId, triggerEventName, triggerTimeout, timeToLive,
                valueType, isActive, isInternal, creationTime, timeoutName, triggerTime, timeoutDuration, priority,
                isTransient, isShared, expiredEventName, isDefaultValue, setTime, triggerEventList, userId,
                appInstanceId2, deviceId, localeCode, isLimited, lastEventTime, eventCount, eventVersion,
                sequenceNumber, sessionStart, sessionOrigin, sessionId);
    }
}
