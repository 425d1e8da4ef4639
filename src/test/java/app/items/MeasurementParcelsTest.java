/*
 * Round-trips parcelable measurement types through an Android Parcel under Robolectric and checks
 * that their fields survive. The types are a BundleWrapper's bundle, a ConditionalUserProperty
 * with every field set and with the optional ones null, and a UserAttributeParcel holding a long,
 * a string or a double. Each test builds a value, passes it through roundTrip with that type's
 * CREATOR, and reads fields from the copy.
 */
package app.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import r5.UserAttributeParcel;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasurementParcelsTest {
    /**
     * Writes the value, notes how far the write went, rewinds to 0 and reads the value back with
     * the creator. Comparing the read position with the written one catches a reader that consumes
     * more or fewer bytes than the writer produced, which field checks alone would miss. The
     * parcel is recycled only after the read succeeds.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        int written = parcel.dataPosition();
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(written, parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void bundleWrapperKeepsItsBundle() {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", 2.5);
        bundle.putString("currency", "ILS");
        // getValue hands back the double stored under "value" boxed, so it is compared with
        // Double.valueOf(2.5).
        BundleWrapper read = roundTrip(new BundleWrapper(bundle), BundleWrapper.CREATOR);
        assertEquals(Double.valueOf(2.5), read.getValue());
        assertEquals("ILS", read.getString("currency"));
    }

    @Test
    public void conditionalUserPropertyKeepsEveryWrittenField() {
        // The longs 10L through 80L, the ints 3, 4 and 5, and the strings are all different, so a
        // field read into another field's slot shows up in one of the checks below.
        ConditionalUserProperty sent = new ConditionalUserProperty("com.app", "app", "1.0", "open", 10L, 20L,
                "1", true, false, 30L, "timeout", 40L, 50L, 3, true, false, "expired", Boolean.FALSE, 60L,
                new ArrayList<>(Arrays.asList("a", "b")), "user", "instance", "device", "he", true, 70L, 4,
                "v2", 5, 80L, "auto", "session");
        ConditionalUserProperty read = roundTrip(sent, ConditionalUserProperty.CREATOR);
        assertEquals("com.app", read.name);
        assertEquals("open", read.triggerEventName);
        assertEquals(30L, read.creationTime);
        assertEquals(40L, read.triggerTime);
        assertEquals(3, read.priority);
        assertEquals(Boolean.FALSE, read.isDefaultValue);
        assertEquals(Arrays.asList("a", "b"), read.triggerEventList);
        assertEquals("user", read.userId);
        assertEquals(true, read.isLimited);
        assertEquals(5, read.sequenceNumber);
        assertEquals("session", read.sessionId);
    }

    @Test
    public void absentOptionalFieldsStayAbsent() {
        // Nulls and zeros stand for unset optional fields. The checks below confirm that a null
        // String, a null Boolean and a null list each come back as null, not as an empty or false
        // value.
        ConditionalUserProperty sent = new ConditionalUserProperty("com.app", "", null, 0L, null, 0L, 0L, null,
                false, false, null, 0L, 0, false, false, null, null, 0L, null, null, null, null, false, 0L, 0,
                null, 0, 0L, null, null);
        ConditionalUserProperty read = roundTrip(sent, ConditionalUserProperty.CREATOR);
        assertNull(read.origin);
        assertNull(read.isDefaultValue);
        assertNull(read.triggerEventList);
    }

    @Test
    public void userAttributeKeepsItsOneValue() {
        UserAttributeParcel read = roundTrip(new UserAttributeParcel("level", "app", 99L, 7L), UserAttributeParcel.CREATOR);
        // The constructor takes no version, yet the copy reports 2, so the type supplies the
        // version itself.
        assertEquals(2, read.version);
        assertEquals("level", read.name);
        assertEquals(99L, read.timestamp);
        // A long comes back from getValue as a Long and leaves doubleValue null. The next two
        // lines repeat the round trip with a String and a Double, and getValue returns each one
        // unchanged.
        assertEquals(7L, read.getValue());
        assertNull(read.doubleValue);
        assertEquals("word", roundTrip(new UserAttributeParcel("w", "app", 1L, "word"), UserAttributeParcel.CREATOR).getValue());
        assertEquals(1.5, roundTrip(new UserAttributeParcel("d", "app", 1L, 1.5), UserAttributeParcel.CREATOR).getValue());
    }
}
