/*
 * A group that hands out a Sizer, which measures a length of a given kind within bounds in place
 * of the widget's own measuring.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;

/**
 * A section that measures its lengths by its own sizer rather than as a widget.
 */
public interface SizedGroup extends Group {
    Sizer getSizer();

    /**
     * Measures a section's length of a kind, within the strip's bounds.
     */
    interface Sizer {
        long measure(LengthType kind, Bounds bounds);
    }
}
