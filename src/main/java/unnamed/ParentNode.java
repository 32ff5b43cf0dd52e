package unnamed;

/**
 * A widget as its children see it.
 */
public interface ParentNode {
    /** @return what gives the fonts, or null while the widget is not shown. */
    Attachment getFontResolver();

    /** @return what shows the widget, or null. */
    Attachment getAttachment();

    /** @return how many pixels of the display a pixel of the widget takes. */
    double getDisplayScale();

    /** @return the bounds in the parent's space. */
    com.drarovan.base.geom.Bounds getBounds();

    /** @return the size that the widget asks for, as an object that may be changed in place. */
    com.drarovan.base.geom.Size getMutableSize();
}
