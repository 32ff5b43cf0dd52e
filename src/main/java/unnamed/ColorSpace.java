/*
 * The only colour space; it reads a colour as four floats in the order red, green, blue, alpha.
 */
package unnamed;

import com.drarovan.base.io.DataInput;

import java.io.IOException;

/**
 * The space of the components of a colour.
 */
public enum ColorSpace {
    SCREEN_sRGB;

    /**
     * Reads a colour that {@link ColorAccess#write} wrote.
     */
    public ColorValue readColor(final DataInput in) throws IOException {
        final float red = in.readFloat();
        final float green = in.readFloat();
        final float blue = in.readFloat();
        // Alpha is read last, inside the constructor call, after the three colour components.
        return ColorValue.of(new Color(red, green, blue, in.readFloat()));
    }
}
