package unnamed;

import com.drarovan.base.serial.file.TimestampConverter;

/**
 * A converter of the documents of FloatFileFormat.
 * The first commit names only its constructor; its conversion is not in it.
 */
public class FloatConverter100 extends TimestampConverter {
    public FloatConverter100(final long timestamp) {
        super(timestamp);
    }
}
