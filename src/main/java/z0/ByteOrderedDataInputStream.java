/*
 * Wraps any InputStream in a DataInputStream and reads bytes and primitives from it. Shorts,
 * unsigned shorts, ints and longs, and the floats and doubles built from them, are assembled in
 * the order held by byteOrder. That field is public and mutable, so it can change between reads.
 * Each read adds the bytes it asks for to position, and skipFully does the same, so callers can
 * follow the offset into the data. Reads of fixed-size values throw EOFException when the stream
 * ends first.
 */
package z0;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * DataInput over a stream in which byteOrder picks the byte order for the multi-byte reads done
 * here. position counts the bytes consumed. skipBuffer is a scratch buffer for skipping. mark,
 * reset and skipBytes always throw.
 */
public class ByteOrderedDataInputStream extends InputStream implements DataInput {
    public static final ByteOrder BIG_ENDIAN = ByteOrder.BIG_ENDIAN;
    public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;
    public ByteOrder byteOrder;
    public byte[] skipBuffer;
    public final DataInputStream in;
    public int position;

    /**
     * byteOrder is first set to BIG_ENDIAN, then overwritten with the argument. A null argument
     * therefore stays null, and the ordered reads then end in IOException.
     */
    public ByteOrderedDataInputStream(InputStream inputStream, ByteOrder byteOrder) {
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        this.in = new DataInputStream(inputStream);
        this.in.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
    }

