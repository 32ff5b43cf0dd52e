/*
 * Holds one immutable timestamp, set in the constructor and read through getTimestamp, by which a
 * format's converters are ordered.
 */
package com.drarovan.base.serial.file;

/**
 * A converter of a file format, named by the time (in milliseconds since 1970) at which the form
 * of the format's documents changed; a format's converters follow each other in that order.
 */
public class TimestampConverter {
    private final long timestamp;

    public TimestampConverter(final long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
