/*
 * ClipArea is a DoubleRectangle under its own type, giving the bounds of a clip's body as x, y,
 * width and height.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;

/**
 * The area of a clip's body.
 */
public class ClipArea extends DoubleRectangle {
    public ClipArea(final double x, final double y, final double width, final double height) {
        super(x, y, width, height);
    }
}
