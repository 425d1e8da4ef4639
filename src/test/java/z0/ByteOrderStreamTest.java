package z0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteOrder;

import org.junit.Test;

public class ByteOrderStreamTest {
    private static final byte[] BYTES = {1, 2, 3, 4, 5, 6, 7, 8, (byte) 0xFF, (byte) 0xFE};

    @Test
    public void bigEndianReadsHighByteFirstAndCountsBytes() throws IOException {
        b_2 in = new b_2(BYTES);
        assertEquals(0x01020304, in.readInt());
        assertEquals(0x0506, in.readShort());
        assertEquals(0x0708, in.readUnsignedShort());
        assertEquals(-2, in.readShort());
        assertEquals(10, in.A);
    }

    @Test
    public void littleEndianReadsLowByteFirst() throws IOException {
        b_2 in = new b_2(new java.io.ByteArrayInputStream(BYTES), ByteOrder.LITTLE_ENDIAN);
        assertEquals(0x0807060504030201L, in.readLong());
        assertEquals(0xFEFF, in.readUnsignedShort());
        assertEquals(10, in.A);
    }

    @Test
    public void floatsAndDoublesFollowTheByteOrder() throws IOException {
        byte[] one = {0, 0, (byte) 0x80, 0x3F};
        assertEquals(1.0f, new b_2(new java.io.ByteArrayInputStream(one), ByteOrder.LITTLE_ENDIAN).readFloat(), 0f);
        byte[] two = {0x40, 0, 0, 0, 0, 0, 0, 0};
        assertEquals(2.0, new b_2(two).readDouble(), 0.0);
    }

    @Test
    public void skipCountsAndShortStreamsEnd() throws IOException {
        b_2 in = new b_2(BYTES);
        in.a(8);
        assertEquals(8, in.A);
        try {
            in.readInt();
            fail();
        } catch (EOFException expected) {
            assertEquals(12, in.A);
        }
        try {
            new b_2(BYTES).a(11);
            fail();
        } catch (EOFException expected) {
            assertEquals("Reached EOF while skipping 11 bytes.", expected.getMessage());
        }
    }
}
