/*
 * Extends TimestampConverter; its one constructor passes the timestamp unchanged to the superclass
 * constructor.
 */
package unnamed;

import com.drarovan.base.serial.file.TimestampConverter;

/**
 * A converter of the documents of FloatFileFormat.
 * Only its constructor is named here; its conversion is not.
 */
public class FloatConverter98 extends TimestampConverter {
    public FloatConverter98(final long timestamp) {
        super(timestamp);
    }
}
