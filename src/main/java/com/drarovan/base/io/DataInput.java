/*
 * Reads values from a stream in the byte order given at creation, which must match the order of
 * the writer. Ints and longs are read as exact runs of 4 and 8 bytes and decoded through a
 * ByteBuffer, and floats and doubles are rebuilt from those bits. Strings and arrays start with an
 * int32 length; a negative length gives null, and no elements follow it. If the stream ends before
 * a value is complete, an EOFException is thrown.
 */
package com.drarovan.base.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads what {@link DataOutput} writes, in the same byte order.
 */
public class DataInput {
    public static DataInput create(final InputStream in, final ByteOrder order) {
        return new DataInput(in, order);
    }

    private final InputStream in;
    private final ByteOrder order;

    public DataInput(final InputStream in, final ByteOrder order) {
        this.in = in;
        this.order = order;
    }

    public byte readByte() throws IOException {
        final int value = in.read();
        // read returns 0 to 255, or -1 at the end of the stream; without this check the end would
        // come back as the byte -1.
        if (value < 0) {
            throw new EOFException();
        }
        return (byte) value;
    }

    public boolean readBoolean() throws IOException {
        // Any non-zero byte reads as true, not just the 1 that DataOutput writes.
        return readByte() != 0;
    }

    public int readInt32() throws IOException {
        return ByteBuffer.wrap(readFully(4)).order(order).getInt();
    }

    public int readInt() throws IOException {
        return readInt32();
    }

    public Long readLong() throws IOException {
        return ByteBuffer.wrap(readFully(8)).order(order).getLong();
    }

    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt32());
    }

    public Double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    public String readString() throws IOException {
        final byte[] bytes = readByteArray();
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public byte[] readByteArray() throws IOException {
        final int length = readInt32();
        // A length of 0 gives an empty array, not null.
        return length < 0 ? null : readFully(length);
    }

    public boolean[] readBooleanArray() throws IOException {
        final int length = readInt32();
        if (length < 0) {
            return null;
        }
        final boolean[] values = new boolean[length];
        for (int i = 0; i < length; i++) {
            values[i] = readBoolean();
        }
        return values;
    }

    public long[] readInt64Array() throws IOException {
        final int length = readInt32();
        if (length < 0) {
            return null;
        }
        final long[] values = new long[length];
        for (int i = 0; i < length; i++) {
            values[i] = readLong();
        }
        return values;
    }

    public String[] readStringArray() throws IOException {
        final int length = readInt32();
        if (length < 0) {
            return null;
        }
        final String[] values = new String[length];
        for (int i = 0; i < length; i++) {
            values[i] = readString();
        }
        return values;
    }

    private byte[] readFully(final int length) throws IOException {
        // readNBytes returns fewer bytes only when the stream ends first, so a short result means
        // the value was cut off.
        final byte[] bytes = in.readNBytes(length);
        if (bytes.length < length) {
            throw new EOFException();
        }
        return bytes;
    }
}
