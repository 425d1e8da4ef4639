package util;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * The field-numbered ("safe parcel") layout that the measurement parcels use, with the checks the
 * parcels' constructors make (play-services' Preconditions, SafeParcelWriter and SafeParcelReader).
 * Each field is an int header, field id in the low 16 bits and payload size in the high 16 bits;
 * size 0xFFFF means the real size follows as an int. The object itself is field 20293.
 */
public final class ParcelUtils {
    public static final int OBJECT_HEADER = 20293;

    private ParcelUtils() {
    }

    /**
     * This returns the value so it can be checked inside an assignment.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * Both null and "" are rejected.
     */
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Writes a header with the size still open; returns where the payload starts. */
    public static int beginHeader(Parcel parcel, int id) {
        // High half 0xFFFF marks an extended size, and the zero int is its placeholder. The id
        // must be below 65536, or its bits spill into the size half.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // The placeholder sits at the returned position minus 4, which finishHeader relies on.
        return parcel.dataPosition();
    }

    /** Fills in the payload size of the header that {@link #beginHeader} opened. */
    public static void finishHeader(Parcel parcel, int start) {
        // Example: the header is at 100, the placeholder at 104 and the payload starts at 108. A
        // payload ending at 140 writes 32 at 104.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * The size must be below 0xFFFF. 0xFFFF would read back as the extended-size marker.
     */
    private static void writeHeader(Parcel parcel, int id, int size) {
        // Example: id 3 with size 8 gives 0x00080003.
        parcel.writeInt((size << 16) | id);
    }

    /** A null string is left out. */
    public static void writeString(Parcel parcel, int id, String value) {
        // No header is written for the field, so a reader never sees the id and keeps its default.
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    /** A null bundle is left out. */
    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(value);
        finishHeader(parcel, start);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        // A boolean takes a full 4-byte int, 1 or 0.
        parcel.writeInt(value ? 1 : 0);
    }

    // Reading side.

    /** Reads the object header and returns the position where the object ends. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size comes before start because an extended size consumes one more int.
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (fieldId(header) != OBJECT_HEADER) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge extended size. end > dataSize catches an
        // object that claims more bytes than the parcel holds.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int fieldId(int header) {
        return header & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int header) {
        // Only an all-ones high half means extended. 0x00080003 gives 8, and 0xFFFF0003 reads the
        // next int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /**
     * A field whose id is not known is passed over by its declared size.
     */
    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Positions the parcel at the end of the object, or fails if the fields overran it. */
    public static void finishObject(Parcel parcel, int end) {
        // Any position other than end fails, one short of it as well as one past it.
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A field of size 0 reads as null.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Seeking to start + size skips any padding left after the string, whatever readString
        // consumed.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static long readLong(Parcel parcel, int header) {
        // Fixed-size fields must declare exactly 8, or reading fails with IllegalStateException.
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static int readInt(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /** An empty field reads as null. */
    public static Boolean readBooleanObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        // A nonzero size must be exactly 4. Other sizes fail rather than being misread.
        checkSize(header, size, 4);
        return parcel.readInt() != 0;
    }

    public static Long readLongObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(header, size, 8);
        return parcel.readLong();
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(header, size, 4);
        return parcel.readFloat();
    }

    public static Double readDoubleObject(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        checkSize(header, size, 8);
        return parcel.readDouble();
    }

    private static void expectSize(Parcel parcel, int header, int expected) {
        checkSize(header, readSize(parcel, header), expected);
    }

    private static void checkSize(int header, int size, int expected) {
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ") for field " + fieldId(header));
        }
    }
}
