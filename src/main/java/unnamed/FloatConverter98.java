package unnamed;

import com.drarovan.base.serial.file.TimestampConverter;

/**
 * A converter of the documents of FloatFileFormat.
 * The first commit names only its constructor; its conversion is not in it.
 */
public class FloatConverter98 extends TimestampConverter {
    public FloatConverter98(final long timestamp) {
        super(timestamp);
    }
}
