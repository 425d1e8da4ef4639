/*
 * Tests ByteOrderedDataInputStream reading a fixed ten-byte array in both byte orders. The tests
 * cover ints, shorts, longs, floats and doubles, the running position count, and the EOF errors
 * from short reads and skips.
 */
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
        // The byte-array constructor reads big-endian, as the assertions below show.
        ByteOrderedDataInputStream in = new ByteOrderedDataInputStream(BYTES);
        assertEquals(0x01020304, in.readInt());
        assertEquals(0x0506, in.readShort());
        assertEquals(0x0708, in.readUnsignedShort());
        // FF FE read as a signed short is -2.
        assertEquals(-2, in.readShort());
        assertEquals(10, in.position);
    }

    @Test
    public void littleEndianReadsLowByteFirst() throws IOException {
        // The same ten bytes, read low byte first.
        ByteOrderedDataInputStream in = new ByteOrderedDataInputStream(new java.io.ByteArrayInputStream(BYTES), ByteOrder.LITTLE_ENDIAN);
        assertEquals(0x0807060504030201L, in.readLong());
        // FF FE read low byte first gives 0xFEFF.
        assertEquals(0xFEFF, in.readUnsignedShort());
        assertEquals(10, in.position);
    }

    @Test
    public void floatsAndDoublesFollowTheByteOrder() throws IOException {
        byte[] one = {0, 0, (byte) 0x80, 0x3F};
        // 0x3F800000 is the IEEE 754 bit pattern of 1.0f, stored here with its low byte first.
        assertEquals(1.0f, new ByteOrderedDataInputStream(new java.io.ByteArrayInputStream(one), ByteOrder.LITTLE_ENDIAN).readFloat(), 0f);
        byte[] two = {0x40, 0, 0, 0, 0, 0, 0, 0};
        // 0x4000000000000000 is the bit pattern of 2.0, read high byte first.
        assertEquals(2.0, new ByteOrderedDataInputStream(two).readDouble(), 0.0);
    }

    @Test
    public void skipCountsAndShortStreamsEnd() throws IOException {
        ByteOrderedDataInputStream in = new ByteOrderedDataInputStream(BYTES);
        in.skipFully(8);
        assertEquals(8, in.position);
        try {
            in.readInt();
            fail();
        } catch (EOFException expected) {
            // Only two bytes remained, yet position reads 12: the failed readInt still added all
            // four bytes to it.
            assertEquals(12, in.position);
        }
        try {
            new ByteOrderedDataInputStream(BYTES).skipFully(11);
            fail();
        } catch (EOFException expected) {
            // Skipping 11 of 10 bytes fails with a message that gives the requested count.
            assertEquals("Reached EOF while skipping 11 bytes.", expected.getMessage());
        }
    }
}
