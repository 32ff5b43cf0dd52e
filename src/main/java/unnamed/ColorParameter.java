/*
 * A colour attribute that writes a node's colour as four floats, red, green, blue and alpha, and
 * reads them back in the same order into a new Color set on the node. The type argument is cast to
 * EditorProperty, which holds the colour per node and attribute id.
 */
package unnamed;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.protocol.MessageCodec;

import java.io.IOException;

/**
 * A colour attribute of an editor widget; it is read and set through the accessors of its
 * {@link EditorProperty}. The protocol carries red, green, blue and alpha.
 */
public class ColorParameter extends ValueAttribute {

    /**
     * @param defaultValue not used by the protocol
     * @param flags        the generator's flags; none is read here
     */
    public ColorParameter(final String name, final int id, final Object owner, final Color defaultValue,
                          final int flags) {
        super(name, id, owner);
    }

    @Override
    public void write(final DataOutput out, final AbstractPreferences type, final CoreNode obj,
                      final MessageCodec codec) throws IOException {
        // A type that is not an EditorProperty throws ClassCastException.
        final Color color = ((EditorProperty) type).getColorFromNode(obj, getId());
        out.writeFloat(color.getRed());
        out.writeFloat(color.getGreen());
        out.writeFloat(color.getBlue());
        out.writeFloat(color.getAlpha());
    }

    @Override
    public void read(final DataInput in, final AbstractPreferences type, final CoreNode obj,
                     final MessageCodec codec) throws IOException {
        // Fields are read in the order write uses; the Color constructor clamps each one, so
        // out-of-range floats from the stream land in 0..1.
        final float red = in.readFloat();
        final float green = in.readFloat();
        final float blue = in.readFloat();
        ((EditorProperty) type).setColorOnNode(obj, getId(), new Color(red, green, blue, in.readFloat()));
    }
}
