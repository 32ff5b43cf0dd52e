/*
 * Every int and long goes through one 8-byte buffer set to the chosen order: it is cleared,
 * filled, and its first 4 or 8 bytes are copied to the stream, so an instance writes one value at
 * a time. Floats and doubles are written as their bit patterns, and strings as UTF-8 byte arrays.
 * Nothing is held back beyond one value, and flush passes on to the stream.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Writes primitive values, strings and arrays to a stream in a fixed byte order. Arrays and
 * strings are written as an int32 length followed by their elements; a null array or string has
 * length -1. {@link DataInput} reads back what this writes.
 */
public class DataOutput {
    public static DataOutput create(final OutputStream out, final ByteOrder order) {
        return new DataOutput(out, order);
    }

    private final OutputStream out;
    private final ByteBuffer buffer;

    public DataOutput(final OutputStream out, final ByteOrder order) {
        this.out = out;
        this.buffer = ByteBuffer.allocate(8).order(order);
    }

    public void writeByte(final byte value) throws IOException {
        // OutputStream.write(int) keeps only the low 8 bits, so a negative byte goes out with the
        // same 8 bits it had.
        out.write(value);
    }

    public void writeBytes(final byte[] values) throws IOException {
        out.write(values);
    }

    public void writeBoolean(final boolean value) throws IOException {
        out.write(value ? 1 : 0);
    }

    public void writeInt32(final int value) throws IOException {
        // clear resets the position to 0, so putInt writes at the start of the array that is then
        // copied.
        buffer.clear();
        buffer.putInt(value);
        out.write(buffer.array(), 0, 4);
    }

    public void writeInt(final int value) throws IOException {
        writeInt32(value);
    }

    public void writeLong(final Long value) throws IOException {
        buffer.clear();
        buffer.putLong(value);
        out.write(buffer.array(), 0, 8);
    }

    public void writeFloat(final float value) throws IOException {
        writeInt32(Float.floatToIntBits(value));
    }

    public void writeDouble(final Double value) throws IOException {
        writeLong(Double.doubleToLongBits(value));
    }

    public void writeString(final String value) throws IOException {
        // Example: "ab" is written as int32 2 followed by its two UTF-8 bytes; null is written as
        // -1 alone.
        writeByteArray(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeByteArray(final byte[] values) throws IOException {
        // The length is always written first. The bytes follow only when it is 0 or more, which
        // keeps a null array from being dereferenced.
        if (writeLength(values == null ? -1 : values.length)) {
            out.write(values);
        }
    }

    public void writeBooleanArray(final boolean[] values) throws IOException {
        if (writeLength(values == null ? -1 : values.length)) {
            for (final boolean value : values) {
                writeBoolean(value);
            }
        }
    }

    public void writeInt64Array(final long[] values) throws IOException {
        if (writeLength(values == null ? -1 : values.length)) {
            for (final long value : values) {
                writeLong(value);
            }
        }
    }

    public void writeStringArray(final String[] values) throws IOException {
        if (writeLength(values == null ? -1 : values.length)) {
            for (final String value : values) {
                writeString(value);
            }
        }
    }

    public void flush() throws IOException {
        out.flush();
    }

    /**
     * @return whether elements follow, i.e. the array was not null.
     */
    private boolean writeLength(final int length) throws IOException {
        writeInt32(length);
        return length >= 0;
    }
}
