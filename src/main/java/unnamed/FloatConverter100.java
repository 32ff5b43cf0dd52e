/*
 * Passes its timestamp unchanged to TimestampConverter and adds no behaviour of its own.
 */
package unnamed;

import com.drarovan.base.serial.file.TimestampConverter;

/**
 * A converter of the documents of FloatFileFormat.
 * Only its constructor is named here; its conversion is not.
 */
public class FloatConverter100 extends TimestampConverter {
    public FloatConverter100(final long timestamp) {
        super(timestamp);
    }
}
