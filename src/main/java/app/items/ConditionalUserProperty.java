/*
 * Parcelable record of a conditional user property and its trigger, timeout, session and event
 * settings, written field by field under numeric ids. The first constructor builds fresh values:
 * it validates the name, normalizes the origin, and leaves triggerTime at zero and userId null.
 * The second constructor assigns every field unchanged, including those two. Because writeToParcel
 * emits each field under a fixed id, changing an id or its value type changes the format that
 * CREATOR has to read back.
 */
package app.items;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import creator.ParcelCreator;
import parcelables.ParcelableBase;
import util.ParcelUtils;

public final class ConditionalUserProperty
        extends ParcelableBase
{
    /**
     * Parcelable.Creator used to rebuild instances from a parcel; the ids written in writeToParcel
     * are what it has to read.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR =
            new ParcelCreator(16);

    /**
     * Never empty when built through the first constructor, which passes it to checkNotEmpty.
     */
    public final String name;
    /**
     * The first constructor stores an empty origin as null, so empty and null origins end up
     * alike.
     */
    public final String origin;
    public final String appId;
    public final long creationTime;
    public final String triggerEventName;
    public final long triggerTimeout;
    public final long timeToLive;
    public final String valueType;
    public final boolean isActive;
    public final boolean isInternal;
    public final String timeoutName;
    /**
     * Always 0 from the first constructor; only the second constructor takes it from an argument.
     */
    public final long triggerTime;
    public final long timeoutDuration;
    public final int priority;
    public final boolean isTransient;
    public final boolean isShared;
    public final String expiredEventName;
    /**
     * Tri-state: null means id 21 is left out of the parcel entirely.
     */
    public final Boolean isDefaultValue;
    public final long setTime;
    /**
     * Raw List written with writeStringList, so each element must be a String or writing fails
     * with ClassCastException; a null list omits id 23.
     */
    public final List triggerEventList;
    /**
     * Always null from the first constructor; only the second constructor takes it from an
     * argument.
     */
    public final String userId;
    public final String appInstanceId2;
    public final String deviceId;
    public final String localeCode;
    public final boolean isLimited;
    public final long lastEventTime;
    public final int eventCount;
    public final String eventVersion;
    public final int sequenceNumber;
    public final long sessionStart;
    public final String sessionOrigin;
    public final String sessionId;

    /**
     * Parameter order differs from the second constructor: creationTime is fourth here but tenth
     * there, and this constructor takes no triggerTime or userId.
     */
    public ConditionalUserProperty(String name, String origin, String appId, long creationTime, String triggerEventName, long triggerTimeout, long timeToLive, String valueType, boolean isActive, boolean isInternal, String timeoutName, long timeoutDuration, int priority, boolean isTransient, boolean isShared, String expiredEventName, Boolean isDefaultValue, long setTime, List triggerEventList, String appInstanceId2, String deviceId, String localeCode, boolean isLimited, long lastEventTime, int eventCount, String eventVersion, int sequenceNumber, long sessionStart, String sessionOrigin, String sessionId) {
        // The name goes through checkNotEmpty before any field is set.
        ParcelUtils.checkNotEmpty(name);
        this.name = name;
        this.origin = TextUtils.isEmpty(origin) ? null : origin;
        this.appId = appId;
        this.creationTime = creationTime;
        this.triggerEventName = triggerEventName;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.valueType = valueType;
        this.isActive = isActive;
        this.isInternal = isInternal;
        this.timeoutName = timeoutName;
        this.triggerTime = 0;
        this.timeoutDuration = timeoutDuration;
        this.priority = priority;
        this.isTransient = isTransient;
        this.isShared = isShared;
        this.expiredEventName = expiredEventName;
        this.isDefaultValue = isDefaultValue;
        this.setTime = setTime;
        this.triggerEventList = triggerEventList;
        this.userId = null;
        this.appInstanceId2 = appInstanceId2;
        this.deviceId = deviceId;
        this.localeCode = localeCode;
        this.isLimited = isLimited;
        this.lastEventTime = lastEventTime;
        this.eventCount = eventCount;
        this.eventVersion = eventVersion;
        this.sequenceNumber = sequenceNumber;
        this.sessionStart = sessionStart;
        this.sessionOrigin = sessionOrigin;
        this.sessionId = sessionId;
    }

    /**
     * Ids run from 2 to 36 but do not follow declaration order: for example, creationTime goes out
     * as id 11 after isInternal. Ids 17, 20 and 33 are not written here.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start is passed to finishHeader only after the last field, so every field
        // is written between those two calls.
        int headerStart = ParcelUtils.beginHeader(parcel, 20293);
        ParcelUtils.writeString(parcel, 2, this.name);
        ParcelUtils.writeString(parcel, 3, this.origin);
        ParcelUtils.writeString(parcel, 4, this.appId);
        ParcelUtils.writeString(parcel, 5, this.triggerEventName);
        ParcelUtils.writeLong(parcel, 6, this.triggerTimeout);
        ParcelUtils.writeLong(parcel, 7, this.timeToLive);
        ParcelUtils.writeString(parcel, 8, this.valueType);
        ParcelUtils.writeBoolean(parcel, 9, this.isActive);
        ParcelUtils.writeBoolean(parcel, 10, this.isInternal);
        ParcelUtils.writeLong(parcel, 11, this.creationTime);
        ParcelUtils.writeString(parcel, 12, this.timeoutName);
        ParcelUtils.writeLong(parcel, 13, this.triggerTime);
        ParcelUtils.writeLong(parcel, 14, this.timeoutDuration);
        ParcelUtils.writeInt(parcel, 15, this.priority);
        ParcelUtils.writeBoolean(parcel, 16, this.isTransient);
        ParcelUtils.writeBoolean(parcel, 18, this.isShared);
        ParcelUtils.writeString(parcel, 19, this.expiredEventName);
        Boolean isDefaultValue = this.isDefaultValue;
        // A null Boolean writes nothing for id 21. Otherwise true and false are written as the
        // ints 1 and 0 after the hand-written header.
        if (isDefaultValue != null) {
            // header for field 21 with a four-byte payload
            parcel.writeInt(262165);
            parcel.writeInt((isDefaultValue) ? 1 : 0);
        }
        ParcelUtils.writeLong(parcel, 22, this.setTime);
        List triggerEventList = this.triggerEventList;
        // A non-null list gets its own beginHeader and finishHeader pair, nested inside the
        // object's outer pair.
        if (triggerEventList != null) {
            int listHeader = ParcelUtils.beginHeader(parcel, 23);
            parcel.writeStringList(triggerEventList);
            ParcelUtils.finishHeader(parcel, listHeader);
        }
        ParcelUtils.writeString(parcel, 24, this.userId);
        ParcelUtils.writeString(parcel, 25, this.appInstanceId2);
        ParcelUtils.writeString(parcel, 26, this.deviceId);
        ParcelUtils.writeString(parcel, 27, this.localeCode);
        ParcelUtils.writeBoolean(parcel, 28, this.isLimited);
        ParcelUtils.writeLong(parcel, 29, this.lastEventTime);
        ParcelUtils.writeInt(parcel, 30, this.eventCount);
        ParcelUtils.writeString(parcel, 31, this.eventVersion);
        ParcelUtils.writeInt(parcel, 32, this.sequenceNumber);
        ParcelUtils.writeLong(parcel, 34, this.sessionStart);
        ParcelUtils.writeString(parcel, 35, this.sessionOrigin);
        ParcelUtils.writeString(parcel, 36, this.sessionId);
        ParcelUtils.finishHeader(parcel, headerStart);
    }

    /**
     * Assigns every argument as it is, with no name check and no origin normalization, so it keeps
     * an empty origin, a non-zero triggerTime and a userId.
     */
    public ConditionalUserProperty(String name, String origin, String appId, String triggerEventName, long triggerTimeout, long timeToLive, String valueType, boolean isActive, boolean isInternal, long creationTime, String timeoutName, long triggerTime, long timeoutDuration, int priority, boolean isTransient, boolean isShared, String expiredEventName, Boolean isDefaultValue, long setTime, ArrayList triggerEventList, String userId, String appInstanceId2, String deviceId, String localeCode, boolean isLimited, long lastEventTime, int eventCount, String eventVersion, int sequenceNumber, long sessionStart, String sessionOrigin, String sessionId) {
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.creationTime = creationTime;
        this.triggerEventName = triggerEventName;
        this.triggerTimeout = triggerTimeout;
        this.timeToLive = timeToLive;
        this.valueType = valueType;
        this.isActive = isActive;
        this.isInternal = isInternal;
        this.timeoutName = timeoutName;
        this.triggerTime = triggerTime;
        this.timeoutDuration = timeoutDuration;
        this.priority = priority;
        this.isTransient = isTransient;
        this.isShared = isShared;
        this.expiredEventName = expiredEventName;
        this.isDefaultValue = isDefaultValue;
        this.setTime = setTime;
        this.triggerEventList = triggerEventList;
        this.userId = userId;
        this.appInstanceId2 = appInstanceId2;
        this.deviceId = deviceId;
        this.localeCode = localeCode;
        this.isLimited = isLimited;
        this.lastEventTime = lastEventTime;
        this.eventCount = eventCount;
        this.eventVersion = eventVersion;
        this.sequenceNumber = sequenceNumber;
        this.sessionStart = sessionStart;
        this.sessionOrigin = sessionOrigin;
        this.sessionId = sessionId;
    }
}
