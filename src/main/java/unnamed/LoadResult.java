/*
 * Holds the raw bytes a loader read and hands them out as the array or as a stream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * The bytes that a loader read.
 */
public class LoadResult {
    private final byte[] data;

    public LoadResult(final byte[] data) {
        this.data = data;
    }

    public InputStream getStream() {
        // Each call returns a new stream positioned at the first byte, so callers may read the
        // data more than once.
        return new ByteArrayInputStream(data);
    }

    public byte[] getData() {
        // Returns the stored array itself, so changes made by a caller show in later streams.
        return data;
    }
}
