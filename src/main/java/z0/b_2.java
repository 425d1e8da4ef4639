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
 * DataInput over a stream in which z picks the byte order for the multi-byte reads done here. A
 * counts the bytes consumed. B is a scratch buffer for skipping. mark, reset and skipBytes always
 * throw.
 */
public class b_2 extends InputStream implements DataInput {
    public static final ByteOrder D = ByteOrder.BIG_ENDIAN;
    public static final ByteOrder C = ByteOrder.LITTLE_ENDIAN;
    public ByteOrder z;
    public byte[] B;
    public final DataInputStream y;
    public int A;

    public b_2(InputStream inputStream, ByteOrder byteOrder) {
        this.z = ByteOrder.BIG_ENDIAN;
        this.y = new DataInputStream(inputStream);
        this.y.mark(0);
        this.A = 0;
        this.z = byteOrder;
    }

    public b_2(InputStream inputStream) {
        this(inputStream, ByteOrder.BIG_ENDIAN);
    }

    public b_2(byte[] bArr) {
        this(new ByteArrayInputStream(bArr), ByteOrder.BIG_ENDIAN);
    }

    /** Skips exactly the given number of bytes, reading into a scratch buffer when skip() makes no progress. */
    public final void a(int i) throws IOException {
        int skipBytes;
        int i2 = 0;
        while (i2 < i) {
            int skip = (int) this.y.skip(i - i2);
            if (skip <= 0) {
                if (this.B == null)
                    this.B = new byte[8192];
                int min = Math.min(8192, i - i2);
                int read = this.y.read(this.B, 0, min);
                if (read == -1)
                    throw new EOFException(androidx.activity.h_2.j("Reached EOF while skipping ", i, " bytes."));
                skipBytes = read;
            } else {
                skipBytes = skip;
            }
            i2 += skipBytes;
        }
        this.A += i2;
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        return this.y.available();
    }

    @Override // java.io.InputStream
    public void mark(int i) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        this.A++;
        return this.y.read();
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        // A -1 return at end of stream is added to A as is.
        int read = this.y.read(bArr, i, i2);
        this.A += read;
        return read;
    }

    @Override // java.io.DataInput
    public boolean readBoolean() throws IOException {
        this.A++;
        return this.y.readBoolean();
    }

    @Override // java.io.DataInput
    public byte readByte() throws IOException {
        this.A++;
        int read = this.y.read();
        if (read < 0) {
            throw new EOFException();
        }
        return (byte) read;
    }

    @Override // java.io.DataInput
    public char readChar() throws IOException {
        // DataInputStream.readChar is always big-endian and ignores z.
        this.A += 2;
        return this.y.readChar();
    }

    @Override // java.io.DataInput
    public double readDouble() throws IOException {
        // This goes through readLong, so z is honoured.
        return Double.longBitsToDouble(readLong());
    }

    @Override // java.io.DataInput
    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override // java.io.DataInput
    public void readFully(byte[] bArr) throws IOException {
        // A is advanced before reading, so on EOFException it still counts the full length.
        this.A += bArr.length;
        this.y.readFully(bArr);
    }

    @Override // java.io.DataInput
    public void readFully(byte[] bArr, int i, int i2) throws IOException {
        this.A += i2;
        this.y.readFully(bArr, i, i2);
    }

    @Override // java.io.DataInput
    public int readInt() throws IOException {
        // A is advanced by 4 even when the read then fails.
        this.A += 4;
        int read = this.y.read();
        int read2 = this.y.read();
        int read3 = this.y.read();
        int read4 = this.y.read();
        // Each valid byte is 0 to 255, so the OR is negative only if some read returned -1.
        if (((read | read2 | read3) | read4) < 0) {
            throw new EOFException();
        }
        // Bytes 01 02 03 04 give 0x04030201 here and 0x01020304 big-endian.
        if (this.z == C) {
            return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
        }
        if (this.z == D) {
            return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
        }
        // Reached only when z is neither constant, for example null.
        throw new IOException("Invalid byte order: " + this.z);
    }

    @Override // java.io.DataInput
    public String readLine() {
        // This always returns null after logging.
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override // java.io.DataInput
    public long readLong() throws IOException {
        this.A += 8;
        int read = this.y.read();
        int read2 = this.y.read();
        int read3 = this.y.read();
        int read4 = this.y.read();
        int read5 = this.y.read();
        int read6 = this.y.read();
        int read7 = this.y.read();
        int read8 = this.y.read();
        if ((((((((read | read2) | read3) | read4) | read5) | read6) | read7) | read8) < 0) {
            throw new EOFException();
        }
        // Each byte is widened to long before shifting. An int shift by 32 or more would wrap its
        // distance.
        if (this.z == C)
            return (((long) read) + ((long) read2 << 8) + ((long) read3 << 16) + ((long) read4 << 24) + ((long) read5 << 32) + ((long) read6 << 40) + ((long) read7 << 48) + ((long) read8 << 56));
        if (this.z == D)
            return (((long) read << 56) + ((long) read2 << 48) + ((long) read3 << 40) + ((long) read4 << 32) + ((long) read5 << 24) + ((long) read6 << 16) + ((long) read7 << 8) + ((long) read8));
        throw new IOException("Invalid byte order: " + this.z);
    }

    @Override // java.io.DataInput
    public short readShort() throws IOException {
        this.A += 2;
        int read = this.y.read();
        int read2 = this.y.read();
        if ((read | read2) < 0) {
            throw new EOFException();
        }
        if (this.z == C) {
            // The cast keeps the sign. Big-endian FF FE gives -2.
            return (short) ((read2 << 8) + read);
        }
        if (this.z == D) {
            return (short) ((read << 8) + read2);
        }
        throw new IOException("Invalid byte order: " + this.z);
    }

    @Override // java.io.DataInput
    public String readUTF() throws IOException {
        // Only the 2-byte length prefix is counted, not the string bytes that follow.
        this.A += 2;
        return this.y.readUTF();
    }

    @Override // java.io.DataInput
    public int readUnsignedByte() throws IOException {
        this.A++;
        return this.y.readUnsignedByte();
    }

    @Override // java.io.DataInput
    public int readUnsignedShort() throws IOException {
        this.A += 2;
        int read = this.y.read();
        int read2 = this.y.read();
        if ((read | read2) < 0) {
            throw new EOFException();
        }
        if (this.z == C) {
            // The result ranges from 0 to 65535. Big-endian FF FE gives 65534.
            return read + (read2 << 8);
        }
        if (this.z == D) {
            return (read << 8) + read2;
        }
        throw new IOException("Invalid byte order: " + this.z);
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
