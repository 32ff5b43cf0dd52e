/*
 * Abstract base class that pairs a value with its serializer. Subclasses implement write to put
 * the value into a SerialOutput under the given write options, and write may throw IOException.
 */
package unnamed;

import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.Serializer;

import java.io.IOException;

/**
 * A value that writes itself to a serial document in its own form, with the serializer that it
 * belongs to.
 */
public abstract class SerialValue {
    private final Serializer serializer;
    private final Object value;

    protected SerialValue(final Serializer serializer, final Object value) {
        this.serializer = serializer;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    protected abstract void write(SerialOutput output, WriteOptions options) throws IOException;
}
