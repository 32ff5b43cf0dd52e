/*
 * Extends TimestampConverter with three constructors that all chain into the four-argument one,
 * which hands only the timestamp to the superclass.
 */
package unnamed;

import com.drarovan.base.serial.file.TimestampConverter;

/**
 * A converter of the documents of FloatFileFormat, registered several times with different
 * switches. Only its constructors are named here; its conversion is not.
 */
public class FloatConverter103 extends TimestampConverter {
    public FloatConverter103(final long timestamp) {
        // Both switches left out default to false, as does the third below.
        this(timestamp, false, false, false);
    }

    public FloatConverter103(final long timestamp, final boolean first, final boolean second) {
        this(timestamp, first, second, false);
    }

    public FloatConverter103(final long timestamp, final boolean first, final boolean second, final boolean third) {
        super(timestamp);
    }
}
