/*
 * Keeps an inclusive float range and reaches the value only through EditorProperty, looked up by
 * this attribute's id. check reads the node's value and rejects it when outside the range. write
 * and read move the value as a single float through the stream. The codec is not used. Each method
 * casts the type to EditorProperty, so any other AbstractPreferences throws ClassCastException.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * A float attribute of an editor widget, between a least and a greatest value; it is read and set
 * through the accessors of its {@link EditorProperty}.
 */
public class FloatParameter extends ValueAttribute {
    private final float min;
    private final float max;

    /**
     * @param defaultValue not used by the protocol
     * @param flags        the generator's flags; none is read here
     */
    public FloatParameter(final String name, final int id, final Object owner, final float defaultValue,
                          final int flags, final float min, final float max) {
        super(name, id, owner);
        this.min = min;
        this.max = max;
    }

    @Override
    public void check(final AbstractPreferences type, final CoreNode obj) {
        final float value = ((EditorProperty) type).getFloatFromNode(obj, getId());
        // The negated form also rejects NaN, since every comparison with NaN is false. With min 0
        // and max 1, a value of 1.5 gives "name is 1.5, not 0.0..1.0".
        if (!(value >= min && value <= max)) {
            throw new IllegalArgumentException(getName() + " is " + value + ", not " + min + ".." + max);
        }
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        out.writeFloat(((EditorProperty) type).getFloatFromNode(obj, getId()));
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        ((EditorProperty) type).setFloatOnNode(obj, getId(), in.readFloat());
    }
}
