/*
 * A width and height pair over the geometry Size, where -1 on an axis leaves it to the layout;
 * FILL sets both axes to -1.
 */
package unnamed;

import com.drarovan.base.geom.Size;

/**
 * A size that a widget asks for in a layout, where -1 in an axis leaves that axis to the layout.
 */
public class SizePolicy extends Size {
    /** The size of a widget that takes all the room that its layout has for it. */
    public static final SizePolicy FILL = new SizePolicy(-1, -1);

    public SizePolicy(final long width, final long height) {
        super(width, height);
    }

    /** @return the length of a widget that takes all the room that its layout has for it. */
    public static FillSize fill() {
        // Delegates to FillSize, so this returns a FillSize rather than a SizePolicy.
        return FillSize.fill();
    }
}