    public ByteOrderedDataInputStream(InputStream inputStream) {
        this(inputStream, ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedDataInputStream(byte[] bArr) {
        this(new ByteArrayInputStream(bArr), ByteOrder.BIG_ENDIAN);
    }

    /** Skips exactly the given number of bytes, reading into a scratch buffer when skip() makes no progress. */
    public final void skipFully(int i) throws IOException {
        int skipBytes;
        int i2 = 0;
        while (i2 < i) {
            // skip may move fewer bytes than asked, or none. When it moves none, the loop reads
            // into the scratch buffer so that every pass still makes progress.
            int skip = (int) this.in.skip(i - i2);
            if (skip <= 0) {
                if (this.skipBuffer == null)
                    this.skipBuffer = new byte[8192];
                // Reads at most 8192 bytes per pass. For example, skipFully(10000) with skip stuck
                // at 0 reads 8192 bytes and then 1808.
                int min = Math.min(8192, i - i2);
                int read = this.in.read(this.skipBuffer, 0, min);
                // The exception leaves position unchanged, even for bytes already skipped in
                // earlier passes.
                if (read == -1)
                    throw new EOFException(androidx.activity.h_2.j("Reached EOF while skipping ", i, " bytes."));
                skipBytes = read;
            } else {
                skipBytes = skip;
            }
            i2 += skipBytes;
        }
        // position is updated once, with the full count, after the loop finishes.
        this.position += i2;
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        return this.in.available();
    }

    @Override // java.io.InputStream
    public void mark(int i) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        // position grows even when the inner read returns -1 at end of stream.
        this.position++;
        return this.in.read();
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        // A -1 return at end of stream is added to position as is.
        int read = this.in.read(bArr, i, i2);
        this.position += read;
        return read;
    }

    @Override // java.io.DataInput
    public boolean readBoolean() throws IOException {
        this.position++;
        return this.in.readBoolean();
    }

    @Override // java.io.DataInput
    public byte readByte() throws IOException {
        this.position++;
        // Uses a single-byte read and turns -1 into EOFException, after position has already been
        // advanced.
        int read = this.in.read();
        if (read < 0) {
            throw new EOFException();
        }
        return (byte) read;
    }

    @Override // java.io.DataInput
    public char readChar() throws IOException {
        // DataInputStream.readChar is always big-endian and ignores byteOrder.
        this.position += 2;
        return this.in.readChar();
    }

    @Override // java.io.DataInput
    public double readDouble() throws IOException {
        // This goes through readLong, so byteOrder is honoured.
        return Double.longBitsToDouble(readLong());
    }

    @Override // java.io.DataInput
    public float readFloat() throws IOException {
        // Built on readInt, so byteOrder applies to the float bits.
        return Float.intBitsToFloat(readInt());
    }

    @Override // java.io.DataInput
    public void readFully(byte[] bArr) throws IOException {
        // position is advanced before reading, so on EOFException it still counts the full length.
        this.position += bArr.length;
        this.in.readFully(bArr);
    }

    @Override // java.io.DataInput
    public void readFully(byte[] bArr, int i, int i2) throws IOException {
        this.position += i2;
        this.in.readFully(bArr, i, i2);
    }

    @Override // java.io.DataInput
    public int readInt() throws IOException {
        // position is advanced by 4 even when the read then fails.
        this.position += 4;
        int read = this.in.read();
        int read2 = this.in.read();
        int read3 = this.in.read();
        int read4 = this.in.read();
        // Each successful read is 0 to 255, so the OR is negative only when at least one read
        // returned -1.
        if (((read | read2 | read3) | read4) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == LITTLE_ENDIAN) {
            // For example, bytes 01 02 03 04 give 0x04030201 little-endian and 0x01020304
            // big-endian.
            return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
        }
        if (this.byteOrder == BIG_ENDIAN) {
            return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
        }
        // Reached only when byteOrder is neither constant, for example null.
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override // java.io.DataInput
    public String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override // java.io.DataInput
    public long readLong() throws IOException {
        this.position += 8;
        int read = this.in.read();
        int read2 = this.in.read();
        int read3 = this.in.read();
        int read4 = this.in.read();
        int read5 = this.in.read();
        int read6 = this.in.read();
        int read7 = this.in.read();
        int read8 = this.in.read();
        // Same end-of-stream test as readInt, over eight bytes.
        if ((((((((read | read2) | read3) | read4) | read5) | read6) | read7) | read8) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == LITTLE_ENDIAN)
            return (((long) read) + ((long) read2 << 8) + ((long) read3 << 16) + ((long) read4 << 24) + ((long) read5 << 32) + ((long) read6 << 40) + ((long) read7 << 48) + ((long) read8 << 56));
        if (this.byteOrder == BIG_ENDIAN)
            return (((long) read << 56) + ((long) read2 << 48) + ((long) read3 << 40) + ((long) read4 << 32) + ((long) read5 << 24) + ((long) read6 << 16) + ((long) read7 << 8) + ((long) read8));
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override // java.io.DataInput
    public short readShort() throws IOException {
        this.position += 2;
        int read = this.in.read();
        int read2 = this.in.read();
        if ((read | read2) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == LITTLE_ENDIAN) {
            // For example, bytes FF 7F give 0x7FFF = 32767 little-endian, while big-endian 0xFF7F
            // becomes -129 after the cast to short.
            return (short) ((read2 << 8) + read);
        }
        if (this.byteOrder == BIG_ENDIAN) {
            return (short) ((read << 8) + read2);
        }
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override // java.io.DataInput
    public String readUTF() throws IOException {
        this.position += 2;
        return this.in.readUTF();
    }

    @Override // java.io.DataInput
    public int readUnsignedByte() throws IOException {
        this.position++;
        // Delegates to DataInputStream, which throws EOFException at end of stream after position
        // has been incremented.
        return this.in.readUnsignedByte();
    }

    @Override // java.io.DataInput
    public int readUnsignedShort() throws IOException {
        this.position += 2;
        int read = this.in.read();
        int read2 = this.in.read();
        if ((read | read2) < 0) {
            throw new EOFException();
        }
        if (this.byteOrder == LITTLE_ENDIAN) {
            // There is no cast, so the result stays in 0 to 65535. Bytes FF 7F read big-endian
            // give 65407.
            return read + (read2 << 8);
        }
        if (this.byteOrder == BIG_ENDIAN) {
            return (read << 8) + read2;
        }
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override // java.io.InputStream
    public void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override // java.io.DataInput
    public int skipBytes(int i) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
