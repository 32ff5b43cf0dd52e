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
}
