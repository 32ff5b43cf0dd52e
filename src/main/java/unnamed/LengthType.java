/*
 * Names which of a widget's lengths a layout measures it by, and reads that length from the widget
 * through its matching getter.
 */
package unnamed;

import com.drarovan.base.geom.Size;

/**
 * Which of its lengths a widget is measured by in a layout.
 */
public enum LengthType {
    MINIMUM_LENGTH,
    PREFERRED_LENGTH,
    MAXIMUM_LENGTH,
    USEFUL_MAXIMUM_LENGTH;

    Size of(final Widget widget) {
        switch (this) {
            case MINIMUM_LENGTH:
                return widget.getMinimumLength();
            case PREFERRED_LENGTH:
                return widget.getPreferredLength();
            case MAXIMUM_LENGTH:
                return widget.getMaximumLength();
            // The only constant left here is USEFUL_MAXIMUM_LENGTH.
            default:
                return widget.getUsefulMaximumLength();
        }
    }
}
